/*
 * Reads a kg out of a parcel and writes one back using ids 1 and 4 to 11: ints at 1 and 9,
 * ParcelUuids at 4 to 6, and byte arrays at 7, 8, 10 and 11. The read loop sends each header by id
 * into a local, checks that the position ended exactly at end, and then calls kg's constructor in
 * its own parameter order, which differs from the order the locals are declared in here. a writes
 * the same fields in ascending id order.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

public final class kh
        implements Parcelable.Creator
{
	public kh() {
	}

	@Override
	public final Object[] newArray(final int i) {
		return new kg[i];
	}

	public final Object createFromParcel(final Parcel parcel) {
		final int end = ar.com.daidalos.afiledialog.b.a(parcel);
		// Any id absent from the parcel keeps its default here: 0 for the two ints and null for
		// everything else.
		int flags = 0;
		byte[] manufacturerDataMask = null;
		byte[] manufacturerData = null;
		ParcelUuid serviceDataUuid = null;
		byte[] serviceData = null;
		byte[] serviceDataMask = null;
		int manufacturerId = 0;
		ParcelUuid serviceUuid = null;
		ParcelUuid serviceUuidMask = null;
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			switch (0xFFFF & header) {
				// There are no cases for ids 2 and 3, so a header with either low half falls to
				// the default branch, and a never writes those ids.
				case 1: {
					flags = ar.com.daidalos.afiledialog.b.e(parcel, header);
					continue;
				}
				case 4: {
					serviceUuid = ar.com.daidalos.afiledialog.b.a(parcel, header, ParcelUuid.CREATOR);
					continue;
				}
				case 5: {
					serviceUuidMask = ar.com.daidalos.afiledialog.b.a(parcel, header, ParcelUuid.CREATOR);
					continue;
				}
				case 6: {
					serviceDataUuid = ar.com.daidalos.afiledialog.b.a(parcel, header, ParcelUuid.CREATOR);
					continue;
				}
				case 7: {
					serviceData = ar.com.daidalos.afiledialog.b.o(parcel, header);
					continue;
				}
				case 8: {
					serviceDataMask = ar.com.daidalos.afiledialog.b.o(parcel, header);
					continue;
				}
				case 9: {
					// Ids 1 and 9 both read ints, so only the id tells flags from manufacturerId;
					// a header whose low half is 0x0009 lands here.
					manufacturerId = ar.com.daidalos.afiledialog.b.e(parcel, header);
					continue;
				}
				case 10: {
					manufacturerData = ar.com.daidalos.afiledialog.b.o(parcel, header);
					continue;
				}
				case 11: {
					manufacturerDataMask = ar.com.daidalos.afiledialog.b.o(parcel, header);
					continue;
				}
				// Unknown ids are handed to b.b with the full header, and the loop continues while
				// the position is below end.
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
		return new kg(flags, serviceUuid, serviceUuidMask, serviceDataUuid, serviceData, serviceDataMask, manufacturerId, manufacturerData, manufacturerDataMask);
	}

	/**
	 * Writes in ascending id order between the start mark from b.b and the closing b.r; only the
	 * three ParcelUuid fields at ids 4 to 6 are given flags.
	 */
	static void a(final kg scanFilter, final Parcel parcel, final int flags) {
		final int start = ar.com.daidalos.afiledialog.b.b(parcel);
		ar.com.daidalos.afiledialog.b.a(parcel, 1, scanFilter.a());
		ar.com.daidalos.afiledialog.b.a(parcel, 4, scanFilter.b(), flags, false);
		ar.com.daidalos.afiledialog.b.a(parcel, 5, scanFilter.c(), flags, false);
		ar.com.daidalos.afiledialog.b.a(parcel, 6, scanFilter.f(), flags, false);
		ar.com.daidalos.afiledialog.b.a(parcel, 7, scanFilter.d(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 8, scanFilter.e(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 9, scanFilter.g());
		ar.com.daidalos.afiledialog.b.a(parcel, 10, scanFilter.h(), false);
		ar.com.daidalos.afiledialog.b.a(parcel, 11, scanFilter.i(), false);
		ar.com.daidalos.afiledialog.b.r(parcel, start);
	}
}
