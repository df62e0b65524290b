package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

/**
 * Stand-in for an obfuscated Play services safe-parcel class of the Nearby client, nested as
 * field 1 of hm, hs and hw. No caller reads a field of it, so it writes an empty object and skips
 * every field it reads.
 */
public final class hc extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<hc> CREATOR = new Parcelable.Creator<hc>() {
        @Override
        public hc createFromParcel(Parcel parcel) {
            int end = b.a(parcel);
            while (parcel.dataPosition() < end) {
                b.b(parcel, parcel.readInt());
            }
            if (parcel.dataPosition() != end) {
                throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
            }
            return new hc();
        }

        @Override
        public hc[] newArray(int size) {
            return new hc[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        b.r(parcel, b.b(parcel));
    }
}
