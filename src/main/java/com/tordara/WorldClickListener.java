/*
 * On click, replaces the main container with a new WorldFragment tagged WorldFragment, unless that
 * screen is already visible.
 */
package com.tordara;

import android.view.View;

final class WorldClickListener implements View.OnClickListener {

    private TordaraSelectorFragment fragment;

    WorldClickListener(TordaraSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TordaraUtils.replaceFragment(fragment.getActivity(), new WorldFragment(), "WorldFragment");
    }
}
