package com.google.android.gms.nearby.messages;

/**
 * Stand-in for Play services' Nearby SubscribeOptions; only the default options are used.
 */
public final class SubscribeOptions {
    /** The default options. */
    public static final SubscribeOptions DEFAULT = new SubscribeOptions();

    private SubscribeOptions() {
    }
}
