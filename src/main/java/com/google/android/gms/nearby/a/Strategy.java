/*
 * Holds an immutable pair of ints, discoveryMode and connectionType, with value equality and a
 * parcel form. writeToParcel hands off to l.a, which writes the pair as fields 1 and 2. CREATOR,
 * an l, reads them back by the same ids.
 */
package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Strategy extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<Strategy> CREATOR = new l();
    private final int connectionType;
    private final int discoveryMode;

    static {
        // Instances built at class load and not kept.
        new Strategy(3, 3);
        new Strategy(2, 1);
    }

    /**
     * Hashes both fields through Arrays.hashCode, so two instances that equals accepts hash alike;
     * for example, Strategy(2, 1) and another Strategy(2, 1) give the same value.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.discoveryMode), Integer.valueOf(this.connectionType)});
    }

    /**
     * Argument order is discoveryMode, then connectionType, which is the order l.createFromParcel
     * passes them.
     */
    Strategy(int discoveryMode, int connectionType) {
        this.discoveryMode = discoveryMode;
        this.connectionType = connectionType;
    }

    final int a() {
        return this.discoveryMode;
    }

    final int b() {
        return this.connectionType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Strategy)) {
            return false;
        }
        Strategy strategy = (Strategy) obj;
        if (this.discoveryMode == strategy.discoveryMode && this.connectionType == strategy.connectionType) {
            return true;
        }
        return false;
    }

    public final String toString() {
        return new StringBuilder(63).append("Strategy{discoveryMode=").append(discoveryMode).append(", connectionType=").append(connectionType).append("}").toString();
    }

    public final void writeToParcel(Parcel out, int flags) {
        l.a(this, out);
    }
}
