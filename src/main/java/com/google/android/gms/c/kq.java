/*
 * Holds an update list. When a(Object) is called, it passes that list and the given
 * MessageListener to ah.a.
 */
package com.google.android.gms.c;

import java.util.List;

final class kq extends ba.c<com.google.android.gms.nearby.messages.MessageListener> {

    private List a;

    @Override
    public final void a(Object obj) {
        // Any argument that is not a MessageListener fails this cast with a ClassCastException.
        com.google.android.gms.nearby.messages.MessageListener listener = (com.google.android.gms.nearby.messages.MessageListener) obj;
        com.google.android.gms.nearby.messages.internal.ah.a(a, listener);
    }

    kq(List list) {
        super();
        a = list;
    }
}
