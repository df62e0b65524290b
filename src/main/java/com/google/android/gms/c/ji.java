/*
 * Reads and writes jh. createFromParcel keeps id 1 as the int and id 2 as the string, and passes
 * any other id with its header to b.b. It builds a jh only when the loop ends exactly at n. The
 * static a writes id 1 and then id 2 between the calls to b.b and b.r.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class ji
		implements Parcelable.Creator {
	public final Object[] newArray(int occurrence) {
		return new jh[occurrence];
	}

	public final Object createFromParcel(Parcel src) {
		String string = null;
		int n = ar.com.daidalos.afiledialog.b.a(src);
		// A parcel without id 1 yields 0 and one without id 2 yields null; a repeated id keeps its
		// last value.
		int n2 = 0;
		while (src.dataPosition() < n) {
			int dataPosition = src.readInt();
			// the low 16 bits of the header hold the field id
			switch (65535 & dataPosition) {
				case 1:
					n2 = ar.com.daidalos.afiledialog.b.e(src, dataPosition);
					break;
				case 2:
					string = ar.com.daidalos.afiledialog.b.l(src, dataPosition);
					break;
				default:
					ar.com.daidalos.afiledialog.b.b(src, dataPosition);
					break;
			}
		}
		if (src.dataPosition() == n) {
			return new jh(n2, string);
		}
		StringBuilder stringBuilder = new StringBuilder(37);
		throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(stringBuilder.append("Overread allowed size end=").append(n).toString(), src);
	}

	static void a(jh idLabelPair, Parcel dest) {
		int n = ar.com.daidalos.afiledialog.b.b(dest);
		ar.com.daidalos.afiledialog.b.a(dest, 1, idLabelPair.a());
		ar.com.daidalos.afiledialog.b.a(dest, 2, idLabelPair.b(), false);
		ar.com.daidalos.afiledialog.b.r(dest, n);
	}
}
