package com.google.android.gms.nearby.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Stand-in for an obfuscated Play services safe-parcel class of the Nearby client: a list of
 * application identifiers (AppIdentifier), which f reads and writes as field 1.
 */
@Deprecated
public final class b extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<b> CREATOR = new f();
    private final List<AppIdentifier> identifiers;

    public b(List<AppIdentifier> identifiers) {
        this.identifiers = identifiers;
    }

    public List<AppIdentifier> a() {
        return identifiers;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f.a(this, parcel);
    }
}
