/*
 * Holds a version code, an hc value and a binder-backed hj object; writeToParcel forwards flags to
 * ht.a, which applies them only to the nested hc field.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hs extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{

    public static final Parcelable.Creator<hs> CREATOR = new ht();
    final int a_4;
    private final hc b_3;
    private final hj c;

    hs(int versionCode, hc info, IBinder binder)
    {
        a_4 = versionCode;
        b_3 = b.a(info);
        b.a(binder);
        c = hj.a.a(binder);
    }

    public final hc a()
    {
        return b_3;
    }

    public final IBinder b()
    {
        // Returns the IBinder that c's asBinder gives; ht writes it as field 2.
        return c.asBinder();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        ht.a(this, parcel, flags);
    }
}
