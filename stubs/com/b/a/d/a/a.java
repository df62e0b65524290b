package com.b.a.d.a;

/**
 * Stand-in for an obfuscated Play services Nearby callback (the publish expiry callback that c.kt
 * holds). No caller defines one.
 */
public abstract class a {
}
