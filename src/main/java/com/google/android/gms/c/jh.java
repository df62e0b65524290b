/*
 * Holds an int and a String, and both equals and hashCode use them. writeToParcel hands the object
 * to ji.a and CREATOR is a ji, so the two fields round-trip through that class.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class jh
		extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public static final Parcelable.Creator<jh> CREATOR = new ji();
	private final int a;
	private final String b_3;

	@Override
	public final int hashCode() {
		Object[] objectArray = new Object[] { this.a, this.b_3 };
		// Arrays.hashCode starts at 1 and counts null as 0, so a = 2 with a null label gives 31 *
		// (31 + 2) + 0 = 1023.
		return Arrays.hashCode(objectArray);
	}

	public jh(int number, String label) {
		this.a = number;
		this.b_3 = label;
	}

	public final int a() {
		return this.a;
	}

	public final String b() {
		return this.b_3;
	}

	@Override
	public final boolean equals(Object object) {
		boolean bl;
		if (this == object) {
			bl = true;
		} else if (object instanceof jh) {
			jh idLabelPair = (jh) object;
			bl = com.google.android.gms.common.internal.Objects.equal(this.a, idLabelPair.a) && com.google.android.gms.common.internal.Objects.equal(this.b_3, idLabelPair.b_3);
		} else {
			bl = false;
		}
		return bl;
	}

	@Override
	public final void writeToParcel(Parcel dest, int n) {
		ji.a(this, dest);
	}
}
