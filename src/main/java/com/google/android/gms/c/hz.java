/*
 * Reads and writes hy objects: field 1 is the callback binder, field 2 the service binder, field 3
 * the flags byte and 1000 the version code. createFromParcel uses an endless do-while that works
 * as a plain read loop: while the position is before end it reads one header, dispatches it and
 * continues.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ar.com.daidalos.afiledialog.b;

public final class hz
    implements Parcelable.Creator
{

    public hz()
    {
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new hy[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        IBinder callbackBinder = null;
        int end = b.a(parcel);
        IBinder serviceBinder = null;
        int versionCode = 0;
        byte flags = 0;
        do
        {
            if (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                // The low 16 bits of the header hold the field id
                switch (0xffff & header)
                {
                default:
                    b.b(parcel, header);
                    break;

                case 1:
                    callbackBinder = b.m(parcel, header);
                    break;

                case 2:
                    serviceBinder = b.m(parcel, header);
                    break;

                case 3:
                    flags = b.d(parcel, header);
                    break;

                case 1000:
                    versionCode = b.e(parcel, header);
                    break;
                }
                continue;
            }
            // Once the position is at or past end this check runs; an overread throws, otherwise
            // the return ends the loop, so while (true) never repeats.
            if (parcel.dataPosition() != end)
            {
                throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
            }
            return new hy(versionCode, flags, callbackBinder, serviceBinder);
        } while (true);
    }

    static void a(hy data, Parcel parcel)
    {
        int start = b.b(parcel);
        b.a(parcel, 1, data.b(), false);
        b.a(parcel, 2, data.c(), false);
        b.a(parcel, 3, data.a());
        // 0x3e8 is 1000, the reader's versionCode id.
        b.a(parcel, 0x3e8, data.a_4);
        b.r(parcel, start);
    }
}
