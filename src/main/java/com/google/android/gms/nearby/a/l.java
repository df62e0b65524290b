/*
 * Reads and writes Strategy in parcels. Field 1 carries discoveryMode and field 2 connectionType,
 * both read as ints through b.e. Method a writes them from Strategy.a() and Strategy.b(), and
 * other ids go to b.b.
 */
package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

public final class l implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new Strategy[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        // Both values default to 0, so a parcel missing either field yields 0 for it; for example,
        // only field 1 = 3 gives Strategy(3, 0).
        int connectionType = 0;
        int end = b.a(parcel);
        int discoveryMode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & readInt) {
                case 1:
                    discoveryMode = b.e(parcel, readInt);
                    break;
                case 2:
                    connectionType = b.e(parcel, readInt);
                    break;
                default:
                    b.b(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The constructor takes discoveryMode first, so swapping these arguments would swap
            // the two values after a round trip.
            return new Strategy(discoveryMode, connectionType);
        }
        throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    /**
     * a() supplies discoveryMode for id 1 and b() supplies connectionType for id 2, mirroring the
     * two case labels above.
     */
    static void a(Strategy strategy, Parcel parcel) {
        int start = b.b(parcel);
        b.a(parcel, 1, strategy.a());
        b.a(parcel, 2, strategy.b());
        b.r(parcel, start);
    }
}
