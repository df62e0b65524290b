/*
 * Wraps a required application identifier string as a parcelable value. A null string makes the
 * constructor throw NullPointerException with the message given, and e handles both writing and
 * reading.
 */
package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class AppIdentifier extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<AppIdentifier> CREATOR = new e();
    private final String a;

    public AppIdentifier(String str) {
        this.a = ar.com.daidalos.afiledialog.b.a(str, "Missing application identifier value");
    }

    public final String a() {
        return this.a;
    }

    /**
     * flags are ignored; e.a writes the layout that e.createFromParcel reads back.
     */
    public final void writeToParcel(Parcel out, int flags) {
        e.a(this, out);
    }
}
