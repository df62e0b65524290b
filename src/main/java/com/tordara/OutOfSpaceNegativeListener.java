/*
 * Dialog button handler for the download screen: shows the out-of-space message as a long toast,
 * then dismisses the fragment's dialog.
 */
package com.tordara;

import android.view.View;
import android.widget.Toast;

final class OutOfSpaceNegativeListener implements View.OnClickListener {

    private OpenDownloadScreenListener parent;

    OutOfSpaceNegativeListener(OpenDownloadScreenListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(parent.fragment.getContext(), parent.fragment.getResources().getString(R.string.toast_out_of_space), Toast.LENGTH_LONG).show();
        parent.fragment.dialog.dismiss();
    }
}
