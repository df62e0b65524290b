/*
 * Reads and writes i in parcels. createFromParcel fills first through fourth from field ids 1 to
 * 4: ids 1, 3 and 4 are read with b.g and id 2 with b.e. Other ids go to b.b. Method a writes the
 * four values back under the same ids.
 */
package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

public final class j implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new i[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        // Every value starts at 0, so a field missing from the parcel becomes 0 in the built i.
        // For example, a parcel holding only field 2 = 7 gives i(0, 7, 0, 0).
        long fourth = 0;
        int end = b.a(parcel);
        int second = 0;
        long third = 0;
        long first = 0;
        // If an id appears twice, the later read overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & readInt) {
                case 1:
                    first = b.g(parcel, readInt);
                    break;
                case 2:
                    second = b.e(parcel, readInt);
                    break;
                case 3:
                    third = b.g(parcel, readInt);
                    break;
                case 4:
                    fourth = b.g(parcel, readInt);
                    break;
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        // The instance is built only when reading stopped exactly at end; otherwise ParseException
        // is thrown.
        if (parcel.dataPosition() == end) {
            return new i(first, second, third, fourth);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    /**
     * The ids 1 to 4 here must stay in step with the case labels above, or values would land in
     * the wrong slots.
     */
    static void a(i source, Parcel parcel) {
        int start = b.b(parcel);
        b.a(parcel, 1, source.a());
        b.a(parcel, 2, source.b());
        b.a(parcel, 3, source.c());
        b.a(parcel, 4, source.d());
        b.r(parcel, start);
    }
}
