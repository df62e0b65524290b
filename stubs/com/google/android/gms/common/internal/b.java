package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' obfuscated Objects helper: the equality the safe-parcel classes use
 * in their equals methods.
 */
public final class b {

    private b() {
    }

    /** Null-safe equals; arrays compare by reference. */
    public static boolean a(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
