/*
 * Rebuilds a jf from a Parcel and writes one back. createFromParcel loops until the position n
 * returned by b.a(src), keeping field 1 as a String from b.l and field 2 as a nearby.a.i read
 * through its CREATOR. The static a writes namedItem.a() as id 1 and b() as id 2, and only id 2
 * receives the flags.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class jg implements Parcelable.Creator {
	public final Object[] newArray(int occurrence) {
		return new jf[occurrence];
	}

	public final Object createFromParcel(Parcel src) {
		String name = null;
		int n = ar.com.daidalos.afiledialog.b.a(src);
		com.google.android.gms.nearby.a.i extra = null;
		while (src.dataPosition() < n) {
			int dataPosition = src.readInt();
			// the low 16 bits of the header hold the field id
			switch (65535 & dataPosition) {
				case 1:
					name = ar.com.daidalos.afiledialog.b.l(src, dataPosition);
					break;
				case 2:
					extra = ar.com.daidalos.afiledialog.b.a(src, dataPosition, com.google.android.gms.nearby.a.i.CREATOR);
					break;
				default:
					ar.com.daidalos.afiledialog.b.b(src, dataPosition);
					break;
			}
		}
		// An exact stop at n builds the jf; after the loop the position can only be n or past it,
		// and past it throws ParseException.
		if (src.dataPosition() == n) {
			return new jf(name, extra);
		}
		// The capacity 37 fits the 26-character message plus the longest int text, 11 characters
		// as in -2147483648.
		StringBuilder stringBuilder = new StringBuilder(37);
		throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(stringBuilder.append("Overread allowed size end=").append(n).toString(), src);
	}

	static void a(jf namedItem, Parcel dest, int flags) {
		int n = ar.com.daidalos.afiledialog.b.b(dest);
		ar.com.daidalos.afiledialog.b.a(dest, 1, namedItem.a(), false);
		ar.com.daidalos.afiledialog.b.a(dest, 2, namedItem.b(), flags, false);
		ar.com.daidalos.afiledialog.b.r(dest, n);
	}
}
