package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.c.ba;
import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' GoogleApiClient under its obfuscated name, as the Nearby client's
 * internals see it (c.j, c.k, c.kz); GoogleApiClient is the in-process client.
 */
public abstract class b {

    /** Connection callbacks. */
    public interface b_2 {
        void a(Bundle connectionHint);

        void a(int cause);
    }

    /** Connection failure callback. */
    public interface c {
        void a(ConnectionResult result);
    }

    /** Wraps a listener in a holder that delivers to it until cleared. */
    public abstract <L> ba<L> a(L listener);
}
