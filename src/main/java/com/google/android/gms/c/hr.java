/*
 * Reads and writes hq objects as a Parcel field block holding the binder as field 1 and the
 * version code as field 1000. Ids are matched by value, so a writer may emit them in either order;
 * unknown ids go to b.b and change no local.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hr
    implements Parcelable.Creator
{

    public hr()
    {
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new hq[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = b.a(parcel);
        int versionCode = 0;
        IBinder binder = null;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xffff & header)
            {
            default:
                b.b(parcel, header);
                break;

            case 1:
                binder = b.m(parcel, header);
                break;

            case 1000:
                versionCode = b.e(parcel, header);
                break;
            }
        }

        // If field 1 never appears, the binder stays null and is still passed to the hq
        // constructor; a position past end throws instead.
        if (parcel.dataPosition() != end)
        {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            return new hq(versionCode, binder);
        }
    }

    static void a(hq data, Parcel parcel)
    {
        int start = b.b(parcel);
        b.a(parcel, 1, data.a(), false);
        b.a(parcel, 0x3e8, data.a_4);
        b.r(parcel, start);
    }
}
