/*
 * Closes the rename prompt from IdleEditListener without renaming; the idle state menu was already
 * dismissed when the prompt opened.
 */
package com.mw5.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class IdleRenameCancelListener implements OnClickListener {

	private Dialog dialog;
	
	IdleRenameCancelListener(IdleStateDialogs is, Dialog d) {
		dialog = d;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
