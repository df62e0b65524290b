/*
 * Holds a version code, a byte value and two objects built from binders through hl and hj; hz
 * writes it to a Parcel and rebuilds it.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hy extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{

    public static final Parcelable.Creator<hy> CREATOR = new hz();
    final int a_4;
    private final byte d;
    private final hl b_3;
    private final hj c;

    hy(int versionCode, byte flags, IBinder callbackBinder, IBinder serviceBinder)
    {
        a_4 = versionCode;
        d = flags;
        b.a(callbackBinder);
        b_3 = hl.a.a(callbackBinder);
        b.a(serviceBinder);
        c = hj.a.a(serviceBinder);
    }

    /**
     * b() gives the hl side and c() the hj side, each null when its object is null; hz writes them
     * as fields 1 and 2, with a() as field 3.
     */
    public final IBinder b()
    {
        if (b_3 == null)
        {
            return null;
        } else
        {
            return b_3.asBinder();
        }
    }

    public final byte a()
    {
        return d;
    }

    public final IBinder c()
    {
        if (c == null)
        {
            return null;
        } else
        {
            return c.asBinder();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        hz.a(this, parcel);
    }

}
