package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class f implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new b[i];
    }

    /**
     * Field 1 is a list decoded with AppIdentifier.CREATOR; other ids take the default branch,
     * and without field 1, b gets a null list.
     */
    public final Object createFromParcel(Parcel parcel) {
        int end = ar.com.daidalos.afiledialog.b.a(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & readInt) {
                case 1:
                    list = ar.com.daidalos.afiledialog.b.c(parcel, readInt, AppIdentifier.CREATOR);
                    break;
                default:
                    ar.com.daidalos.afiledialog.b.b(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new b(list);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    /**
     * Field id 1 must match case 1 in createFromParcel; start comes from b.b and goes to b.r after
     * the field.
     */
    static void a(b source, Parcel parcel) {
        int start = ar.com.daidalos.afiledialog.b.b(parcel);
        ar.com.daidalos.afiledialog.b.c(parcel, 1, source.a(), false);
        ar.com.daidalos.afiledialog.b.r(parcel, start);
    }
}
