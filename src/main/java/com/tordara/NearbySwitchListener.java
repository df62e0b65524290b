package com.tordara;

import android.widget.CompoundButton;

import com.mw5.multiplayer.MultiplayerManager;

/**
 * Sets whether the client will try to find other devices via nearby.
 */
final class NearbySwitchListener implements CompoundButton.OnCheckedChangeListener {
	NearbySwitchListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		// Checked calls disconnect and unchecked calls startListening. The switch is hidden, so
		// this runs only when code changes it.
		if (b) {
			// Disconnect and cleanup
			MultiplayerManager.getInstance(fragment.getActivity()).disconnect();
		} else {
			MultiplayerManager.getInstance(fragment.getActivity()).startListening();
		}
	}

	private SettingsFragment fragment;
}
