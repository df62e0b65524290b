/*
 * Holds a version code and a binder-backed hj object; writeToParcel ignores flags and delegates to
 * hr.a, and hr's CREATOR rebuilds it.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hq extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{

    public static final Parcelable.Creator<hq> CREATOR = new hr();
    final int a_4;
    private final hj b_3;

    hq(int versionCode, IBinder binder)
    {
        a_4 = versionCode;
        b.a(binder);
        b_3 = hj.a.a(binder);
    }

    public final IBinder a()
    {
        // A null b_3 yields null; otherwise this returns the IBinder from b_3's asBinder, which hr
        // writes as field 1.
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
        hr.a(this, parcel);
    }

}
