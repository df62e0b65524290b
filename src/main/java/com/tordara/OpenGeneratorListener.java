/*
 * Opens the generator by swapping in a new GenerateFragment under the tag GeneratorFragment, the
 * tag ComponentClickListener uses to find it again.
 */
package com.tordara;

import android.support.v4.app.Fragment;
import android.view.View;

import com.mw5.Generator.GenerateFragment;

final class OpenGeneratorListener implements View.OnClickListener {

    private CreateMenuFragment fragment;

    OpenGeneratorListener(CreateMenuFragment parent) {
        fragment = parent;
    }

    @Override
    public final void onClick(View v) {
        Fragment frag = new GenerateFragment();
        TordaraUtils.replaceFragment(fragment.context, frag, "GeneratorFragment");
    }
}
