package com.google.android.gms.nearby.messages;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play services' Nearby Messages API (Nearby.Messages).
 */
public interface Messages {

    /** Publishes the message. */
    void publish(GoogleApiClient client, Message message);

    /** Withdraws a message the client published. */
    void unpublish(GoogleApiClient client, Message message);

    /** Subscribes with the default options. */
    void subscribe(GoogleApiClient client, MessageListener listener);

    /** Subscribes. */
    void subscribe(GoogleApiClient client, MessageListener listener, SubscribeOptions options);
}
