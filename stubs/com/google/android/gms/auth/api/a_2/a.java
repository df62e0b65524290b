package com.google.android.gms.auth.api.a_2;

/**
 * Stand-in for the obfuscated Play services options type of Nearby.MESSAGES_API; it carries no
 * options.
 */
public final class a {
}
