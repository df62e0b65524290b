/*
 * Holds a version code, two strings, two byte values and three objects built from binders through
 * hh, hi and hj; hv writes it to a Parcel and its CREATOR rebuilds it. The getter letters do not
 * follow field order: e, f and g return the binders of fields 3, 4 and 5, while c and d return the
 * bytes of fields 6 and 7.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hu extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{

    public static final Parcelable.Creator<hu> CREATOR = new hv();
    final int a_4;
    private final String b_3;
    private final String c;
    private final byte g;
    private final byte h;
    private final hh d;
    private final hi e;
    private final hj f;

    hu(int versionCode, String title, String subtitle, byte mode, byte flags, IBinder callbackBinder, IBinder listenerBinder, 
            IBinder serviceBinder)
    {
        a_4 = versionCode;
        b_3 = b.a(title);
        c = (String)b.a((Object)subtitle);
        g = mode;
        h = flags;
        b.a(callbackBinder);
        d = hh.a.a(callbackBinder);
        b.a(listenerBinder);
        e = hi.a.a(listenerBinder);
        b.a(serviceBinder);
        f = hj.a.a(serviceBinder);
    }

    public final IBinder e()
    {
        // Each binder getter returns null when its wrapped object is null and otherwise that
        // object's asBinder.
        if (d == null)
        {
            return null;
        } else
        {
            return d.asBinder();
        }
    }

    public final byte d()
    {
        return h;
    }

    public final IBinder f()
    {
        IBinder binder = null;
        if (e != null)
        {
            binder = e.asBinder();
        }
        return binder;
    }

    public final byte c()
    {
        return g;
    }

    public final IBinder g()
    {
        IBinder binder = null;
        if (f != null)
        {
            binder = f.asBinder();
        }
        return binder;
    }

    public final String b()
    {
        return c;
    }

    public final String a()
    {
        return b_3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        hv.a(this, parcel);
    }
}
