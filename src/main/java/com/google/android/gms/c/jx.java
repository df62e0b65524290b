/*
 * Reads a jw out of a parcel and writes one back under ids 1 to 6. The read loop fills six locals
 * by field id, checks that it stopped exactly at end, and then builds jw through its public
 * IBinder constructor. Ids 1 and 2 both carry binders, and ids 3 and 4 both carry strings, so
 * changing an id on one side only would still parse but would swap the values.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class jx
        implements Parcelable.Creator
{
	public jx() {
	}

	@Override
	public final Object[] newArray(final int size) {
		return new jw[size];
	}

	public final Object createFromParcel(final Parcel parcel) {
		final int end = ar.com.daidalos.afiledialog.b.a(parcel);
		String serviceId = null;
		com.google.android.gms.nearby.a.c options = null;
		IBinder sessionBinder = null;
		// Fields absent from the parcel keep these defaults; for example, a parcel holding only id
		// 3 gives a jw with that name, timestamp 0 and every other field null.
		long timestamp = 0L;
		String name = null;
		IBinder listenerBinder = null;
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			switch (0xFFFF & header) {
				// A header whose low half is 0x0001 picks this case whatever its upper bits hold.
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
					serviceId = ar.com.daidalos.afiledialog.b.l(parcel, header);
					continue;
				}
				case 5: {
					timestamp = ar.com.daidalos.afiledialog.b.g(parcel, header);
					continue;
				}
				case 6: {
					options = ar.com.daidalos.afiledialog.b.a(parcel, header, com.google.android.gms.nearby.a.c.CREATOR);
					continue;
				}
				// Unknown ids go to b.b with the full header, and the loop continues while the
				// position is below end.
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
		return new jw(sessionBinder, listenerBinder, name, serviceId, timestamp, options);
	}

	/**
	 * Writes between the start mark from b.b and the closing b.r call; only field 6, the nested
	 * options, is given flags.
	 */
	static void a(final jw binderPairInfo, final Parcel parcel, final int flags) {
		final int start = ar.com.daidalos.afiledialog.b.b(parcel);
		ar.com.daidalos.afiledialog.b.a(parcel, 1, binderPairInfo.a(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 2, binderPairInfo.b(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 3, binderPairInfo.c(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 4, binderPairInfo.d(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 5, binderPairInfo.e());
		ar.com.daidalos.afiledialog.b.a(parcel, 6, binderPairInfo.f(), flags, false);
		ar.com.daidalos.afiledialog.b.r(parcel, start);
	}
}
