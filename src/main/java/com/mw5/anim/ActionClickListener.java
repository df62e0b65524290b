/*
 * On each tap, builds a new CreateAnimDialog and shows it with the owning fragment's context,
 * directory and FileAdapter, read at tap time rather than at construction.
 */
package com.mw5.anim;

import android.view.View;

import com.mw5.dialog.CreateAnimDialog;

final class ActionClickListener implements View.OnClickListener {

    private MultipleAnimListFragment fragment;
    
    ActionClickListener(MultipleAnimListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        CreateAnimDialog animDialog = new CreateAnimDialog();
        animDialog.showCreateAnimDialog(fragment.getContext(), fragment.directory, fragment.adapter);
    }

}
