package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * Stand-in for Play services' obfuscated safe-parcel parse error: a parcel that is not a
 * well-formed object (bad header, a read past the object's end). The message gives the parcel's
 * position and size.
 */
public class b extends RuntimeException {

    public b(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
