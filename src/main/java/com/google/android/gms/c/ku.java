/*
 * Notifier whose a(Object) returns at once without using its argument.
 */
package com.google.android.gms.c;

final class ku extends ba.c<com.b.a.d.a.a> {

    @Override
    public final void a(Object obj) {
    }
}
