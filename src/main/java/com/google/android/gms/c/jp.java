/*
 * Turns a Parcel into a jo and back. createFromParcel reads ids 1 to 7 into locals whose names do
 * not follow the id order, then hands them to jo's constructor in its parameter order. The static
 * a writes each getter's value under the matching id, from a() as id 1 to g() as id 7.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class jp
		implements Parcelable.Creator {
	public final Object[] newArray(int occurrence) {
		return new jo[occurrence];
	}

	public final Object createFromParcel(Parcel src) {
		// Ids absent from the parcel leave 0 for the longs and the int, and null for the array,
		// the string and the descriptors.
		long g = 0;
		ParcelFileDescriptor parcelFileDescriptor = null;
		int n = ar.com.daidalos.afiledialog.b.a(src);
		int n2 = 0;
		String string = null;
		ParcelFileDescriptor parcelFileDescriptor2 = null;
		byte[] byArray = null;
		long g2 = 0;
		while (src.dataPosition() < n) {
			int dataPosition = src.readInt();
			// the low 16 bits of the header hold the field id
			switch (65535 & dataPosition) {
				case 1:
					g2 = ar.com.daidalos.afiledialog.b.g(src, dataPosition);
					break;
				case 2:
					n2 = ar.com.daidalos.afiledialog.b.e(src, dataPosition);
					break;
				case 3:
					byArray = ar.com.daidalos.afiledialog.b.o(src, dataPosition);
					break;
				case 4:
					parcelFileDescriptor2 = ar.com.daidalos.afiledialog.b.a(src, dataPosition, ParcelFileDescriptor.CREATOR);
					break;
				case 5:
					string = ar.com.daidalos.afiledialog.b.l(src, dataPosition);
					break;
				case 6:
					g = ar.com.daidalos.afiledialog.b.g(src, dataPosition);
					break;
				case 7:
					parcelFileDescriptor = ar.com.daidalos.afiledialog.b.a(src, dataPosition, ParcelFileDescriptor.CREATOR);
					break;
				default:
					ar.com.daidalos.afiledialog.b.b(src, dataPosition);
					break;
			}
		}
		if (src.dataPosition() == n) {
			// The arguments follow id order: g2 is id 1, n2 id 2, byArray id 3,
			// parcelFileDescriptor2 id 4, string id 5, g id 6 and parcelFileDescriptor id 7.
			return new jo(g2, n2, byArray, parcelFileDescriptor2, string, g, parcelFileDescriptor);
		}
		StringBuilder stringBuilder = new StringBuilder(37);
		throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(stringBuilder.append("Overread allowed size end=").append(n).toString(), src);
	}

	static void a(jo fileDataPacket, Parcel dest, int n) {
		int n2 = ar.com.daidalos.afiledialog.b.b(dest);
		ar.com.daidalos.afiledialog.b.a(dest, 1, fileDataPacket.a());
		ar.com.daidalos.afiledialog.b.a(dest, 2, fileDataPacket.b());
		ar.com.daidalos.afiledialog.b.a(dest, 3, fileDataPacket.c(), false);
		// Only ids 4 and 7, the descriptors, receive the writeToParcel flags n; the other fields
		// are written without them.
		ar.com.daidalos.afiledialog.b.a(dest, 4, fileDataPacket.d(), n, false);
		ar.com.daidalos.afiledialog.b.a(dest, 5, fileDataPacket.e(), false);
		ar.com.daidalos.afiledialog.b.a(dest, 6, fileDataPacket.f());
		ar.com.daidalos.afiledialog.b.a(dest, 7, fileDataPacket.g(), n, false);
		ar.com.daidalos.afiledialog.b.r(dest, n2);
	}
}
