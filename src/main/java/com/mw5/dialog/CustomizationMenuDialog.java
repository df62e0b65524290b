/*
 * Shows an action menu titled with a file's name, wiring in the caller's edit and delete listeners
 * and a cancel button that closes the menu. The dialog is kept in a package field so that
 * CustomizationCancelListener can reach it. It is also returned, so the caller's own listeners can
 * dismiss it.
 */
package com.mw5.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tordara.R;

import java.io.File;

public final class CustomizationMenuDialog {

/**
 * Replaced on each show, so the cancel listener always closes the most recent menu from this
 * instance.
 */
Dialog dialog;
	
	public final Dialog showCustomizationMenu(Context context, File file, OnClickListener editListener, OnClickListener deleteListener) {

		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		 
        View dialogLayout = inflater.inflate(R.layout.customization_menu_action_layout, null, false);
        
        ((TextView) dialogLayout.findViewById(R.id.title_textView)).setText(file.getName());
        
        TextView edit_textView = (TextView) dialogLayout.findViewById(R.id.edit_textView);
        edit_textView.setOnClickListener(editListener);
        
        TextView delete_textView = (TextView) dialogLayout.findViewById(R.id.delete_textView);
        delete_textView.setOnClickListener(deleteListener);
        
        Button cancel_button = (Button) dialogLayout.findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(new CustomizationCancelListener(this));
        
        dialog.setContentView(dialogLayout);
        
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
        dialog.show();
        
        // Returned after show(), so the dialog is already on screen.
        return dialog;
	}
	
}
