/*
 * Holds a version code, an hc value, a byte array and a binder-backed hj object; writeToParcel
 * passes flags to hx.a, and hx's CREATOR rebuilds it.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hw extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{

    public static final Parcelable.Creator<hw> CREATOR = new hx();
    final int a_4;
    private final hc b_3;
    private final byte c[];
    private final hj d;

    hw(int versionCode, hc info, byte payload[], IBinder binder)
    {
        a_4 = versionCode;
        b_3 = b.a(info);
        c = (byte[])b.a((Object)payload);
        b.a(binder);
        d = hj.a.a(binder);
    }

    public final hc a()
    {
        return b_3;
    }

    public final byte[] b()
    {
        // Hands out the stored array itself, so changes made by a caller show up in later writes
        // of field 2.
        return c;
    }

    public final IBinder c()
    {
        // Null when d is null, otherwise d's asBinder; hx writes it as field 3.
        if (d == null)
        {
            return null;
        } else
        {
            return d.asBinder();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        hx.a(this, parcel, flags);
    }
}
