/*
 * Reads and writes c in parcels. createFromParcel reads field headers until the position reaches
 * end and keeps field 1 as a Strategy decoded by Strategy.CREATOR. It passes any other id to b.b.
 * Method a is the writer that c.writeToParcel calls.
 */
package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

public final class d implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new c[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        Strategy strategy = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & readInt) {
                case 1:
                    strategy = b.a(parcel, readInt, Strategy.CREATOR);
                    break;
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        // Only a stop exactly at end returns a c; any other position throws ParseException. With
        // no field 1, strategy stays null and c is built with null.
        if (parcel.dataPosition() == end) {
            return new c(strategy);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    /**
     * Writes source.a() as field 1 between b.b and b.r(start), passing the caller's flags i on.
     */
    static void a(c source, Parcel parcel, int i) {
        int start = b.b(parcel);
        b.a(parcel, 1, source.a(), i, false);
        b.r(parcel, start);
    }
}
