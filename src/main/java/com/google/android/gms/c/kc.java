/*
 * Carries no fields, so every kc equals every other kc, and hashCode returns the constant 0 to
 * keep equal instances hashing alike. writeToParcel goes through kd.a.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class kc extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public static final Parcelable.Creator<kc> CREATOR;

	static {
		CREATOR = new kd();
	}

	@Override
	public final boolean equals(final Object o) {
		return this == o || o instanceof kc;
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	public final void writeToParcel(final Parcel parcel, final int flags) {
		kd.a(parcel);
	}
}
