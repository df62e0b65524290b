/*
 * Opens a name dialog for the import button. Its confirm action is a FileChooserClickListener
 * given this listener, for access to the fragment, and the dialog to dismiss.
 */
package com.mw5.tutorial;

import android.view.View;

import com.mw5.dialog.NameDialog;

/**
 * Listener for import button.
 */
final class ImportClickListener implements View.OnClickListener {
    final ImportTutorialFragment fragment;

    ImportClickListener(ImportTutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NameDialog nameDialog = new NameDialog();
        nameDialog.showNameDialog(this.fragment.getActivity(),
                new FileChooserClickListener(this, nameDialog), null);
    }
}
