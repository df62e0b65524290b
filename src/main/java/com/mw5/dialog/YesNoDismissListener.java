/*
 * Default no-button handler from YesNoDialog, used when no listener was given; it only dismisses
 * the dialog.
 */
package com.mw5.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class YesNoDismissListener implements OnClickListener {

	private Dialog dialog;
	
	YesNoDismissListener(YesNoDialog yd, Dialog d) {
		dialog = d;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
	

}
