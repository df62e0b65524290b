/*
 * Binder stub for a j holder. Each a(boolean) call wraps the flag in a new kw and passes it to the
 * holder's a method.
 */
package com.google.android.gms.c;

public final class kv extends com.google.android.gms.nearby.messages.internal.aa.a implements ko<com.google.android.gms.nearby.messages.j> {

    private final ba<com.google.android.gms.nearby.messages.j> a;

    kv(ba<com.google.android.gms.nearby.messages.j> holder) {
        a = holder;
    }

    @Override
    public final ba<com.google.android.gms.nearby.messages.j> a() {
        return a;
    }

    @Override
    public final void a(boolean flag) {
        a.a(new kw(flag));
    }
}
