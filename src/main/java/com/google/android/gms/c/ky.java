/*
 * Notifier whose a(Object) returns at once without using its argument.
 */
package com.google.android.gms.c;

final class ky extends ba.c<com.b.a.d.a.g> {

    @Override
    public final void a(Object obj) {
    }
}
