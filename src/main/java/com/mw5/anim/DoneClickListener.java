package com.mw5.anim;

import android.view.View;

import com.tordara.TordaraUtils;

final class DoneClickListener implements View.OnClickListener {

    DoneClickListener(AnimListFragment fragment) {
    }

    @Override
    public final void onClick(View v) {
        // Passes the TordaraSelectorFragment tag to TordaraUtils.popFragment when Done is tapped.
        TordaraUtils.popFragment("TordaraSelectorFragment");
    }
}
