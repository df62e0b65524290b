/*
 * Opens a name dialog for the create-from-scratch button. Its confirm action is an
 * AnimListClickListener given this listener, for access to the fragment, and the dialog to
 * dismiss.
 */
package com.mw5.tutorial;

import android.view.View;

import com.mw5.dialog.NameDialog;

/**
 * Listener for create from scratch button.
 */
final class ScratchImportClickListener implements View.OnClickListener {
    final ScratchTutorialFragment fragment;

    ScratchImportClickListener(ScratchTutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NameDialog nameDialog = new NameDialog();
        nameDialog.showNameDialog(this.fragment.getActivity(),
                new AnimListClickListener(this, nameDialog), null);
    }
}
