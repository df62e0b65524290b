/*
 * Reads and writes ho objects as a Parcel field block: field 1 is the label, field 2 the binder
 * and field 1000 the version code. createFromParcel collects them in any order and builds an ho;
 * the static a writes them back through ho's getters.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hp
    implements Parcelable.Creator
{

    public hp()
    {
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ho[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        IBinder binder = null;
        int end = b.a(parcel);
        int versionCode = 0;
        String label = null;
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
                label = b.l(parcel, header);
                break;

            case 2:
                binder = b.m(parcel, header);
                break;

            case 1000:
                versionCode = b.e(parcel, header);
                break;
            }
        }

        // Reaching past end rather than exactly to it throws; the message capacity 37 is 26 text
        // characters plus up to 11 for an int.
        if (parcel.dataPosition() != end)
        {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            return new ho(versionCode, label, binder);
        }
    }

    static void a(ho data, Parcel parcel)
    {
        int start = b.b(parcel);
        b.a(parcel, 1, data.a(), false);
        b.a(parcel, 2, data.b(), false);
        // 0x3e8 is 1000, the id createFromParcel maps to versionCode.
        b.a(parcel, 0x3e8, data.a_4);
        b.r(parcel, start);
    }
}
