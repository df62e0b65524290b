/*
 * Creator for km with a static writer. Ids 1, 2 and 1000 carry an int, a byte array and another
 * int, and createFromParcel rebuilds a km from them.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class kn implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new km[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int i1 = ar.com.daidalos.afiledialog.b.a(parcel);
        byte bytes[] = null;
        int j = 0;
        while (parcel.dataPosition() < i1) {
        	int k = parcel.readInt();
            // The cast keeps the low 16 bits, so 0x00040002 selects id 2, the byte array.
            switch ((short) k) {
                case 1:
                    i = ar.com.daidalos.afiledialog.b.e(parcel, k);
                    break;
                case 2:
                    bytes = ar.com.daidalos.afiledialog.b.o(parcel, k);
                    break;
                case 1000:
                    j = ar.com.daidalos.afiledialog.b.e(parcel, k);
                    break;
                default:
                    ar.com.daidalos.afiledialog.b.b(parcel, k);
            }
        }
        // Throws only when the reads ran past i1.
        if (parcel.dataPosition() != i1) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(i1).toString(), parcel);
        } else {
            // Argument order differs from id order: the id 1000 int goes first and the id 1 int
            // second.
            return new km(j, i, bytes);
        }
    }

    /**
     * Writes id 1 from signal.a() and id 1000 from b_3, the ids the reader maps to the second and
     * first constructor arguments.
     */
    static void a(km signal, Parcel parcel) {
        int i = ar.com.daidalos.afiledialog.b.b(parcel);
        ar.com.daidalos.afiledialog.b.a(parcel, 1, signal.a());
        ar.com.daidalos.afiledialog.b.a(parcel, 2, signal.c, false);
        ar.com.daidalos.afiledialog.b.a(parcel, 1000, signal.b_3);
        ar.com.daidalos.afiledialog.b.r(parcel, i);
    }
}
