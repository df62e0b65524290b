/*
 * Converts hm objects to and from a Parcel as a block of numbered fields. createFromParcel reads
 * field headers up to the block end, routes each by id into a local, then builds an hm; the static
 * a writes each hm getter under the id the reader expects. Fields that never appear leave their
 * locals at 0 or null.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hn implements Parcelable.Creator
{
    public hn()
    {
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new hm[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = b.a(parcel);
        int versionCode = 0;
        hc info = null;
        String firstString = null;
        String secondString = null;
        byte firstByte = 0;
        long longValue = 0L;
        String thirdString = null;
        byte secondByte = 0;
        byte thirdByte = 0;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        IBinder thirdBinder = null;
        // Fields may arrive in any order, because each header is matched by id rather than by
        // position; an id with no case goes to b.b and leaves every local unchanged.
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
                firstString = b.l(parcel, header);
                break;

            case 3:
                secondString = b.l(parcel, header);
                break;

            case 4:
                firstBinder = b.m(parcel, header);
                break;

            case 5:
                secondBinder = b.m(parcel, header);
                break;

            case 6:
                thirdBinder = b.m(parcel, header);
                break;

            case 7:
                firstByte = b.d(parcel, header);
                break;

            case 8:
                longValue = b.g(parcel, header);
                break;

            case 9:
                thirdString = b.l(parcel, header);
                break;

            case 10:
                secondByte = b.d(parcel, header);
                break;

            case 11:
                thirdByte = b.d(parcel, header);
                break;

            case 1000:
                versionCode = b.e(parcel, header);
                break;
            }
        }
        // The loop stops once the position reaches or passes end, so a mismatch here means reading
        // went past end; the builder capacity of 37 fits the 26 message characters plus up to 11
        // for an int such as -2147483648.
        if (parcel.dataPosition() != end)
        {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            // The three binders come from ids 4 to 6 but are passed last, after the byte and long
            // values, so constructor order differs from id order.
            return new hm(versionCode, info, firstString, secondString, firstByte, longValue, thirdString, secondByte, thirdByte, firstBinder, secondBinder, thirdBinder);
        }
    }

    static void a(hm data, Parcel parcel, int flags)
    {
        int start = b.b(parcel);
        // flags go only to the call writing field 1, the nested hc value; the other fields take no
        // flags.
        b.a(parcel, 1, data.a(), flags, false);
        b.a(parcel, 2, data.b(), false);
        b.a(parcel, 3, data.c(), false);
        b.a(parcel, 4, data.i(), false);
        b.a(parcel, 5, data.j(), false);
        b.a(parcel, 6, data.k(), false);
        b.a(parcel, 7, data.d());
        // Field 1000 carries the version code
        b.a(parcel, 0x3e8, data.a_4);
        b.a(parcel, 8, data.e());
        b.a(parcel, 9, data.f(), false);
        b.a(parcel, 10, data.g());
        b.a(parcel, 11, data.h());
        b.r(parcel, start);
    }
}
