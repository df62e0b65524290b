package com.google.android.gms.nearby.messages.internal;

/**
 * Stand-in for an obfuscated Play services Nearby Messages type that the subscription callback
 * (w) receives and ignores.
 */
public final class ae {
}
