/*
 * On click, swaps in a new WhatsNewFragment tagged WhatsNewFragment, using only the fragment's
 * context; WhatsNewClickListener behaves the same.
 */
package com.tordara;

import android.view.View;

final class WhatsNewButtonClickListener implements View.OnClickListener {
    private TordaraSelectorFragment fragment;

    WhatsNewButtonClickListener(TordaraSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TordaraUtils.replaceFragment(fragment.getContext(), new WhatsNewFragment(), "WhatsNewFragment");
    }
}
