package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an obfuscated Play services safe-parcel class of the Nearby client. hn reads and
 * writes it: the nested hc as field 1, strings as 2, 3 and 9, binders as 4 to 6, bytes as 7, 10
 * and 11, the long as 8 and the version as 1000.
 */
public final class hm extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<hm> CREATOR = new hn();
    final int a_4;
    private final hc info;
    private final String firstString;
    private final String secondString;
    private final byte firstByte;
    private final long longValue;
    private final String thirdString;
    private final byte secondByte;
    private final byte thirdByte;
    private final IBinder firstBinder;
    private final IBinder secondBinder;
    private final IBinder thirdBinder;

    hm(int versionCode, hc info, String firstString, String secondString, byte firstByte, long longValue,
            String thirdString, byte secondByte, byte thirdByte, IBinder firstBinder, IBinder secondBinder,
            IBinder thirdBinder) {
        a_4 = versionCode;
        this.info = info;
        this.firstString = firstString;
        this.secondString = secondString;
        this.firstByte = firstByte;
        this.longValue = longValue;
        this.thirdString = thirdString;
        this.secondByte = secondByte;
        this.thirdByte = thirdByte;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
    }

    public hc a() {
        return info;
    }

    public String b() {
        return firstString;
    }

    public String c() {
        return secondString;
    }

    public byte d() {
        return firstByte;
    }

    public long e() {
        return longValue;
    }

    public String f() {
        return thirdString;
    }

    public byte g() {
        return secondByte;
    }

    public byte h() {
        return thirdByte;
    }

    public IBinder i() {
        return firstBinder;
    }

    public IBinder j() {
        return secondBinder;
    }

    public IBinder k() {
        return thirdBinder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        hn.a(this, parcel, flags);
    }
}
