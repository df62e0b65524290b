/*
 * On API 23 and above, it first checks the overlay permission; if that is missing, it opens the
 * system settings page for this package and returns. Next, when ar.com.daidalos.afiledialog.b.e
 * returns true, it gives the file to StoragePaths, starts TordaraService plainly and then with the
 * START_TORDARA action, closes the menu and reloads the selector. Otherwise it shows a BasicDialog
 * asking for file system access.
 */
package com.mw5.dialog;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;

import com.tordara.MainActivity;
import com.tordara.TordaraSelectorFragment;
import com.tordara.TordaraService;
import com.tordara.StoragePaths;

import java.io.File;

/**
 * Starts the service for the chosen tordara once the overlay and storage checks pass.
 */
final class TordaraStartListener implements OnClickListener {

	private TordaraMenuDialog menu;
	private Context context;
	private File file;
	
	TordaraStartListener(TordaraMenuDialog menu, Context context, File file) {
		this.menu = menu;
		this.context = context;
		this.file = file;
	}
	
	@Override
	public final void onClick(View v) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// drawing over other apps must be allowed; otherwise ask for it and stop here
			boolean granted;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
				// This click ends after launching settings; nothing here retries the start once
				// the user returns.
				Intent permissionIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
						Uri.parse("package:" + context.getPackageName()));
				((Activity) context).startActivityForResult(permissionIntent, 3);
				granted = false;
			}
			else {
				granted = true;
			}
			if(!granted) {
				return;
			}
		}
		
		if(ar.com.daidalos.afiledialog.b.e(context)) {
			StoragePaths.getInstance();
	
			// The file is handed to StoragePaths before either start intent is sent.
			StoragePaths.setTempDir(file);
			
			((Activity) context).getApplication().startService(
					new Intent(((Activity) context).getApplication()
							.getBaseContext(),
							TordaraService.class));
			
			// A second intent carries the START_TORDARA action through a PendingIntent. A canceled
			// PendingIntent is only logged.
			Intent startIntent = new Intent(((Activity) context).getBaseContext(), TordaraService.class);
			startIntent.setAction("START_TORDARA");
			
			try {
				PendingIntent.getService(((Activity) context).getBaseContext(), 
						0, startIntent, 0).send();
			} catch (PendingIntent.CanceledException e) {
				e.printStackTrace();
			}
			
			// The reload needs the context to be a MainActivity and happens only when the menu
			// field is set.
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
		else {
			// The null listener is harmless here, because BasicDialog's OK button dismisses
			// through its own listener.
			new BasicDialog().showBasicDialog(context, "Permission Required", "This app requires access to the file system.", null);
		}
	}
}
