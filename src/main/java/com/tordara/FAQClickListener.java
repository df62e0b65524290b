/*
 * On click, replaces the main container with a new FaqFragment tagged FAQFragment, unless that
 * screen is already visible.
 */
package com.tordara;

import android.view.View;

final class FAQClickListener implements View.OnClickListener {

    private TordaraSelectorFragment fragment;
    
    FAQClickListener(TordaraSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TordaraUtils.replaceFragment(fragment.getActivity(), new FaqFragment(), "FAQFragment");
    }
}
