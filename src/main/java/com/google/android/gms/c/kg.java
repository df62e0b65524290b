/*
 * Holds nine values and moves them across a parcel through kh: an int a, three ParcelUuids, two
 * service byte arrays, an int manufacturer id and two manufacturer byte arrays. The
 * package-private constructor stores each value as given, and the getters return those same
 * references. Equality and hashing compare the byte arrays by content and the UUIDs by value.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.Arrays;

public final class kg extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
	public static final Parcelable.Creator<kg> CREATOR;
	private final int a;
	private final ParcelUuid b_3;
	private final ParcelUuid c;
	private final ParcelUuid d;
	private final byte[] e;
	private final byte[] f;
	private final int g;
	private final byte[] h;
	private final byte[] i;

	static {
		CREATOR = new kh();
	}

	kg(final int flags, final ParcelUuid serviceUuid, final ParcelUuid serviceUuidMask, final ParcelUuid serviceDataUuid, final byte[] serviceData, final byte[] serviceDataMask, final int manufacturerId, final byte[] manufacturerData, final byte[] manufacturerDataMask) {
		this.a = flags;
		this.b_3 = serviceUuid;
		this.c = serviceUuidMask;
		this.d = serviceDataUuid;
		this.e = serviceData;
		this.f = serviceDataMask;
		this.g = manufacturerId;
		this.h = manufacturerData;
		this.i = manufacturerDataMask;
	}

	/**
	 * This getter is package-private, unlike the others; kh.a reads it to write id 1.
	 */
	final int a() {
		return this.a;
	}

	public final ParcelUuid b() {
		return this.b_3;
	}

	public final ParcelUuid c() {
		return this.c;
	}

	public final byte[] d() {
		return this.e;
	}

	public final byte[] e() {
		return this.f;
	}

	@Override
	public final boolean equals(final Object o) {
		boolean equal = true;
		if (this != o) {
			// Uses an exact class match rather than instanceof; because kg is final, the two tests
			// give the same answer here.
			if (o == null || this.getClass() != o.getClass()) {
				equal = false;
			}
			else {
				final kg scanFilter = (kg)o;
				// Byte arrays are compared by content with Arrays.equals, so two instances built
				// from separate arrays holding the same bytes are equal; the ParcelUuids go
				// through Objects.equal.
				if (this.g != scanFilter.g || !Arrays.equals(this.h, scanFilter.h) || !Arrays.equals(this.i, scanFilter.i) || !com.google.android.gms.common.internal.Objects.equal(this.d, scanFilter.d) || !Arrays.equals(this.e, scanFilter.e) || !Arrays.equals(this.f, scanFilter.f) || !com.google.android.gms.common.internal.Objects.equal(this.b_3, scanFilter.b_3) || !com.google.android.gms.common.internal.Objects.equal(this.c, scanFilter.c)) {
					equal = false;
				}
			}
		}
		return equal;
	}

	@Override
	public final int hashCode() {
		// Each byte array is reduced to its content hash first, which matches the content
		// comparison in equals; g is boxed.
		return Arrays.hashCode(new Object[] { this.g, Arrays.hashCode(this.h), Arrays.hashCode(this.i), this.d, Arrays.hashCode(this.e), Arrays.hashCode(this.f), this.b_3, this.c });
	}

	public final ParcelUuid f() {
		return this.d;
	}

	public final int g() {
		return this.g;
	}

	public final byte[] h() {
		return this.h;
	}

	public final byte[] i() {
		return this.i;
	}

	public final void writeToParcel(final Parcel parcel, final int flags) {
		// kh.a writes the fields under ids 1 and 4 to 11.
		kh.a(this, parcel, flags);
	}
}
