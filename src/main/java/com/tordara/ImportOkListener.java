/*
 * Handles the OK button of the out-of-space prompt raised on import: starts the fragment's
 * purchase check, then dismisses the dialog stored on that fragment.
 */
package com.tordara;

import android.view.View;

final class ImportOkListener implements View.OnClickListener {

    private ImportClickListener importListener;

    ImportOkListener(ImportClickListener importClickListener) {
        this.importListener = importClickListener;
    }

    @Override
    public final void onClick(View v) {
        importListener.fragment.startPurchaseCheck();
        importListener.fragment.dialog.dismiss();
    }

}
