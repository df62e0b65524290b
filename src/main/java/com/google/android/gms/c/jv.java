/*
 * Reads a ju out of a parcel and writes one back, using the same field ids on both sides: 1 for a
 * binder, 2 for a string array, 3 for a nested jo and 4 for a boolean. createFromParcel and a must
 * keep these ids in step, or a value written under one id is read into the wrong local or not read
 * at all.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class jv
        implements Parcelable.Creator
{
	public jv() {
	}

	@Override
	public final Object[] newArray(final int size) {
		return new ju[size];
	}

	public final Object createFromParcel(final Parcel parcel) {
		final int end = ar.com.daidalos.afiledialog.b.a(parcel);
		// Any id missing from the parcel leaves its local at the null or false default set here.
		IBinder binder = null;
		String[] names = null;
		jo file = null;
		boolean enabled = false;
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			switch (0xFFFF & header) {
				case 1: {
					binder = ar.com.daidalos.afiledialog.b.m(parcel, header);
					continue;
				}
				case 2: {
					names = ar.com.daidalos.afiledialog.b.p(parcel, header);
					continue;
				}
				case 3: {
					file = ar.com.daidalos.afiledialog.b.a(parcel, header, jo.CREATOR);
					continue;
				}
				case 4: {
					enabled = ar.com.daidalos.afiledialog.b.c(parcel, header);
					continue;
				}
				// An id with no case, such as 7, comes here and is handed to b.b with its full
				// header, and the loop keeps going while the position is below end.
				default: {
					ar.com.daidalos.afiledialog.b.b(parcel, header);
					continue;
				}
			}
		}
		// The loop only exits once the position reaches end, so a mismatch here means it ran past
		// end, which throws ParseException with end in the message.
		if (parcel.dataPosition() != end) {
			throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
		}
		return new ju(binder, names, file, enabled);
	}

	/**
	 * Writes ids 1 to 4 in order between the b.b call, whose result is kept in start, and the
	 * closing b.r call that gets start back; flags goes only to the nested field 3.
	 */
	static void a(final ju arrayOfStringsRequest, final Parcel parcel, final int flags) {
		final int start = ar.com.daidalos.afiledialog.b.b(parcel);
		ar.com.daidalos.afiledialog.b.a(parcel, 1, arrayOfStringsRequest.a(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 2, arrayOfStringsRequest.b(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 3, arrayOfStringsRequest.c(), flags, false);
		ar.com.daidalos.afiledialog.b.a(parcel, 4, arrayOfStringsRequest.d());
		ar.com.daidalos.afiledialog.b.r(parcel, start);
	}
}
