/*
 * Holds four immutable values, longs a, c and d and int b, with value equality and a parcel form.
 * j.a writes them as fields 1 to 4 in the order a, b, c, d, and CREATOR, a j, reads them back in
 * that order.
 */
package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class i extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<i> CREATOR = new j();
    private final int b;
    private final long c;
    private final long d;
    /**
     * Declared last but written as field 1 and taken as the first constructor argument.
     */
    private final long a;

    /**
     * Hashes the same four fields that equals compares, so equal instances always hash alike.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.a), Integer.valueOf(this.b), Long.valueOf(this.c), Long.valueOf(this.d)});
    }

    public i(long a, int b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public final long a() {
        return this.a;
    }

    public final int b() {
        return this.b;
    }

    public final long c() {
        return this.c;
    }

    public final long d() {
        return this.d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof i)) {
            return false;
        }
        i other = (i) obj;
        // All four values must match. Objects.equal on boxed values compares by value, so i(5, 1,
        // 0, 0) equals another i(5, 1, 0, 0) even though the boxes are distinct objects.
        return com.google.android.gms.common.internal.Objects.equal(Long.valueOf(this.a), Long.valueOf(other.a)) && com.google.android.gms.common.internal.Objects.equal(Integer.valueOf(this.b), Integer.valueOf(other.b)) && com.google.android.gms.common.internal.Objects.equal(Long.valueOf(this.c), Long.valueOf(other.c)) && com.google.android.gms.common.internal.Objects.equal(Long.valueOf(this.d), Long.valueOf(other.d));
    }

    public final void writeToParcel(Parcel out, int flags) {
        j.a(this, out);
    }
}
