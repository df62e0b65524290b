/*
 * Closes the delete confirmation without deleting. The tordara menu stays closed, since it was
 * dismissed when the confirmation opened.
 */
package com.mw5.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class TordaraDeleteCancelListener implements OnClickListener {

	private Dialog dialog;
	
	TordaraDeleteCancelListener(TordaraMenuDialog menu, Dialog d) {
		dialog = d;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
