/*
 * Creator for kk, paired with the static writer a(kk, Parcel). The writer stores b, c, d and a
 * under ids 1, 2, 3 and 1000, and createFromParcel reads those ids back into the matching
 * constructor slots.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class kl implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new kk[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        int m = ar.com.daidalos.afiledialog.b.a(parcel);
        int j = 0;
        byte bytes[] = null;
        int i = 0;
        while (parcel.dataPosition() < m) {
            int k = parcel.readInt();
            // Only the low 16 bits of the header select the case, so 0x00070003 is handled as id
            // 3, the boolean.
            switch ((short) k) {
                case 1:
                    j = ar.com.daidalos.afiledialog.b.e(parcel, k);
                    break;
                case 2:
                    bytes = ar.com.daidalos.afiledialog.b.o(parcel, k);
                    break;
                case 3:
                    flag = ar.com.daidalos.afiledialog.b.c(parcel, k);
                    break;
                case 1000:
                    i = ar.com.daidalos.afiledialog.b.e(parcel, k);
                    break;
                default:
                    // Unknown ids go to b.b instead of throwing.
                    ar.com.daidalos.afiledialog.b.b(parcel, k);
            }
        }
        // Reached only when reading ran past m, because the loop stops as soon as the position is
        // at or beyond it.
        if (parcel.dataPosition() != m) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(m).toString(), parcel);
        } else {
            // The id 1000 value i is passed first, so it lands in field a, and id 1 lands in b.
            return new kk(i, j, bytes, flag);
        }
    }

    static void a(kk config, Parcel parcel) {
        int i = ar.com.daidalos.afiledialog.b.b(parcel);
        ar.com.daidalos.afiledialog.b.a(parcel, 1, config.b);
        ar.com.daidalos.afiledialog.b.a(parcel, 2, config.c, false);
        ar.com.daidalos.afiledialog.b.a(parcel, 3, config.d);
        ar.com.daidalos.afiledialog.b.a(parcel, 1000, config.a);
        ar.com.daidalos.afiledialog.b.r(parcel, i);
    }
}
