/*
 * Closes the customization menu through the dialog field of the CustomizationMenuDialog it holds.
 * It does nothing while that field is still null.
 */
package com.mw5.dialog;

import android.view.View;
import android.view.View.OnClickListener;

final class CustomizationCancelListener implements OnClickListener {

	private CustomizationMenuDialog menu;
	
	CustomizationCancelListener(CustomizationMenuDialog m) {
		menu = m;
	}
	
	@Override
	public final void onClick(View v) {
		if(menu.dialog != null) {
			menu.dialog.dismiss();
		}
	}

}
