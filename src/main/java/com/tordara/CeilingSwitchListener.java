package com.tordara;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.CompoundButton;

/**
 * Sets whether to allow default ceiling animation or not.
 * Sends a service intent to update this.
 */
final class CeilingSwitchListener implements CompoundButton.OnCheckedChangeListener {
	CeilingSwitchListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		/* Change setting */
		TordaraUtils.setCeilingEnabled(fragment.getActivity(), b);

		/* Update settings */
		Intent serviceIntent = new Intent(fragment.getActivity().getBaseContext(), TordaraService.class);
		// Same order as the pass-through switch: the new value is stored first, then the service
		// is sent UPDATE_SETTINGS.
		serviceIntent.setAction("UPDATE_SETTINGS");
		PendingIntent pendingIntent = PendingIntent.getService(fragment.getActivity().getBaseContext(), 0, serviceIntent, 0);
		try{
			pendingIntent.send();
		} catch (PendingIntent.CanceledException e) {
			// On cancellation only the stack trace is printed. The new ceiling setting stays in
			// storage without the service reacting to it.
			e.printStackTrace();
		}
	}

	private SettingsFragment fragment;
}
