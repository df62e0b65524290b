/*
 * Rebuilds a jj from a Parcel by reading id 1 as its int and sending any other id to b.b. The
 * static a writes that int back as field 1, between b.b and b.r.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class jk
		implements Parcelable.Creator {
	public final Object[] newArray(int occurrence) {
		return new jj[occurrence];
	}

	public final Object createFromParcel(Parcel src) {
		// Stays 0 when the parcel has no id 1, so if the position already equals n2 before the
		// loop the result is jj(0).
		int n = 0;
		int n2 = ar.com.daidalos.afiledialog.b.a(src);
		while (src.dataPosition() < n2) {
			int dataPosition = src.readInt();
			// the low 16 bits of the header hold the field id
			switch (65535 & dataPosition) {
				case 1:
					n = ar.com.daidalos.afiledialog.b.e(src, dataPosition);
					break;
				default:
					ar.com.daidalos.afiledialog.b.b(src, dataPosition);
					break;
			}
		}
		if (src.dataPosition() == n2) {
			return new jj(n);
		}
		StringBuilder stringBuilder = new StringBuilder(37);
		throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(stringBuilder.append("Overread allowed size end=").append(n2).toString(), src);
	}

	static void a(jj valueParcel, Parcel dest) {
		int n = ar.com.daidalos.afiledialog.b.b(dest);
		ar.com.daidalos.afiledialog.b.a(dest, 1, valueParcel.a());
		ar.com.daidalos.afiledialog.b.r(dest, n);
	}
}
