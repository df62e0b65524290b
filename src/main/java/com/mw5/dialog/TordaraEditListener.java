/*
 * Handles the menu's Edit or View item, whichever label it shows. It swaps in an AnimListFragment
 * for the file, closes the menu, and reloads TordaraSelectorFragment if that fragment is still
 * found by its tag.
 */
package com.mw5.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.tordara.MainActivity;
import com.tordara.TordaraSelectorFragment;
import com.tordara.TordaraUtils;
import com.mw5.anim.AnimListFragment;

import java.io.File;

final class TordaraEditListener implements OnClickListener {
	
	private TordaraMenuDialog menu;
	private File file;
	private Context context;
	
	TordaraEditListener(TordaraMenuDialog menu, File f, Context ctx) {
		this.menu = menu;
		file = f;
		context = ctx;
	}
	
	@Override
	public final void onClick(View v) {
		// Opens the animation list for this tordara, passing its absolute path under "FilePath".
		AnimListFragment alf = new AnimListFragment();

		Bundle bundle = new Bundle();
		bundle.putString("FilePath", file.getAbsolutePath());
		
		alf.setArguments(bundle);
		// The fragment swap happens before the menu is dismissed; the reload needs the context to
		// be a MainActivity.
		TordaraUtils.replaceFragment(context, alf, "AnimListFragment");
		
		if(menu.dialog != null) {
			menu.dialog.dismiss();
			
			TordaraSelectorFragment pf = (TordaraSelectorFragment) ((MainActivity) context)
			.getSupportFragmentManager()
			.findFragmentByTag("TordaraSelectorFragment");
			
			if(pf != null) {
				pf.reload();
			}
		}
	}
}
