/*
 * Holds a version code and a binder-backed hj object; writeToParcel ignores flags and delegates to
 * ib.a, and CREATOR is an ib instance.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class ia extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{

    public static final Parcelable.Creator<ia> CREATOR = new ib();
    final int a_4;
    private final hj b_3;

    ia(int versionCode, IBinder binder)
    {
        a_4 = versionCode;
        b.a(binder);
        b_3 = hj.a.a(binder);
    }

    public final IBinder a()
    {
        // Returns null for a null b_3, else the IBinder from b_3's asBinder.
        if (b_3 == null)
        {
            return null;
        } else
        {
            return b_3.asBinder();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        ib.a(this, parcel);
    }
}
