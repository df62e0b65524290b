/*
 * Carries one Status and passes it to the e callback's a method when a(Object) gets that callback.
 */
package com.google.android.gms.c;

import com.google.android.gms.common.api.Status;

final class ks extends ba.c<e<Status>> {

    private Status a;

    @Override
    public final void a(Object obj) {
        e callback = (e) obj;
        callback.a(a);
    }

    ks(Status status) {
        super();
        a = status;
    }
}
