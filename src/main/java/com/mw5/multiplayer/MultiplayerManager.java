/*
 * Wraps a GoogleApiClient built for Nearby Messages and auto-managed by the given activity, so the
 * context must be a BaseActivity. When the client connects, onConnected publishes a fixed text
 * message and subscribes the MessageHandler. A later startListening call unpublishes whatever
 * message is held and subscribes again. The message field is shared with MessageHandler, which
 * overwrites it with each message it finds.
 */
package com.mw5.multiplayer;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.tordara.BaseActivity;

/**
 * Keeps one Nearby client for the app's current activity. It connects itself and listens for the
 * published message and for incoming ones.
 */
public final class MultiplayerManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private MessageListener listener;
    private GoogleApiClient client;
    private Context context;
    /**
     * Package-private so MessageHandler can write it. It holds the message published by
     * onConnected or the last one found, and is null after startListening unpublishes it.
     */
    Message message;
    private static MultiplayerManager instance;

    /**
     * The first caller's context builds the single instance. A later call from another context,
     * such as the activity made again after the first was destroyed, builds a new one for it.
     */
    public static MultiplayerManager getInstance(Context context) {
        // Contexts are compared by identity, so any distinct context object gets a new instance
        // and client.
        if (instance == null || instance.context != context)
            instance = new MultiplayerManager(context);
        return instance;
    }

    private MultiplayerManager(Context context) {
        this.context = context;
        // The cast throws ClassCastException when the context is not a BaseActivity.
        client = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .enableAutoManage((BaseActivity) context, this)
                .addApi(Nearby.MESSAGES_API).build();
        listener = new MessageHandler(this, context);
    }

    public final void disconnect() {
        client.disconnect();
    }

    public final void startListening() {
        // Does nothing until the client is connected, so it only takes effect after onConnected.
        if (client != null && client.isConnected()) {
            if (message != null) {
                Nearby.Messages.unpublish(client, message);
                message = null;
            }
            Nearby.Messages.subscribe(client, listener);
            client.g();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Log.i("MultiplayerManager", "Connected");
        String MESSAGE = "Hello World";
        Log.i("MultiplayerManager", "Publishing " + MESSAGE);
        // The text is encoded with the platform default charset, which MessageHandler also uses to
        // decode message content.
        message = new Message(MESSAGE.getBytes());
        Nearby.Messages.publish(client, message);
        final SubscribeOptions options = SubscribeOptions.DEFAULT;
        Nearby.Messages.subscribe(client, listener, options);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Log.i("MultiplayerManager", "Connection suspended");
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Log.i("MultiplayerManager", "Connection failed " + result.getErrorCode());
    }
}
