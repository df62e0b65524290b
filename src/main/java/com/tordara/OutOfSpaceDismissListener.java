/*
 * Handles the second button of the out-of-space prompt raised by ScratchClickListener. It shows
 * the out-of-space toast, then dismisses the dialog that listener stored on the create-menu
 * fragment.
 */
package com.tordara;

import android.view.View;
import android.widget.Toast;

final class OutOfSpaceDismissListener implements View.OnClickListener {

        private ScratchClickListener scratchListener;

        OutOfSpaceDismissListener(ScratchClickListener scratchClickListener) {
            this.scratchListener = scratchClickListener;
        }

        @Override
        public final void onClick(View v) {
            Toast.makeText(scratchListener.fragment.getContext(), scratchListener.fragment.getResources().getString(R.string.toast_out_of_space), Toast.LENGTH_LONG).show();
            scratchListener.fragment.dialog.dismiss();
        }

    }
