/*
 * Pairs an IResultListener with a string. It is built from a raw IBinder, and a() turns the
 * listener back into an IBinder. It writes itself through jr.a, and jr's createFromParcel feeds
 * the binder back into the public constructor.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class jq
		extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	private final IResultListener a_4;
	private final String b_3;
	public static final Parcelable.Creator<jq> CREATOR = new jr();

	@Override
	public final int hashCode() {
		// Hashes the stored IResultListener object, not the binder that a() returns, matching what
		// equals compares.
		Object[] objectArray = new Object[] { this.a_4, this.b_3 };
		return Arrays.hashCode(objectArray);
	}

	/**
	 * The public constructor takes a raw IBinder and passes it through IResultListener.a.a; the private one
	 * stores its argument as given.
	 */
	public jq(IBinder iBinder, String string) {
		this(IResultListener.a.a(iBinder), string);
	}

	private jq(IResultListener listener, String string) {
		this.a_4 = listener;
		this.b_3 = string;
	}

	public final IBinder a() {
		// A null listener yields null instead of calling asBinder.
		return this.a_4 == null ? null : this.a_4.asBinder();
	}

	public final String b() {
		return this.b_3;
	}

	@Override
	public final boolean equals(Object object) {
		boolean bl;
		if (this == object) {
			bl = true;
		} else if (object instanceof jq) {
			jq binderTagPair = (jq)object;
			bl = com.google.android.gms.common.internal.Objects.equal(this.a_4, binderTagPair.a_4) && com.google.android.gms.common.internal.Objects.equal(this.b_3, binderTagPair.b_3);
		} else {
			bl = false;
		}
		return bl;
	}

	@Override
	public final void writeToParcel(Parcel dest, int n) {
		jr.a(this, dest);
	}
}
