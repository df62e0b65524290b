/*
 * Confirms the name typed in the scratch tutorial's name dialog. If it is a valid file name, it
 * opens an AnimListFragment on a folder of that name under the Tordara directory and closes the
 * dialog.
 */
package com.mw5.tutorial;

import android.os.Bundle;
import android.view.View;

import com.tordara.TordaraUtils;
import com.tordara.StoragePaths;
import com.mw5.anim.AnimListFragment;
import com.mw5.dialog.NameDialog;

import java.io.File;

/**
 * Process the tordara name given from the dialog and then open the anim list fragment.
 */
final class AnimListClickListener implements View.OnClickListener {
    private ScratchImportClickListener scratchListener;
    private NameDialog nameDialog;

    AnimListClickListener(ScratchImportClickListener scratchListener, NameDialog nameDialog) {
        this.scratchListener = scratchListener;
        this.nameDialog = nameDialog;
    }

    @Override
    public final void onClick(View v) {
        final String name = this.nameDialog.getName();
        // For an invalid name no fragment is made and the dialog is left open, so the user can
        // edit the name.
        if (TordaraUtils.isValidFileName(this.scratchListener.fragment.getContext(), name)) {
            AnimListFragment animFragment = new AnimListFragment();
            Bundle args = new Bundle();
            // For example, directory "/x/Tordara" and name "Cat" give "/x/Tordara/Cat".
            args.putString("FilePath", StoragePaths.getInstance().
                    getTordaraDir() + File.separator + name);
            animFragment.setArguments(args);
            TordaraUtils.replaceFragment(
                    this.scratchListener.fragment.getContext(), animFragment, "AnimListFragment");
            this.nameDialog.dismiss();
        }
    }
}
