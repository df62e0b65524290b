/*
 * Shows a two-button dialog with the caller's title and message and returns it. The yes button
 * runs only the caller's listener, so the caller must close the dialog after a yes through the
 * returned Dialog. The no button runs the caller's listener, or YesNoDismissListener when that
 * listener is null.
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

public final class YesNoDialog {

	public final Dialog showYesNoDialog(Context context, String title, String message, OnClickListener yesListener, OnClickListener noListener) {

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		 
        View dialogLayout = inflater.inflate(R.layout.basic_yesno_dialog_layout, null, false);
        
        ((TextView) dialogLayout.findViewById(R.id.title_textView)).setText(title);
        ((TextView) dialogLayout.findViewById(R.id.message_textView)).setText(message);
        
        Button yes_button = (Button) dialogLayout.findViewById(R.id.yes_button);
        
        yes_button.setOnClickListener(yesListener);
        
        Button no_button = (Button) dialogLayout.findViewById(R.id.no_button);
        
        // A null noListener gets a plain dismiss, so a caller whose "no" should only close the
        // dialog can pass null.
        if(noListener != null) {
        	no_button.setOnClickListener(noListener);
        }
        else {
        	no_button.setOnClickListener(new YesNoDismissListener(this, dialog));
        }
        
        dialog.setContentView(dialogLayout);
        
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
        dialog.show();
        
        // Returned already showing.
        return dialog;
	}

}
