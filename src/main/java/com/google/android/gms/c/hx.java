/*
 * Reads and writes hw objects as a Parcel field block: field 1 an hc read through hc.CREATOR,
 * field 2 a byte array, field 3 a binder and field 1000 the version code. Each loop pass reads one
 * header and dispatches on its low 16 bits; after the loop the position must equal end or a
 * ParseException is thrown.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hx
    implements Parcelable.Creator
{

    public hx()
    {
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new hw[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = b.a(parcel);
        byte payload[] = null;
        hc info = null;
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
                info = b.a(parcel, header, hc.CREATOR);
                break;

            case 2:
                payload = b.o(parcel, header);
                break;

            case 3:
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
            // Any field that never arrived is passed as null or 0, such as payload when id 2 is
            // missing.
            return new hw(versionCode, info, payload, binder);
        }
    }

    static void a(hw data, Parcel parcel, int flags)
    {
        int start = b.b(parcel);
        // Only the hc field gets flags.
        b.a(parcel, 1, data.a(), flags, false);
        b.a(parcel, 2, data.b(), false);
        b.a(parcel, 3, data.c(), false);
        b.a(parcel, 0x3e8, data.a_4);
        b.r(parcel, start);
    }
}
