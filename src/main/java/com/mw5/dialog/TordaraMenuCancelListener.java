/*
 * Closes the tordara menu through the TordaraMenuDialog's dialog field, and skips the call while
 * that field is null.
 */
package com.mw5.dialog;

import android.view.View;
import android.view.View.OnClickListener;

final class TordaraMenuCancelListener implements OnClickListener {

	private TordaraMenuDialog menu;
	
	TordaraMenuCancelListener(TordaraMenuDialog menu) {
		this.menu = menu;
	}
	
	@Override
	public final void onClick(View v) {
		if(menu.dialog != null) {
			menu.dialog.dismiss();
		}
	}
}
