package com.tordara;

import android.view.View;

import com.mw5.dialog.YesNoDialog;
import com.mw5.tutorial.ScratchTutorialFragment;

final class ScratchClickListener implements View.OnClickListener {

    final CreateMenuFragment fragment;
    
    ScratchClickListener(CreateMenuFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Without a paid state, a tordara directory with 3 or more entries shows the out-of-space
     * prompt instead of the tutorial. Every entry counts, including the default tordara folder.
     */
    @Override
    public final void onClick(View v) {
        /**
         * Checks if there is enough tordara folder space on the device
         */
        if (StoragePaths.getInstance().getTordaraDir().listFiles().length >= 3 && !fragment.isPaid()) {
            // The dialog is stored on the fragment so the OK and dismiss listeners can close it.
            fragment.dialog = new YesNoDialog().showYesNoDialog(fragment.getContext(), fragment.getResources().getString(R.string.out_of_space),
                fragment.getResources().getString(R.string.dialog_out_of_space), new OutOfSpaceOkListener(this), new OutOfSpaceDismissListener(this));
        }
        else {
            TordaraUtils.replaceFragment(fragment.context, new ScratchTutorialFragment(), "ScratchFragment");
        }
    }
}
