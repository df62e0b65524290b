/*
 * Dialog button for ImportClickListener: shows the out-of-space message as a long toast, then
 * dismisses the owning fragment's dialog.
 */
package com.tordara;

import android.view.View;
import android.widget.Toast;

final class ToastOutOfSpaceListener implements View.OnClickListener {

    private ImportClickListener owner;

    ToastOutOfSpaceListener(ImportClickListener importClickListener) {
        owner = importClickListener;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(owner.fragment.getContext(), owner.fragment.getResources().getString(R.string.toast_out_of_space), Toast.LENGTH_LONG).show();
        owner.fragment.dialog.dismiss();
    }
}
