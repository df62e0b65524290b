/*
 * Wraps one int that equals and hashCode both use; it writes itself through jk.a, and CREATOR, a
 * jk, reads it back.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class jj
		extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	private final int a;
	public static final Parcelable.Creator<jj> CREATOR = new jk();

	@Override
	public final int hashCode() {
		Object[] objectArray = new Object[] { this.a };
		// With one element Arrays.hashCode gives 31 + value, so value 5 hashes to 36.
		return Arrays.hashCode(objectArray);
	}

	public jj(int value) {
		this.a = value;
	}

	public final int a() {
		return this.a;
	}

	@Override
	public final boolean equals(Object object) {
		boolean bl;
		if (this == object) {
			bl = true;
		} else if (object instanceof jj) {
			jj valueParcel = (jj)object;
			// Objects.equal boxes both ints, so the two Integer values are compared.
			bl = com.google.android.gms.common.internal.Objects.equal(this.a, valueParcel.a);
		} else {
			bl = false;
		}
		return bl;
	}

	@Override
	public final void writeToParcel(Parcel dest, int n) {
		jk.a(this, dest);
	}
}
