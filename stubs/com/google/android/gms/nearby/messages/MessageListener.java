package com.google.android.gms.nearby.messages;

/**
 * Stand-in for Play services' Nearby MessageListener; the client's internals call it g.
 */
public abstract class MessageListener extends g {
}
