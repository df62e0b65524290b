/*
 * Reads and writes jq. Id 1 carries the binder from jq.a() and id 2 the string from jq.b().
 * Unknown ids go to b.b, and a jq is built only after an exact stop at n.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class jr
		implements Parcelable.Creator {
	public final Object[] newArray(int occurrence) {
		return new jq[occurrence];
	}

	public final Object createFromParcel(Parcel src) {
		// Both stay null if their ids are missing, and a null binder still goes through the public
		// jq constructor.
		IBinder iBinder = null;
		int n = ar.com.daidalos.afiledialog.b.a(src);
		String string = null;
		while (src.dataPosition() < n) {
			int dataPosition = src.readInt();
			// the low 16 bits of the header hold the field id
			switch (65535 & dataPosition) {
				case 1:
					iBinder = ar.com.daidalos.afiledialog.b.m(src, dataPosition);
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
			// The raw binder goes to the public constructor, which passes it through IResultListener.a.a.
			return new jq(iBinder, string);
		}
		// The capacity 37 covers the 26-character text plus up to 11 characters of n, as in
		// -2147483648.
		StringBuilder stringBuilder = new StringBuilder(37);
		throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(stringBuilder.append("Overread allowed size end=").append(n).toString(), src);
	}

	static void a(jq binderTagPair, Parcel dest) {
		int n = ar.com.daidalos.afiledialog.b.b(dest);
		ar.com.daidalos.afiledialog.b.a(dest, 1, binderTagPair.a(), false);
		ar.com.daidalos.afiledialog.b.a(dest, 2, binderTagPair.b(), false);
		ar.com.daidalos.afiledialog.b.r(dest, n);
	}
}
