package com.google.android.gms.nearby.messages;

/**
 * Stand-in for an obfuscated Play services Nearby callback (the permission status callback the
 * client's internals accept beside MessageListener). No caller defines one.
 */
public abstract class j {
}
