package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.c.ba;
import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GoogleApiClient, in-process: a client built with enableAutoManage
 * starts connecting when built and is connected when it calls onConnected, on the main thread,
 * until disconnect(). Connecting in-process cannot fail, so no failure listener is ever called.
 */
public class GoogleApiClient {
    private final List<ConnectionCallbacks> callbacks;
    private volatile boolean connected;

    GoogleApiClient(List<ConnectionCallbacks> callbacks) {
        this.callbacks = callbacks;
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /** Disconnects. */
    public void disconnect() {
        connected = false;
    }

    /** Follows a subscribe; in-process there is nothing left to do. */
    public void g() {
    }

    /** Whether the client is connected. */
    public boolean isConnected() {
        return connected;
    }

    /** Wraps a listener in a holder that delivers to it until cleared. */
    public <L> ba<L> a(L listener) {
        return new ba<L>(listener);
    }

    /**
     * This is private, so a client built without enableAutoManage never connects; the library's
     * client has a public connect() for that.
     */
    private void connect() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                for (ConnectionCallbacks callback : callbacks) {
                    callback.onConnected(null);
                }
            }
        });
    }

    public static final class Builder {
        private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
        private boolean autoManage;

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            // The listener is dropped; the library's builder registers it.
            return this;
        }

        /** The client connects as soon as it is built. */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            // The activity is ignored, so the client stays connected until disconnect(); the
            // library's auto-managed client follows the activity's start and stop.
            autoManage = true;
            return this;
        }

        public Builder addApi(Api<?> api) {
            return this;
        }

        /** Builds the client. */
        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(callbacks);
            if (autoManage) {
                client.connect();
            }
            return client;
        }
    }
}
