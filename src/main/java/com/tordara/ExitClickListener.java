/*
 * Handles the exit prompt's confirm button by sending a STOP action to TordaraService and then
 * finishing the activity.
 */
package com.tordara;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

final class ExitClickListener implements View.OnClickListener {

    private BaseActivity activity;

    ExitClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        // Confirming the exit prompt closes all active Tordara, then finishes the activity.
        Intent intent = new Intent(activity.getBaseContext(), TordaraService.class);
        intent.setAction("STOP");
        try {
            // The PendingIntent, with request code 0 and no flags, is sent at once; if it was
            // cancelled, the exception is only printed and the activity still finishes.
            PendingIntent.getService(activity.getBaseContext(), 0, intent, 0).send();
        } catch (PendingIntent.CanceledException canceledException) {
            canceledException.printStackTrace();
        }
        activity.finish();
    }
}
