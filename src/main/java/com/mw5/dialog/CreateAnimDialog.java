/*
 * Shows a prompt for a new animation's name inside a given folder. The create button hands the
 * name field, folder, adapter and dialog to CreateAnimListener, which makes the subfolder and
 * reloads the list. Cancel goes to CreateAnimCancelListener. The context must be an Activity,
 * because its inflater is reached by a cast.
 */
package com.mw5.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tordara.R;
import com.mw5.anim.MultipleAnimListFragment.FileAdapter;

import java.io.File;

public final class CreateAnimDialog {

	public final void showCreateAnimDialog(Context context, File file, FileAdapter adapter) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		 
        View dialogLayout = inflater.inflate(R.layout.name_dialog_layout, null, false);
        
        ((TextView) dialogLayout.findViewById(R.id.title_textView)).setText(R.string.anim_name);
        
        EditText name_editText = ((EditText) dialogLayout.findViewById(R.id.name_editText));
        // The hint appears only while the field is empty.
        name_editText.setHint(R.string.anim_name_dialog_message);
        
        Button create_button = ((Button) dialogLayout.findViewById(R.id.create_button));
        // The listener reads the field only when clicked, so it sees whatever the user has typed
        // by then.
        create_button.setOnClickListener(new CreateAnimListener(this, name_editText, file, context, adapter, dialog));
        
        Button cancel_button = ((Button) dialogLayout.findViewById(R.id.cancel_button));
        cancel_button.setOnClickListener(new CreateAnimCancelListener(this, dialog));
        
        // Back presses and touches outside do not close the prompt; only create or cancel do.
        dialog.setCancelable(false);
        
        dialog.setContentView(dialogLayout);
        
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
		dialog.show();
	}
}
