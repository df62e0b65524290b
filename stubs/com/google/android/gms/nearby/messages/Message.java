package com.google.android.gms.nearby.messages;

/**
 * Stand-in for Play services' Nearby Message: the bytes one client publishes to the others.
 */
public final class Message {
    private final byte[] content;

    public Message(byte[] content) {
        // There is no null or size check, unlike the library's Message.
        this.content = content;
    }

    /** The content. */
    public byte[] getContent() {
        return content;
    }
}
