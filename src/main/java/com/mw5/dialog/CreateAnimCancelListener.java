/*
 * Dismisses the name prompt built by CreateAnimDialog when its cancel button is clicked, and
 * creates nothing.
 */
package com.mw5.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class CreateAnimCancelListener implements OnClickListener {

	private Dialog dialog;
	
	CreateAnimCancelListener(CreateAnimDialog cad, Dialog d) {
		dialog = d;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
