package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an obfuscated Play services safe-parcel class of the Nearby client: a typed byte
 * signal of a nearby device (NearbyDevice, kj). kn reads and writes it: type as field 1, bytes as
 * 2 and the version as 1000.
 */
public final class km extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<km> CREATOR = new kn();
    /** The signal of a device that has none. */
    public static final km a = new km(1, 0, new byte[0]);
    final int b_3;
    private final int type;
    final byte[] c;

    km(int versionCode, int type, byte[] bytes) {
        b_3 = versionCode;
        this.type = type;
        c = bytes;
    }

    public int a() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kn.a(this, parcel);
    }
}
