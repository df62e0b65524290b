/*
 * Opens CustomizeFragment for one named animation from AnimListFragment's list. The path is the
 * owning fragment's directory plus the name, passed under "FilePath" with the name under "Type",
 * replacing the current fragment under the tag "CustomizationFragment".
 */
package com.mw5.anim;

import android.os.Bundle;
import android.view.View;

import com.tordara.TordaraUtils;

import java.io.File;

final class OpenCustomizationListener implements View.OnClickListener {

    private String name;
    private AnimListFragment.AnimAdapter adapter;

    OpenCustomizationListener(AnimListFragment.AnimAdapter adapter, String name) {
        this.adapter = adapter;
        this.name = name;
    }

    @Override
    public final void onClick(View v) {
        // For example, directory "/x/123" and name "Walk" give "/x/123/Walk", the folder
        // AnimAdapter created when binding this row.
        String filePath = adapter.fragment.directory + File.separator + name;

        CustomizeFragment fragment = new CustomizeFragment();

        Bundle args = new Bundle();
        args.putString("FilePath", filePath);
        args.putString("Type", name);
        fragment.setArguments(args);
        TordaraUtils.replaceFragment(adapter.fragment.context, fragment, "CustomizationFragment");
    }

}
