/*
 * Confirms the name typed in the import tutorial's name dialog. If it is a valid file name, it
 * starts the file chooser in folder mode at the Download folder of external storage and closes the
 * dialog.
 */
package com.mw5.tutorial;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import ar.com.daidalos.afiledialog.FileChooserActivity;

import com.tordara.CreateMenuFragment;
import com.tordara.TordaraUtils;
import com.mw5.dialog.NameDialog;

/**
 * Process the tordara name given from the name dialog and then open the folder chooser.
 */
final class FileChooserClickListener implements View.OnClickListener {
    private ImportClickListener importListener;
    private NameDialog nameDialog;

    FileChooserClickListener(ImportClickListener importListener, NameDialog nameDialog) {
        this.importListener = importListener;
        this.nameDialog = nameDialog;
    }

    @Override
    public final void onClick(View v) {
        final String name = this.nameDialog.getName();
        if (TordaraUtils.isValidFileName(this.importListener.fragment.getContext(), name)) {
            Intent intent = new Intent(this.importListener.fragment.getContext(),
                    FileChooserActivity.class);
            // The name is stored in the static CreateMenuFragment.importName and also passed as an
            // extra, so the result handler can read it either way.
            intent.putExtra("TordaraNameKey", CreateMenuFragment.
                    importName = name);
            intent.putExtra("input_folder_mode", true);
            intent.putExtra("input_use_back_button_to_navigate", true);
            intent.putExtra("input_show_only_selectable", true);

            // For example, with external storage at "/x" the chooser opens in "/x/Download/".
            intent.putExtra("input_start_folder", Environment.
                    getExternalStorageDirectory() + "/Download/");
            // Started from the activity rather than the fragment, so the result with request code
            // 1 is delivered to the activity's onActivityResult.
            this.importListener.fragment.getActivity().startActivityForResult(intent, 1);
            this.nameDialog.dismiss();
        }
    }
}
