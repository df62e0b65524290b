/*
 * Binder stub that hands a Status to a holder of e<Status> callbacks, at most once per stub.
 */
package com.google.android.gms.c;

import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class kr extends com.google.android.gms.nearby.messages.internal.x.a implements ko<e<Status>> {

    private final ba<e<Status>> a;
    /**
     * Read and set only inside the synchronized a(Status), so two concurrent calls cannot both
     * deliver.
     */
    private boolean b;

    public kr(ba<e<Status>> holder) {
        b = false;
        a = holder;
    }

    @Override
    public final ba<e<Status>> a() {
        return a;
    }

    @Override
    public final synchronized void a(Status status) {
        // Only the first status is delivered; later ones are reported as errors
        if (b) {
            String s = String.valueOf(status);
            // The new Exception is logged only to record the call stack of the repeated call.
            Log.wtf("NearbyMessagesCallbackWrapper", (new StringBuilder(28 + String.valueOf(s).length())).append("Received multiple statuses: ").append(s).toString(), new Exception());
        } else {
            a.a(new ks(status));
            // Set only after a.a returns, so if a.a throws, a later status can still be delivered.
            b = true;
        }
    }
}
