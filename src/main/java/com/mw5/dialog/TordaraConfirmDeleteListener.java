/*
 * Carries out the confirmed delete: it removes the tordara's file tree, reloads the selector list,
 * and closes the confirmation.
 */
package com.mw5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import com.tordara.MainActivity;
import com.tordara.TordaraSelectorFragment;

import java.io.File;

final class TordaraConfirmDeleteListener implements OnClickListener {

	private TordaraMenuDialog menu;
	private File file;
	private Context context;
	private Dialog dialog;
	
	TordaraConfirmDeleteListener(TordaraMenuDialog menu, File file, Context c, Dialog d) {
		this.menu = menu;
		this.file = file;
		context = c;
		dialog = d;
	}
	
	@Override
	public final void onClick(View v) {
		menu.deleteRecursively(file);
		// menu.dialog is the menu that was already closed when the confirmation opened. The reload
		// depends on that field being set, and the context must be a MainActivity.
		if(menu.dialog != null) {
			menu.dialog.dismiss();
			
			TordaraSelectorFragment pf = (TordaraSelectorFragment) ((MainActivity) context)
			.getSupportFragmentManager()
			.findFragmentByTag("TordaraSelectorFragment");
			
			if(pf != null) {
				pf.reload();
			}
		}
		dialog.dismiss();
	}
}
