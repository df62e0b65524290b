package com.google.android.gms.nearby.messages.internal;

import com.google.android.gms.nearby.messages.Message;

/**
 * Stand-in for Play services' Nearby Messages Update: one message found or lost, as ah hands it
 * to a listener.
 */
public final class Update {
    final boolean found;
    final Message message;

    Update(boolean found, Message message) {
        this.found = found;
        this.message = message;
    }
}
