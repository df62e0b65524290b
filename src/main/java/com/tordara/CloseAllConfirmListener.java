/*
 * Handles the yes button of the close-all dialog: it sends an Intent with action STOP to
 * TordaraService through a PendingIntent, then dismisses the dialog stored on the fragment.
 */
package com.tordara;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

final class CloseAllConfirmListener implements View.OnClickListener {
    private CloseAllClickListener closeAllListener;

    CloseAllConfirmListener(CloseAllClickListener closeAllListener) {
        this.closeAllListener = closeAllListener;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(closeAllListener.fragment.getActivity().getBaseContext(), TordaraService.class);
        intent.setAction("STOP");
        try {
            PendingIntent.getService(closeAllListener.fragment.getActivity().getBaseContext(), 0, intent, 0).send();
        } catch (PendingIntent.CanceledException canceledException) {
            canceledException.printStackTrace();
        }

        // Runs even when the send was cancelled, because that exception is only printed.
        this.closeAllListener.fragment.dialog.dismiss();
    }
}
