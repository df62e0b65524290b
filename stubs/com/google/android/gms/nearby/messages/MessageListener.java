package com.google.android.gms.nearby.messages;

/**
 * Stand-in for Play services' Nearby MessageListener: told of each message found and of each one
 * lost.
 */
public abstract class MessageListener {

    /** A message was found. */
    public abstract void onFound(Message message);

    /** A message found earlier is no longer published. */
    public abstract void onLost(Message message);
}
