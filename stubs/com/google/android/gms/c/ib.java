package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

/**
 * Stand-in for the obfuscated Play services creator of ia (Nearby client), laid out like hr: the
 * binder as field 1 and the version as field 1000.
 */
public final class ib implements Parcelable.Creator<ia> {

    public ib() {
    }

    @Override
    public ia[] newArray(int size) {
        return new ia[size];
    }

    @Override
    public ia createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        int versionCode = 0;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
            case 1:
                binder = b.m(parcel, header);
                break;
            case 1000:
                versionCode = b.e(parcel, header);
                break;
            default:
                b.b(parcel, header);
                break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new ia(versionCode, binder);
    }

    static void a(ia data, Parcel parcel) {
        int start = b.b(parcel);
        b.a(parcel, 1, data.a(), false);
        b.a(parcel, 1000, data.a_4);
        b.r(parcel, start);
    }
}
