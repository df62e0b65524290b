/*
 * Shows a name prompt whose create button runs the caller's listener. That listener can read the
 * text through getName and close the prompt with dismiss. The dialog and field are kept in fields
 * so these calls and NameDialogCancelListener reach the current prompt.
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
import android.widget.EditText;

import com.tordara.R;

public final class NameDialog {

	Dialog dialog;
	private EditText nameField;
	
	public final String getName() {
		// Returns "" until showNameDialog has run, and afterwards the current text, untrimmed.
		return (nameField != null) ? nameField.getText().toString() : "";
	}
	
	/**
	 * Does nothing before the first show.
	 */
	public final void dismiss() {
		if(dialog != null) {
			dialog.dismiss();
		}
	}
	
	public final void showNameDialog(Context context, OnClickListener createListener, OnClickListener cancelListener) {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		 
        View dialogLayout = inflater.inflate(R.layout.name_dialog_layout, null, false);
        
        // Kept so that getName reads the live text at click time.
        nameField = ((EditText) dialogLayout.findViewById(R.id.name_editText));
         
        Button create_button = ((Button) dialogLayout.findViewById(R.id.create_button));
        create_button.setOnClickListener(createListener);
        
        Button cancel_button = ((Button) dialogLayout.findViewById(R.id.cancel_button));
        
        cancel_button.setOnClickListener(new NameDialogCancelListener(this));
        
        dialog.setContentView(dialogLayout);
        
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
		dialog.show();
	}

}
