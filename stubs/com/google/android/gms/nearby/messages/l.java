package com.google.android.gms.nearby.messages;

/**
 * Stand-in for Play services' Nearby SubscribeOptions under its obfuscated name; only the default
 * options are used.
 */
public final class l {
    /** The default options. */
    public static final l a = new l();

    private l() {
    }
}
