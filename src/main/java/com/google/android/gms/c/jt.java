/*
 * Builds a js from a Parcel and writes it back, using ids 1 to 6 for three binders, two strings
 * and a byte array. createFromParcel skips unknown ids through b.b, then passes the binders to
 * js's public constructor. The static a writes js.a() through js.f() between b.b and b.r.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class jt
		implements Parcelable.Creator {
	public final Object[] newArray(int occurrence) {
		return new js[occurrence];
	}

	public final Object createFromParcel(Parcel src) {
		byte[] byArray = null;
		int n = ar.com.daidalos.afiledialog.b.a(src);
		String string = null;
		String string2 = null;
		IBinder iBinder = null;
		IBinder iBinder2 = null;
		// iBinder3 takes id 1, iBinder2 id 2 and iBinder id 3, the reverse of their names. The
		// constructor call takes them in id order: iBinder3, iBinder2, iBinder.
		IBinder iBinder3 = null;
		while (src.dataPosition() < n) {
			int dataPosition = src.readInt();
			// the low 16 bits of the header hold the field id
			switch (65535 & dataPosition) {
				case 1:
					iBinder3 = ar.com.daidalos.afiledialog.b.m(src, dataPosition);
					break;
				case 2:
					iBinder2 = ar.com.daidalos.afiledialog.b.m(src, dataPosition);
					break;
				case 3:
					iBinder = ar.com.daidalos.afiledialog.b.m(src, dataPosition);
					break;
				case 4:
					string2 = ar.com.daidalos.afiledialog.b.l(src, dataPosition);
					break;
				case 5:
					string = ar.com.daidalos.afiledialog.b.l(src, dataPosition);
					break;
				case 6:
					byArray = ar.com.daidalos.afiledialog.b.o(src, dataPosition);
					break;
				default:
					ar.com.daidalos.afiledialog.b.b(src, dataPosition);
					break;
			}
		}
		if (src.dataPosition() == n) {
			// string2 is id 4 and string is id 5; missing ids leave null, which the constructor
			// receives unchanged for the strings and the array.
			return new js(iBinder3, iBinder2, iBinder, string2, string, byArray);
		}
		StringBuilder stringBuilder = new StringBuilder(37);
		throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(stringBuilder.append("Overread allowed size end=").append(n).toString(), src);
	}

	static void a(js multiBinderPacket, Parcel dest) {
		int n = ar.com.daidalos.afiledialog.b.b(dest);
		ar.com.daidalos.afiledialog.b.a(dest, 1, multiBinderPacket.a(), false);
		ar.com.daidalos.afiledialog.b.a(dest, 2, multiBinderPacket.b(), false);
		ar.com.daidalos.afiledialog.b.a(dest, 3, multiBinderPacket.c(), false);
		ar.com.daidalos.afiledialog.b.a(dest, 4, multiBinderPacket.d(), false);
		ar.com.daidalos.afiledialog.b.a(dest, 5, multiBinderPacket.e(), false);
		ar.com.daidalos.afiledialog.b.a(dest, 6, multiBinderPacket.f(), false);
		ar.com.daidalos.afiledialog.b.r(dest, n);
	}
}
