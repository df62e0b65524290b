package com.tordara;

import android.view.View;

final class WhatsNewClickListener implements View.OnClickListener {
    private TordaraSelectorFragment2 fragment;

    WhatsNewClickListener(TordaraSelectorFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TordaraUtils.replaceFragment(fragment.getContext(), new WhatsNewFragment(), "WhatsNewFragment");
    }
}
