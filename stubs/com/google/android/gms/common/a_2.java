package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult under its obfuscated name, as the Nearby client's
 * internals (c.j, c.k) name it. Nothing creates one in-process: connecting here cannot fail.
 */
public class a_2 {
}
