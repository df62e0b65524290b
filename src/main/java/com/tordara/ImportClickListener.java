package com.tordara;

import android.view.View;

import com.mw5.dialog.YesNoDialog;
import com.mw5.tutorial.ImportTutorialFragment;

final class ImportClickListener implements View.OnClickListener {

    final CreateMenuFragment fragment;
    
    ImportClickListener(CreateMenuFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Without a paid state, a tordara directory with 3 or more entries shows the out-of-space
     * prompt instead of the import tutorial. Every entry counts, including the default folder.
     */
    @Override
    public final void onClick(View v) {
        /**
         * Checks if there is enough tordara folder space on the device
         */
        if (StoragePaths.getInstance().getTordaraDir().listFiles().length >= 3 && !fragment.isPaid()) {
            // The stored dialog is closed by ImportOkListener or ToastOutOfSpaceListener,
            // depending on the answer.
            fragment.dialog = new YesNoDialog().showYesNoDialog(fragment.getContext(), fragment.getResources().getString(R.string.out_of_space),
                fragment.getResources().getString(R.string.dialog_out_of_space), new ImportOkListener(this), new ToastOutOfSpaceListener(this));
        }
        else {
            TordaraUtils.replaceFragment(fragment.context, new ImportTutorialFragment(), "ImportingFragment");
        }
    }
}
