package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Api: names one API (with its client builder and key) for
 * GoogleApiClient.Builder.addApi. The in-process client serves every API it is given, so it reads
 * nothing from it.
 */
public final class Api<O> {

    /**
     * All arguments are dropped; the library's Api keeps them.
     */
    public Api(String name, Object clientBuilder, Object clientKey) {
    }
}
