/*
 * Reads a ka by handing every field header to b.b until the position reaches end, since ka keeps
 * no fields, and then builds a fresh ka. a writes only the start mark from b.b and its matching
 * b.r close.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class kb
        implements Parcelable.Creator
{
	public kb() {
	}

	@Override
	public final Object[] newArray(final int i) {
		return new ka[i];
	}

	public final Object createFromParcel(final Parcel parcel) {
		final int end = ar.com.daidalos.afiledialog.b.a(parcel);
		while (parcel.dataPosition() < end) {
			ar.com.daidalos.afiledialog.b.b(parcel, parcel.readInt());
		}
		// Running past end throws ParseException, with end in its message.
		if (parcel.dataPosition() != end) {
			throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
		}
		return new ka();
	}

	static void a(final Parcel parcel) {
		ar.com.daidalos.afiledialog.b.r(parcel, ar.com.daidalos.afiledialog.b.b(parcel));
	}
}
