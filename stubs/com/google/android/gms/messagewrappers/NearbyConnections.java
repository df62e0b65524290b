package com.google.android.gms.messagewrappers;

/**
 * Stand-in for the client side of Play services' Nearby connections API: its client key and builder,
 * which Nearby's static block passes to an Api it does not keep.
 */
public final class NearbyConnections {
    public static final Object CLIENT_KEY = new Object();
    public static final Object CLIENT_BUILDER = new Object();
}
