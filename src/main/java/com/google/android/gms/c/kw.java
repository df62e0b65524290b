/*
 * Keeps the boolean given to its constructor; a(Object) returns without acting.
 */
package com.google.android.gms.c;

final class kw extends ba.c<com.google.android.gms.nearby.messages.j> {

    private boolean a;

    @Override
    public final void a(Object obj) {
    }

    kw(boolean flag) {
        super();
        a = flag;
    }
}
