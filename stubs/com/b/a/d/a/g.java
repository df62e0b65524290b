package com.b.a.d.a;

/**
 * Stand-in for an obfuscated Play services Nearby callback (the subscribe expiry callback that
 * c.kx holds). No caller defines one.
 */
public abstract class g {
}
