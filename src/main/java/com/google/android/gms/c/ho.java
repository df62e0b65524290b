/*
 * Holds a version code, a label string and a binder-backed hj object, and hands itself to hp for
 * writing; hp's CREATOR rebuilds it from a Parcel.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class ho extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{

    public static final Parcelable.Creator<ho> CREATOR = new hp();
    final int a_4;
    private final String b_3;
    private final hj c;

    ho(int versionCode, String label, IBinder binder)
    {
        a_4 = versionCode;
        b_3 = (String)b.a((Object)label);
        c = hj.a.a(binder);
    }

    public final String a()
    {
        return b_3;
    }

    public final IBinder b()
    {
        // Returns null when c is null, otherwise the IBinder from c's asBinder, which hp writes as
        // field 2.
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
        hp.a(this, parcel);
    }

}
