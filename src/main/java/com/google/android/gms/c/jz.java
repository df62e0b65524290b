/*
 * Reads a jy out of a parcel and writes it back under ids 1 to 5: two binders, a string, a long
 * and a nested filter. The read loop fills locals by id, checks that it ended exactly at end, and
 * then calls the public jy constructor that takes IBinders.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class jz
        implements Parcelable.Creator
{
	public jz() {
	}

	@Override
	public final Object[] newArray(final int size) {
		return new jy[size];
	}

	public final Object createFromParcel(final Parcel parcel) {
		final int end = ar.com.daidalos.afiledialog.b.a(parcel);
		// Unset fields keep these defaults, so a parcel holding only id 4 yields a jy whose
		// timestamp is set and whose other fields are all null.
		long timestamp = 0L;
		String name = null;
		com.google.android.gms.nearby.a.g filter = null;
		IBinder sessionBinder = null;
		IBinder listenerBinder = null;
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			switch (0xFFFF & header) {
				// Ids 1 and 2 read the same kind of value, so only the id decides which listener a
				// binder becomes.
				case 1: {
					sessionBinder = ar.com.daidalos.afiledialog.b.m(parcel, header);
					continue;
				}
				case 2: {
					listenerBinder = ar.com.daidalos.afiledialog.b.m(parcel, header);
					continue;
				}
				case 3: {
					name = ar.com.daidalos.afiledialog.b.l(parcel, header);
					continue;
				}
				case 4: {
					timestamp = ar.com.daidalos.afiledialog.b.g(parcel, header);
					continue;
				}
				case 5: {
					filter = ar.com.daidalos.afiledialog.b.a(parcel, header, com.google.android.gms.nearby.a.g.CREATOR);
					continue;
				}
				// An id with no case, such as 6, goes to b.b with its header, and the loop
				// continues.
				default: {
					ar.com.daidalos.afiledialog.b.b(parcel, header);
					continue;
				}
			}
		}
		// Running past end throws ParseException, with end in its message.
		if (parcel.dataPosition() != end) {
			throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
		}
		return new jy(sessionBinder, listenerBinder, name, timestamp, filter);
	}

	/**
	 * Only the nested filter at id 5 is given flags; every field is written between the start mark
	 * from b.b and the closing b.r.
	 */
	static void a(final jy binderLongInfo, final Parcel parcel, final int flags) {
		final int start = ar.com.daidalos.afiledialog.b.b(parcel);
		ar.com.daidalos.afiledialog.b.a(parcel, 1, binderLongInfo.a(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 2, binderLongInfo.b(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 3, binderLongInfo.c(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 4, binderLongInfo.d());
		ar.com.daidalos.afiledialog.b.a(parcel, 5, binderLongInfo.e(), flags, false);
		ar.com.daidalos.afiledialog.b.r(parcel, start);
	}
}
