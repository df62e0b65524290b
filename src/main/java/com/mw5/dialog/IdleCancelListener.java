/*
 * Dismisses the idle state menu it was given on a cancel click, and skips the call when that
 * dialog is null.
 */
package com.mw5.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class IdleCancelListener implements OnClickListener {

	private Dialog dialog;
	
	IdleCancelListener(IdleStateDialogs i, Dialog d) {
		dialog = d;
		
	}
	
	@Override
	public final void onClick(View v) {
		if(dialog != null) {
			dialog.dismiss();
		}
	}

}
