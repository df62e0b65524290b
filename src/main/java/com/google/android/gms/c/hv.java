/*
 * Reads and writes hu objects as a Parcel field block: ids 1 and 2 are the title and subtitle, 3
 * to 5 the callback, listener and service binders, 6 and 7 the mode and flags bytes, and 1000 the
 * version code. createFromParcel gathers them into locals in any order and builds an hu; the
 * static a writes them through hu's getters.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hv
    implements Parcelable.Creator
{

    public hv()
    {
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new hu[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        byte flags = 0;
        IBinder serviceBinder = null;
        int end = b.a(parcel);
        IBinder listenerBinder = null;
        IBinder callbackBinder = null;
        byte mode = 0;
        String subtitle = null;
        String title = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end)
        {
            // Unrecognized ids reach the default branch and change no local; absent fields keep
            // the 0 or null set above.
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xffff & header)
            {
            default:
                b.b(parcel, header);
                break;

            case 1:
                title = b.l(parcel, header);
                break;

            case 2:
                subtitle = b.l(parcel, header);
                break;

            case 3:
                callbackBinder = b.m(parcel, header);
                break;

            case 4:
                listenerBinder = b.m(parcel, header);
                break;

            case 5:
                serviceBinder = b.m(parcel, header);
                break;

            case 6:
                mode = b.d(parcel, header);
                break;

            case 7:
                flags = b.d(parcel, header);
                break;

            case 1000:
                versionCode = b.e(parcel, header);
                break;
            }
        }
        // The loop exits only at or past end, so inequality here means an overread; capacity 37
        // covers the 26-character text plus up to 11 for an int.
        if (parcel.dataPosition() != end)
        {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            return new hu(versionCode, title, subtitle, mode, flags, callbackBinder, listenerBinder, serviceBinder);
        }
    }

    static void a(hu data, Parcel parcel)
    {
        int start = b.b(parcel);
        b.a(parcel, 1, data.a(), false);
        b.a(parcel, 2, data.b(), false);
        b.a(parcel, 3, data.e(), false);
        b.a(parcel, 4, data.f(), false);
        b.a(parcel, 5, data.g(), false);
        b.a(parcel, 6, data.c());
        b.a(parcel, 7, data.d());
        // 0x3e8 is 1000, matching the reader's versionCode case.
        b.a(parcel, 0x3e8, data.a_4);
        b.r(parcel, start);
    }
}
