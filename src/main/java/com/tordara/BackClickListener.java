/*
 * Behaves as if the system Back key were pressed in the hosting activity; the fragment must be
 * attached, since getActivity() is otherwise null.
 */
package com.tordara;

import android.view.View;

/**
 * Goes back to previous activity.
 */
final class BackClickListener implements View.OnClickListener {
	BackClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		this.fragment.getActivity().onBackPressed();
	}

	private SettingsFragment fragment;
}
