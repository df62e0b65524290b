/*
 * Carries no fields, so every ka equals every other ka, and hashCode returns the constant 0 to
 * keep equal instances hashing alike. writeToParcel goes through kb.a.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class ka extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public static final Parcelable.Creator<ka> CREATOR;

	static {
		CREATOR = new kb();
	}

	@Override
	public final boolean equals(final Object o) {
		return this == o || o instanceof ka;
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	public final void writeToParcel(final Parcel parcel, final int flags) {
		kb.a(parcel);
	}
}
