/*
 * Forwards a tap to the hosting activity's onBackPressed, so the fragment must be attached when
 * tapped.
 */
package com.mw5.anim;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private CustomizeFragment fragment;

    BackClickListener(CustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
