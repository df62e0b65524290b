package com.google.android.gms.nearby.messages;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play services' Nearby Messages API (Nearby.b).
 */
public interface Messages {

    /** Publishes the message. */
    void a(GoogleApiClient client, Message message);

    /** Withdraws a message the client published. */
    void b(GoogleApiClient client, Message message);

    /** Subscribes with the default options. */
    void a(GoogleApiClient client, MessageListener listener);

    /** Subscribes. */
    void a(GoogleApiClient client, MessageListener listener, SubscribeOptions options);
}
