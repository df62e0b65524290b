/*
 * Binder stub for a com.b.a.d.a.g holder. Each b() call passes the same static ky instance to the
 * holder's a method.
 */
package com.google.android.gms.c;

public final class kx extends com.google.android.gms.nearby.messages.internal.ab.a implements ko<com.b.a.d.a.g> {

    private static final ba.c<com.b.a.d.a.g> a = new ky();
    private final ba<com.b.a.d.a.g> b;

    public kx(ba<com.b.a.d.a.g> holder) {
        b = holder;
    }

    @Override
    public final ba<com.b.a.d.a.g> a() {
        return b;
    }

    @Override
    public final void b() {
        b.a(a);
    }
}
