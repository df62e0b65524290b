package com.google.android.gms.nearby.messages;

/**
 * Stand-in for Play services' Nearby MessagesOptions, the options type of Nearby.MESSAGES_API; it
 * carries no options.
 */
public final class MessagesOptions {
}
