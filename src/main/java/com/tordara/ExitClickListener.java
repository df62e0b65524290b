package com.tordara;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {

    private BaseActivity activity;

    ExitClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        // Confirming the exit prompt finishes the activity.
        activity.finish();
    }
}
