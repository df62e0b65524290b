/*
 * Carries no fields, so every ke equals every other ke, and hashCode returns the constant 0 to
 * keep equal instances hashing alike. writeToParcel goes through kf.a.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class ke extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public static final Parcelable.Creator<ke> CREATOR;

	static {
		CREATOR = new kf();
	}

	@Override
	public final boolean equals(final Object o) {
		return this == o || o instanceof ke;
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	public final void writeToParcel(final Parcel parcel, final int flags) {
		kf.a(parcel);
	}
}
