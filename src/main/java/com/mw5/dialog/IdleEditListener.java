/*
 * Replaces the idle state menu with a rename prompt. A click builds a name dialog whose create
 * button goes to IdleRenameListener and whose cancel button goes to IdleRenameCancelListener. It
 * then dismisses the menu dialog held in the field. Back presses and outside touches cannot cancel
 * the prompt.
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
import android.widget.TextView;

import com.tordara.R;

import java.io.File;

final class IdleEditListener implements OnClickListener {

	private IdleStateDialogs idleState;
	private Context context;
	private File file;
	/**
	 * The menu dialog that opened this listener; onClick closes it once the prompt is showing.
	 */
	private Dialog dialog;
	
	IdleEditListener(IdleStateDialogs is, Context c, File f, Dialog d) {
		idleState = is;
		context = c;
		file = f;
		dialog = d;
	}
	
	@Override
	public final void onClick(View v) {
		// This local shadows the field, so the rename listeners below receive the new prompt, and
		// only this.dialog reaches the menu.
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		 
        View dialogLayout = inflater.inflate(R.layout.name_dialog_layout, null, false);
        
        ((TextView) dialogLayout.findViewById(R.id.title_textView)).setText(R.string.idle_state_name);
        
        EditText name_editText = ((EditText) dialogLayout.findViewById(R.id.name_editText));
        name_editText.setHint(R.string.anim_name_dialog_message);
        
        Button create_button = ((Button) dialogLayout.findViewById(R.id.create_button));
        // The file to rename and the prompt to close travel with the listener; the typed name is
        // read when create is clicked.
        create_button.setOnClickListener(new IdleRenameListener(idleState, name_editText, context, file, dialog));
        
        Button cancel_button = ((Button) dialogLayout.findViewById(R.id.cancel_button));
        cancel_button.setOnClickListener(new IdleRenameCancelListener(idleState, dialog));
        
        dialog.setCancelable(false);
        
        dialog.setContentView(dialogLayout);
        
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
		dialog.show();
		
		// close the idle state menu that opened the rename dialog
		this.dialog.dismiss();
	}

}
