/*
 * Builds a yes/no dialog whose yes button goes to TordaraConfirmDeleteListener and whose no button
 * goes to TordaraDeleteCancelListener; both hold the new dialog. The menu and file are passed
 * along so that the yes path can call the menu's deleteRecursively on that file.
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

import com.tordara.R;

import java.io.File;

/**
 * Replaces the tordara menu with a delete confirmation. Nothing is deleted here.
 */
final class TordaraDeleteListener implements OnClickListener {

	private TordaraMenuDialog menu;
	private Context context;
	private File file;
	
	TordaraDeleteListener(TordaraMenuDialog menu, Context c, File f) {
		this.menu = menu;
		context = c;
		file = f;
	}
	
	@Override
	public final void onClick(View v) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		 
        View dialogLayout = inflater.inflate(R.layout.delete_dialog_layout, null, false);
        
        Button ok_button = (Button) dialogLayout.findViewById(R.id.ok_button);
        ok_button.setOnClickListener(new TordaraConfirmDeleteListener(menu, file, context, dialog));
        
        Button no_button = (Button) dialogLayout.findViewById(R.id.no_button);
        
        no_button.setOnClickListener(new TordaraDeleteCancelListener(menu, dialog));
        
        // Not cancelable, so the user must choose yes or no.
        dialog.setCancelable(false);
        
        dialog.setContentView(dialogLayout);
        
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
		dialog.show();
		
		// Dismissed after the confirmation is showing. showTordaraMenu sets menu.dialog before it
		// attaches this listener, so the field is non-null here.
		menu.dialog.dismiss();
	}

}
