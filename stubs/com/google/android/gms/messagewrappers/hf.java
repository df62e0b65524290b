package com.google.android.gms.messagewrappers;

/**
 * Stand-in for an obfuscated Play services Nearby API holder (bootstrap API): its client key
 * (a) and builder (b), which Nearby's static block passes to an Api it does not keep.
 */
public final class hf {
    public static final Object a = new Object();
    public static final Object b = new Object();
}
