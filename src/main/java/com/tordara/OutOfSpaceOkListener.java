/*
 * Handles the OK button of the out-of-space prompt raised by ScratchClickListener. It starts the
 * purchase check, then dismisses the dialog stored on the create-menu fragment.
 */
package com.tordara;

import android.view.View;

final class OutOfSpaceOkListener implements View.OnClickListener {

        private ScratchClickListener scratchListener;

        OutOfSpaceOkListener(ScratchClickListener scratchClickListener) {
            this.scratchListener = scratchClickListener;
        }

        @Override
        public final void onClick(View v) {
            scratchListener.fragment.startPurchaseCheck();
            scratchListener.fragment.dialog.dismiss();
        }

    }
