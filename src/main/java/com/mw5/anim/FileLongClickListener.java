package com.mw5.anim;

import android.view.View;

import com.mw5.dialog.IdleStateDialogs;

import java.io.File;

/**
 * Opens the menu for one variant folder.
 */
final class FileLongClickListener implements View.OnLongClickListener {

    private File file;
    private MultipleAnimListFragment.FileAdapter adapter;

    FileLongClickListener(MultipleAnimListFragment.FileAdapter adapter, File file) {
        this.file = file;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View v) {
        new IdleStateDialogs().showIdleStateMenu(adapter.fragment.getContext(), file);
        // Returning true consumes the long press, so releasing it does not also open the variant.
        return true;
    }
}
