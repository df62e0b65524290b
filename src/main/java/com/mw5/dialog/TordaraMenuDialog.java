/*
 * Shows the action menu for a tordara file and holds the state its listeners share. Start goes to
 * TordaraStartListener, edit to TordaraEditListener, and cancel to TordaraMenuCancelListener.
 * Delete goes to TordaraDeleteListener, whose confirmation calls deleteRecursively here. The
 * listeners close the menu through the package field dialog.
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

public final class TordaraMenuDialog {
	
	/**
	 * Set by each showTordaraMenu call. Listeners read it at click time, so a later show on the
	 * same instance redirects them to the new menu.
	 */
	Dialog dialog;

	/**
	 * Shows the action menu for one tordara file. When canBeStarted is false, the edit item reads
	 * "View" and delete is hidden. The context must be an Activity.
	 */
	public final void showTordaraMenu(Context context, File file, boolean canBeStarted) {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		View dialogLayout = inflater.inflate(R.layout.menu_action_layout, null, false);
		
		((TextView) dialogLayout.findViewById(R.id.title_textView)).setText(file.getName());
		
		TextView start_textView = (TextView) dialogLayout.findViewById(R.id.start_textView);
		start_textView.setOnClickListener(new TordaraStartListener(this, context, file));
		
		TextView edit_textView = (TextView) dialogLayout.findViewById(R.id.edit_textView);
		
		if(!canBeStarted) {
			edit_textView.setText("View");
		}
		else {
			edit_textView.setText("Edit");
		}
		
		edit_textView.setOnClickListener(new TordaraEditListener(this, file, context));
		
		TextView delete_textView = (TextView) dialogLayout.findViewById(R.id.delete_textView);
		
		if(canBeStarted) {
			delete_textView.setVisibility(View.VISIBLE);
			delete_textView.setOnClickListener(new TordaraDeleteListener(this, context, file));
		}
		else {
			// Hidden with no listener attached, so a file that cannot be started cannot be deleted
			// from this menu.
			delete_textView.setVisibility(View.GONE);
		}
		
		Button cancel_button = (Button) dialogLayout.findViewById(R.id.cancel_button);
		cancel_button.setOnClickListener(new TordaraMenuCancelListener(this));
		
		dialog.setContentView(dialogLayout);
		
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		dialog.show();
		
	}
	
	/**
	 * A file is deleted at once, and a folder only after its contents. When listFiles returns
	 * null, the path is only passed to delete.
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
