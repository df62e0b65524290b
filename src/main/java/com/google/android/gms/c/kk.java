/*
 * Parcelable record of two ints, a byte array and a boolean, all set once in the constructor.
 * writeToParcel delegates to kl.a, and the kl in CREATOR rebuilds it.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class kk extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<kk> CREATOR = new kl();
    final int a;
    final int b;
    final byte[] c;
    final boolean d;

    kk(int i, int j, byte[] bytes, boolean flag) {
        a = i;
        b = j;
        c = bytes;
        d = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kl.a(this, parcel);
    }
}
