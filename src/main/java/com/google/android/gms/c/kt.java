/*
 * Binder stub for a com.b.a.d.a.a holder. Each b() call passes the same static ku instance to the
 * holder's a method.
 */
package com.google.android.gms.c;

public final class kt extends com.google.android.gms.nearby.messages.internal.z.a implements ko<com.b.a.d.a.a> {

    private final ba<com.b.a.d.a.a> b;
    private static final ba.c<com.b.a.d.a.a> a = new ku();

    public kt(ba<com.b.a.d.a.a> holder) {
        b = holder;
    }

    @Override
    public final ba<com.b.a.d.a.a> a() {
        return b;
    }

    @Override
    public final void b() {
        b.a(a);
    }
}
