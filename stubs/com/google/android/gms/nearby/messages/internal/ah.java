package com.google.android.gms.nearby.messages.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.Messages;
import com.google.android.gms.nearby.messages.SubscribeOptions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play services' Nearby Messages client (obfuscated), serving the Messages API
 * (Nearby.Messages) in-process: one table of published messages, and a subscription gets every message
 * another connected client published, now and later, on the main thread (found, and lost when it
 * is withdrawn). A client never gets its own messages.
 */
public final class ah implements Messages {
    /** Client key and builder of the Messages API. */
    public static final Object CLIENT_KEY = new Object();
    public static final Object CLIENT_BUILDER = new Object();
    /** The Messages API. */
    public static final Messages a = new ah();

    private final Map<Message, GoogleApiClient> published = new LinkedHashMap<Message, GoogleApiClient>();
    private final Map<MessageListener, GoogleApiClient> subscriptions = new LinkedHashMap<MessageListener, GoogleApiClient>();

    private ah() {
    }

    @Override
    public synchronized void publish(GoogleApiClient client, Message message) {
        if (client.isConnected() && published.put(message, client) == null) {
            deliverToSubscribers(client, message, true);
        }
    }

    @Override
    public synchronized void unpublish(GoogleApiClient client, Message message) {
        if (published.get(message) == client) {
            published.remove(message);
            deliverToSubscribers(client, message, false);
        }
    }

    @Override
    public void subscribe(GoogleApiClient client, MessageListener listener) {
        subscribe(client, listener, SubscribeOptions.DEFAULT);
    }

    /**
     * The options are ignored, so every published message from another connected client is
     * delivered, unlike Nearby Messages, which applies the options' strategy and message filter.
     */
    @Override
    public synchronized void subscribe(GoogleApiClient client, MessageListener listener, SubscribeOptions options) {
        if (!client.isConnected() || subscriptions.get(listener) == client) {
            return;
        }
        subscriptions.put(listener, client);
        for (Map.Entry<Message, GoogleApiClient> entry : published.entrySet()) {
            if (entry.getValue() != client && entry.getValue().isConnected()) {
                deliver(client, listener, entry.getKey(), true);
            }
        }
    }

    /** Tells the listener of each update: a message found or lost. */
    public static void a(List<Update> updates, MessageListener listener) {
        for (Update update : updates) {
            if (update.found) {
                listener.onFound(update.message);
            } else {
                listener.onLost(update.message);
            }
        }
    }

    private void deliverToSubscribers(GoogleApiClient publisher, Message message, boolean found) {
        for (Map.Entry<MessageListener, GoogleApiClient> subscription : subscriptions.entrySet()) {
            if (subscription.getValue() != publisher) {
                deliver(subscription.getValue(), subscription.getKey(), message, found);
            }
        }
    }

    /** Delivers on the main thread, if the subscriber is still connected then. */
    private static void deliver(final GoogleApiClient subscriber, final MessageListener listener, Message message, boolean found) {
        final List<Update> updates = Collections.singletonList(new Update(found, message));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (subscriber.isConnected()) {
                    a(updates, listener);
                }
            }
        });
    }
}
