/*
 * Handles the exit prompt's cancel button: shows a long toast that points to the HOME button, then
 * dismisses the activity's exitDialog.
 */
package com.tordara;

import android.view.View;
import android.widget.Toast;

final class CancelExitListener implements View.OnClickListener {

    private BaseActivity activity;
    
    CancelExitListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Toast.makeText(activity, "Use the phone's HOME button to exit the app without closing your Tordara.", Toast.LENGTH_LONG).show();
        activity.exitDialog.dismiss();
    }
}
