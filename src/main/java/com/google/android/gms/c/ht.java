/*
 * Reads and writes hs objects: field 1 holds an hc read through hc.CREATOR, field 2 a binder,
 * field 1000 the version code. createFromParcel loops until the position reaches the block end,
 * then checks it landed exactly there before building the hs.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class ht
    implements Parcelable.Creator
{

    public ht()
    {
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new hs[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = b.a(parcel);
        hc info = null;
        int versionCode = 0;
        IBinder binder = null;
        while (parcel.dataPosition() < end) 
        {
            // For example, a header of 0x00080002 masks to 2 and fills binder, while 0x000403E8
            // masks to 0x03E8, which is 1000, and fills versionCode.
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xffff & header)
            {
            default:
                b.b(parcel, header);
                break;

            case 1:
                info = b.a(parcel, header, hc.CREATOR);
                break;

            case 2:
                binder = b.m(parcel, header);
                break;

            case 1000:
                versionCode = b.e(parcel, header);
                break;
            }
        }
        if (parcel.dataPosition() != end)
        {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            return new hs(versionCode, info, binder);
        }
    }

    static void a(hs data, Parcel parcel, int flags)
    {
        int start = b.b(parcel);
        // flags go only to the hc field, the one nested parcelable value here.
        b.a(parcel, 1, data.a(), flags, false);
        b.a(parcel, 2, data.b(), false);
        b.a(parcel, 0x3e8, data.a_4);
        b.r(parcel, start);
    }
}
