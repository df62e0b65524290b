/*
 * Handles the scratch tutorial's back button by passing it to the host activity's back handling,
 * as the system back key would.
 */
package com.mw5.tutorial;

import android.view.View;

final class ScratchBackClickListener implements View.OnClickListener {
    private ScratchTutorialFragment fragment;

    ScratchBackClickListener(ScratchTutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.getActivity().onBackPressed();
    }
}
