/*
 * Opens the create menu only when b.e, given the hosting activity, returns true.
 */
package com.tordara;

import android.os.Bundle;
import android.view.View;

import ar.com.daidalos.afiledialog.b;

final class CreateMenuClickListener implements View.OnClickListener {

    private TordaraSelectorFragment fragment;

    CreateMenuClickListener(TordaraSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (b.e(fragment.getActivity())) {
            CreateMenuFragment createMenu = new CreateMenuFragment();
            Bundle args = new Bundle();
            // The bundle stays empty; replaceFragment skips the swap and the click sound if a
            // CreateMenuFragment is already visible.
            createMenu.setArguments(args);
            TordaraUtils.replaceFragment(fragment.getActivity(), createMenu, "CreateMenuFragment");
        }
    }
}
