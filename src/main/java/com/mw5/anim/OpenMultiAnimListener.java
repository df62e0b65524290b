/*
 * Opens MultipleAnimListFragment for a name's folder, here used for "Idle". It passes the path and
 * name under "FilePathKey" and "TypeKey", which are the keys that fragment's onCreate reads and
 * differ from CustomizeFragment's "FilePath" and "Type".
 */
package com.mw5.anim;

import android.os.Bundle;
import android.view.View;

import com.tordara.TordaraUtils;

import java.io.File;

final class OpenMultiAnimListener implements View.OnClickListener {

    private String name;
    private AnimListFragment.AnimAdapter adapter;

    OpenMultiAnimListener(AnimListFragment.AnimAdapter adapter, String name) {
        this.adapter = adapter;
        this.name = name;
    }

    @Override
    public final void onClick(View v) {
        // For example, directory "/x/123" and name "Idle" give "/x/123/Idle", whose subfolders
        // become the rows.
        String filePath = adapter.fragment.directory + File.separator + name;
        
        MultipleAnimListFragment fragment = new MultipleAnimListFragment();

        Bundle args = new Bundle();
        args.putString("FilePathKey", filePath);
        args.putString("TypeKey", name);
        fragment.setArguments(args);
        TordaraUtils.replaceFragment(adapter.fragment.context, fragment, "MultipleAnimListFragment");
    }

}
