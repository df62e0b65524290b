/*
 * Holds an immutable parcelable record made of a handle, a km array, a String array and an
 * optional bluetooth address. Instances come from CREATOR, which is a kj, or from the shared empty
 * a, and writeToParcel hands the layout to kj.a. The constructor replaces null inputs and derives
 * the deprecated single values c and d from the first array entries. Only the handle and the
 * bluetooth address define identity, so two devices with different arrays are still equal.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NearbyDevice extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<NearbyDevice> CREATOR = new kj();
    /**
     * Shared empty arrays take the place of null inputs, so the array fields are never null.
     */
    private static final km[] g = new km[0];
    private static final String[] h = new String[0];
    /**
     * Shared instance with an empty handle, empty arrays and a null bluetooth address.
     */
    public static final NearbyDevice a = new NearbyDevice("", g, h, null);
    private final String i;
    @Deprecated final km[] e;
    @Deprecated final String[] f;
    @Deprecated final km c;
    @Deprecated final String d;
    private final String j;

    @Override
    public final int hashCode() {
        // Hashes only the handle and bluetooth address, the same fields equals compares; the
        // arrays and deprecated fields play no part.
        return Arrays.hashCode(new Object[]{i, j});
    }

    NearbyDevice(int versionCode, String handle, km[] signals, String[] names, String bluetoothAddress) {
        // Integer.valueOf never returns null, so the check always passes and this simply stores
        // versionCode.
        b_3 = ar.com.daidalos.afiledialog.b.a(Integer.valueOf(versionCode)).intValue();
        // Null inputs are replaced here, so a() and both arrays are never null; only the bluetooth
        // address may stay null.
        i = handle == null ? "" : handle;
        e = signals == null ? g : signals;
        f = names == null ? h : names;
        // The deprecated single-value fields mirror the first array entries
        c = e.length == 0 ? km.a : e[0];
        // d becomes null for an empty names array, while c falls back to km.a instead.
        d = f.length != 0 ? f[0] : null;
        j = bluetoothAddress;
    }

    @Deprecated
    private NearbyDevice(String handle, km[] signals, String[] names, String bluetoothAddress) {
        this(1, handle, signals, names, null);
    }

    final int b_3;

    public final String a() {
        return i;
    }

    public final String b() {
        return j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyDevice)) {
            return false;
        }
        NearbyDevice other = (NearbyDevice) obj;
        return com.google.android.gms.common.internal.Objects.equal(i, other.i)
                && com.google.android.gms.common.internal.Objects.equal(j, other.j);
    }

    @Override
    public final String toString() {
        // 40 is the length of the fixed text (20 + 19 + 1 chars); String.valueOf turns a null
        // value into the 4-char "null".
        return (new StringBuilder(String.valueOf(i).length() + 40 + String.valueOf(j).length())).append("NearbyDevice{handle=").append(i).append(", bluetoothAddress=").append(j).append("}").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The int parameter hides the field i here; it is the flags value passed to kj.a.
        kj.a(this, parcel, i);
    }
}
