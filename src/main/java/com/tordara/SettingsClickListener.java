/*
 * On click, replaces the main container with a new SettingsFragment tagged SettingsFragment;
 * nothing happens if that screen is already visible.
 */
package com.tordara;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {

    private TordaraSelectorFragment fragment;

    SettingsClickListener(TordaraSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TordaraUtils.replaceFragment(fragment.getActivity(), new SettingsFragment(), "SettingsFragment");
    }
}
