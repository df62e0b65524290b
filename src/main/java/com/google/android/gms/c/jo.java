/*
 * Immutable value with seven fields: two longs, an int, a byte array, two ParcelFileDescriptors
 * and a string. Each field has a getter, a() through g(), and all seven take part in equals and
 * hashCode. writeToParcel passes its flags on to jp.a, which hands them only to the two descriptor
 * fields, and CREATOR is a jp.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.Arrays;

public final class jo
		extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	private final long a;
	private final int b_3;
	private final byte[] c;
	private final ParcelFileDescriptor d;
	private final String e;
	private final long f;
	private final ParcelFileDescriptor g;
	public static final Parcelable.Creator<jo> CREATOR = new jp();

	@Override
	public final int hashCode() {
		// Arrays.hashCode uses each element's own hashCode: the longs hash as (int)(v ^ (v >>>
		// 32)), and the byte array contributes its identity hash, not its contents.
		Object[] objectArray = new Object[] { this.a, this.b_3, this.c, this.d, this.e, this.f, this.g };
		return Arrays.hashCode(objectArray);
	}

	/**
	 * Arguments are stored as given in fields a through g. The array is kept by reference, so a
	 * caller that changes it later changes this object's content.
	 */
	public jo(long position, int flags, byte[] payload, ParcelFileDescriptor readDescriptor, String string, long length, ParcelFileDescriptor writeDescriptor) {
		this.a = position;
		this.b_3 = flags;
		this.c = payload;
		this.d = readDescriptor;
		this.e = string;
		this.f = length;
		this.g = writeDescriptor;
	}

	public final long a() {
		return this.a;
	}

	public final int b() {
		return this.b_3;
	}

	public final byte[] c() {
		return this.c;
	}

	public final ParcelFileDescriptor d() {
		return this.d;
	}

	public final String e() {
		return this.e;
	}

	@Override
	public final boolean equals(Object object) {
		boolean bl;
		if (this == object) {
			bl = true;
		} else if (object instanceof jo) {
			jo fileDataPacket = (jo)object;
			bl = com.google.android.gms.common.internal.Objects.equal(this.a, fileDataPacket.a) && com.google.android.gms.common.internal.Objects.equal(this.b_3, fileDataPacket.b_3) && com.google.android.gms.common.internal.Objects.equal(this.c, fileDataPacket.c) && com.google.android.gms.common.internal.Objects.equal(this.d, fileDataPacket.d) && com.google.android.gms.common.internal.Objects.equal(this.e, fileDataPacket.e) && com.google.android.gms.common.internal.Objects.equal(this.f, fileDataPacket.f) && com.google.android.gms.common.internal.Objects.equal(this.g, fileDataPacket.g);
		} else {
			bl = false;
		}
		return bl;
	}

	public final long f() {
		return this.f;
	}

	public final ParcelFileDescriptor g() {
		return this.g;
	}

	@Override
	public final void writeToParcel(Parcel dest, int n) {
		jp.a(this, dest, n);
	}
}
