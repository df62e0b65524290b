package com.google.android.gms.c;

/**
 * Stand-in for the obfuscated Play services result callback of the Nearby client: receives one
 * result (a Status in kr and ks).
 */
public interface e<R> {
    void a(R result);
}
