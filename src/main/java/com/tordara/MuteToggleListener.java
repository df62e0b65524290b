package com.tordara;

import android.widget.CompoundButton;

/**
 * Sets whether the sound will be played or not.
 */
final class MuteToggleListener implements CompoundButton.OnCheckedChangeListener {
	MuteToggleListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		// Only stores the value; nothing is stopped or started here.
		TordaraUtils.setMusicMuted(fragment.getContext(), b);
	}

	private SettingsFragment fragment;
}
