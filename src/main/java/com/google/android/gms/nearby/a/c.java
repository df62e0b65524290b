/*
 * Wraps one Strategy with value equality and a parcel form: d.a writes it as field 1, and CREATOR,
 * a d, rebuilds it from that field.
 */
package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class c extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<c> CREATOR = new d();
    private final Strategy a;

    /**
     * Hashes only the wrapped Strategy, matching the single field that equals compares.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.a});
    }

    public c(Strategy strategy) {
        this.a = strategy;
    }

    public final Strategy a() {
        return this.a;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof c)) {
            return false;
        }
        // Objects.equal lets two wrappers that both hold a null Strategy compare equal.
        return com.google.android.gms.common.internal.Objects.equal(this.a, ((c) obj).a);
    }

    public final void writeToParcel(Parcel out, int flags) {
        d.a(this, out, flags);
    }
}
