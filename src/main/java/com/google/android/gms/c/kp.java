/*
 * Binder stub for a MessageListener holder. a(List) wraps the update list in a new kq and passes
 * it to the holder's a method. Both ae callbacks have empty bodies, so those events are dropped.
 */
package com.google.android.gms.c;

import com.google.android.gms.nearby.messages.internal.Update;

import java.util.List;

public final class kp extends com.google.android.gms.nearby.messages.internal.w.a implements ko<com.google.android.gms.nearby.messages.MessageListener> {

    private final ba<com.google.android.gms.nearby.messages.MessageListener> a;

    /**
     * The holder is fixed here and is returned unchanged by a().
     */
    kp(ba<com.google.android.gms.nearby.messages.MessageListener> holder) {
        a = holder;
    }

    @Override
    public final ba<com.google.android.gms.nearby.messages.MessageListener> a() {
        return a;
    }

    @Override
    public final void a(com.google.android.gms.nearby.messages.internal.ae ae) {
    }

    @Override
    public final void a(List<Update> list) {
        a.a(new kq(list));
    }

    @Override
    public final void b(com.google.android.gms.nearby.messages.internal.ae ae) {
    }
}
