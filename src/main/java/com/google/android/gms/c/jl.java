/*
 * Holds one int used by both equals and hashCode. writeToParcel delegates to jm.a and CREATOR is a
 * jm, so both directions of the parcel format live in that class.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class jl
		extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	private final int a;
	public static final Parcelable.Creator<jl> CREATOR = new jm();

	@Override
	public final int hashCode() {
		Object[] objectArray = new Object[] { this.a };
		// One element gives 31 + code, so code 0 hashes to 31.
		return Arrays.hashCode(objectArray);
	}

	public jl(int code) {
		this.a = code;
	}

	public final int a() {
		return this.a;
	}

	@Override
	public final boolean equals(Object object) {
		boolean bl;
		if (this == object) {
			bl = true;
		} else if (object instanceof jl) {
			jl codeParcel = (jl)object;
			bl = com.google.android.gms.common.internal.Objects.equal(this.a, codeParcel.a);
		} else {
			bl = false;
		}
		return bl;
	}

	@Override
	public final void writeToParcel(Parcel dest, int n) {
		jm.a(this, dest);
	}
}
