/*
 * Dismisses the NameDialog's current dialog on cancel; it relies on showNameDialog having set that
 * field first.
 */
package com.mw5.dialog;

import android.view.View;
import android.view.View.OnClickListener;

final class NameDialogCancelListener implements OnClickListener {

	private NameDialog nameDialog;
	
	NameDialogCancelListener(NameDialog nd) {
		nameDialog = nd;
	}
	
	@Override
	public final void onClick(View v) {
		nameDialog.dialog.dismiss();
	}

}
