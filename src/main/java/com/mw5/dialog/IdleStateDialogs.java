/*
 * Shows the long-press menu for one idle state and provides the recursive delete used by its
 * delete action. The menu dialog is passed to IdleEditListener, IdleDeleteListener and
 * IdleCancelListener so that each can close it. Edit swaps the menu for a rename prompt, and
 * delete removes the file tree and refreshes the animation list. The context must be an Activity.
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
import android.widget.TextView;

import com.tordara.R;

import java.io.File;

public final class IdleStateDialogs {
	
	public IdleStateDialogs() {
		
	}
	
	public final void showIdleStateMenu(Context context, File file) {

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		 
        View dialogLayout = inflater.inflate(R.layout.idle_longclick_dialog_layout, null, false);
        
        ((TextView) dialogLayout.findViewById(R.id.title_textView)).setText("Idle State: " + file.getName());
        
        TextView edit_textView = (TextView) dialogLayout.findViewById(R.id.edit_textView);
        edit_textView.setOnClickListener(new IdleEditListener(this, context, file, dialog));
        
        TextView delete_textView = (TextView) dialogLayout.findViewById(R.id.delete_textView);
        delete_textView.setOnClickListener(new IdleDeleteListener(this, file, dialog, context));
        
        Button cancel_button = (Button) dialogLayout.findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(new IdleCancelListener(this, dialog));
        
        dialog.setContentView(dialogLayout);
        
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
        dialog.show();
	}
	
	/**
	 * Works depth first: a file is deleted at once, and a folder is emptied before it is removed.
	 * For example, a/ holding b.txt and c/d.txt removes b.txt, then d.txt, then c, then a. A null
	 * listFiles skips the recursion, and delete results are ignored.
	 */
	final void deleteRecursively(File file) {
		if (file.isFile()) { file.delete(); }
		else {
			File[] contents = file.listFiles();
			if (contents != null) {
				for (File f : contents) {
					deleteRecursively(f);
				}
			}
			file.delete();
		}
	}
}
