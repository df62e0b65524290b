package com.tordara;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.CompoundButton;

/**
 * Sets whether to allow touches to pass through or not.
 * Sends a service intent to update this.
 */
final class PassSwitchListener implements CompoundButton.OnCheckedChangeListener {
	PassSwitchListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		/* Change setting */
		TordaraUtils.setPassEnabled(fragment.getActivity(), b);

		/* Update settings */
		Intent serviceIntent = new Intent(fragment.getActivity().getBaseContext(), TordaraService.class);
		// The setting is written first, so it is already stored when the service receives
		// UPDATE_SETTINGS.
		serviceIntent.setAction("UPDATE_SETTINGS");
		PendingIntent pendingIntent = PendingIntent.getService(fragment.getActivity().getBaseContext(), 0, serviceIntent, 0);
		try{
			pendingIntent.send();
		} catch (PendingIntent.CanceledException e) {
			// A cancelled pending intent is only logged. The stored setting stays changed even
			// though the service was not told.
			e.printStackTrace();
		}
	}

	private SettingsFragment fragment;
}
