/*
 * Reads and writes AppIdentifier in parcels, with one string at field id 1. createFromParcel reads
 * headers until the position reaches end, keeps field 1 through b.l and passes other ids to b.b.
 * Method a writes source.a() back as field 1.
 */
package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

public final class e implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new AppIdentifier[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & readInt) {
                case 1:
                    str = b.l(parcel, readInt);
                    break;
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        // Only an exact stop at end yields an AppIdentifier. A parcel without field 1 leaves str
        // null, and null is passed to the constructor.
        if (parcel.dataPosition() == end) {
            return new AppIdentifier(str);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    /**
     * Uses the same b.b start and b.r(start) bracket as the other writers here, but unlike d.a it
     * takes no flags.
     */
    static void a(AppIdentifier source, Parcel parcel) {
        int start = b.b(parcel);
        b.a(parcel, 1, source.a(), false);
        b.r(parcel, start);
    }
}
