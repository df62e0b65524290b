package com.google.android.gms.nearby.messages.internal;

/**
 * Stand-in for an obfuscated Play services Nearby object that Nearby's static block builds and
 * drops; it holds nothing.
 */
public final class an {
}
