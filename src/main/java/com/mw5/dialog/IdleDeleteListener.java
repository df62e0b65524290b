/*
 * Deletes an idle state's file or folder tree, then closes its menu and refreshes the animation
 * list.
 */
package com.mw5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import com.tordara.MainActivity;
import com.mw5.anim.MultipleAnimListFragment;

import java.io.File;

final class IdleDeleteListener implements OnClickListener {

	private IdleStateDialogs idleState;
	private Dialog dialog;
	private File file;
	private Context context;
	
	IdleDeleteListener(IdleStateDialogs is, File f, Dialog d, Context ctx) {
		idleState = is;
		file = f;
		dialog = d;
		context = ctx;
	}
	
	@Override
	public final void onClick(View v) {
		// Deletion comes first and runs even when dialog is null; the list refresh happens only in
		// the non-null branch.
		idleState.deleteRecursively(file);
		if(dialog != null) {
			dialog.dismiss();
			// The context must be a MainActivity; when no fragment has this tag, the refresh is
			// skipped.
			MultipleAnimListFragment pf = (MultipleAnimListFragment) ((MainActivity) context)
			.getSupportFragmentManager()
			.findFragmentByTag("MultipleAnimListFragment");
			
			if(pf != null) {
				pf.refreshAdapter();
			}
		}
	}

}
