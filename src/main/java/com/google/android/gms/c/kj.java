/*
 * Reads and writes NearbyDevice objects as parcels of tagged fields. createFromParcel reads field
 * headers until the parcel position reaches m. It keeps ids 3 to 6 and 1000, reads and drops ids 1
 * and 2, and sends unknown ids to b.b. The static a(device, parcel, flags) writes ids 1 to 6 and
 * then 1000. The ids are the only link between reader and writer, so both must agree on each id's
 * number and type.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class kj implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new NearbyDevice[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int m = ar.com.daidalos.afiledialog.b.a(parcel);
        int i = 0;
        km[] signals = null;
        String handle = null;
        String[] names = null;
        String bluetoothAddress = null;
        while (parcel.dataPosition() < m) {
            int j = parcel.readInt();
            // Only the header's low 16 bits choose the field, so a header of 0x00080005 casts to 5
            // and is read as the names array.
            switch ((short) j) {
                case 1:
                    // Deprecated field, read and discarded
                    ar.com.daidalos.afiledialog.b.a(parcel, j, km.CREATOR);
                    break;
                case 2:
                    // Deprecated field, read and discarded
                    ar.com.daidalos.afiledialog.b.l(parcel, j);
                    break;
                case 3:
                    handle = ar.com.daidalos.afiledialog.b.l(parcel, j);
                    break;
                case 4:
                    signals = ar.com.daidalos.afiledialog.b.b(parcel, j, km.CREATOR);
                    break;
                case 5:
                    names = ar.com.daidalos.afiledialog.b.p(parcel, j);
                    break;
                case 6:
                    bluetoothAddress = ar.com.daidalos.afiledialog.b.l(parcel, j);
                    break;
                // This value becomes the first constructor argument, ahead of the fields with
                // lower ids.
                case 1000:
                    i = ar.com.daidalos.afiledialog.b.e(parcel, j);
                    break;
                default:
                    ar.com.daidalos.afiledialog.b.b(parcel, j);
            }
        }
        // The loop exits once the position is at or past m, so this throws only when a field read
        // ran beyond m.
        if (parcel.dataPosition() != m) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(m).toString(), parcel);
        } else {
            // Values read under ids 1 and 2 never reach this constructor.
            return new NearbyDevice(i, handle, signals, names, bluetoothAddress);
        }
    }

    /**
     * The flags i go only to the parcelable fields 1 and 4. The j from the opening b.b call is
     * passed back to b.r as the last step.
     */
    static void a(NearbyDevice device, Parcel parcel, int i) {
        int j = ar.com.daidalos.afiledialog.b.b(parcel);
        ar.com.daidalos.afiledialog.b.a(parcel, 1, device.c, i, false);
        ar.com.daidalos.afiledialog.b.a(parcel, 2, device.d, false);
        ar.com.daidalos.afiledialog.b.a(parcel, 3, device.a(), false);
        ar.com.daidalos.afiledialog.b.a(parcel, 4, device.e, i, false);
        ar.com.daidalos.afiledialog.b.a(parcel, 5, device.f, false);
        ar.com.daidalos.afiledialog.b.a(parcel, 6, device.b(), false);
        ar.com.daidalos.afiledialog.b.a(parcel, 1000, device.b_3);
        ar.com.daidalos.afiledialog.b.r(parcel, j);
    }
}
