/*
 * Opens CustomizeFragment for one variant folder from MultipleAnimListFragment's list. The path
 * joins that fragment's directory with the folder name and is passed under "FilePath", with the
 * name under "Type", replacing the current fragment under "CustomizationFragment".
 */
package com.mw5.anim;

import android.os.Bundle;
import android.view.View;

import com.tordara.TordaraUtils;

import java.io.File;

final class OpenItemListener implements View.OnClickListener {

    private String name;
    private MultipleAnimListFragment.FileAdapter adapter;

    OpenItemListener(MultipleAnimListFragment.FileAdapter adapter, String name) {
        this.name = name;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // For example, directory "/x/123/Idle" and name "blink" give "/x/123/Idle/blink", which is
        // a folder the adapter listed.
        String filePath = adapter.fragment.directory + File.separator + name;

        CustomizeFragment fragment = new CustomizeFragment();

        Bundle args = new Bundle();
        args.putString("FilePath", filePath);
        args.putString("Type", name);
        fragment.setArguments(args);
        TordaraUtils.replaceFragment(adapter.fragment.context, fragment, "CustomizationFragment");
    }

}
