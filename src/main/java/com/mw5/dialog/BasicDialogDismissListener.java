/*
 * Click handler that dismisses the one Dialog passed to its constructor; it serves as the OK
 * button of BasicDialog.
 */
package com.mw5.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class BasicDialogDismissListener implements OnClickListener {

	private Dialog dialog;
	
	BasicDialogDismissListener(BasicDialog bd, Dialog d) {
		dialog = d;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
