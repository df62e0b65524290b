/*
 * Immutable request holding an IResultListener, a string array, a jo and a boolean. Its public
 * constructor takes a raw IBinder, and a() returns the listener's binder or null. writeToParcel
 * passes the object and its flags on to jv.a. equals compares the array element by element.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ju
		extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	private final IResultListener a_4;
	private final String[] b_3;
	private final jo c;
	private final boolean d;
	public static final Parcelable.Creator<ju> CREATOR = new jv();

	@Override
	public final int hashCode() {
		// deepHashCode also calls jo.hashCode for c, and adds 1231 for true or 1237 for false for
		// d.
		Object[] objectArray = new Object[] { this.a_4, this.b_3, this.c, this.d };
		// deepHashCode hashes the string array by content, as equals compares it.
		return Arrays.deepHashCode(objectArray);
	}

	/**
	 * The raw binder is passed through IResultListener.a.a before it is stored.
	 */
	public ju(IBinder iBinder, String[] stringArray, jo fileDataPacket, boolean bl) {
		this(IResultListener.a.a(iBinder), stringArray, fileDataPacket, bl);
	}

	private ju(IResultListener listener, String[] stringArray, jo fileDataPacket, boolean bl) {
		this.a_4 = listener;
		// The array is kept by reference, so changing the caller's array later alters what b()
		// returns and what equals finds.
		this.b_3 = stringArray;
		this.c = fileDataPacket;
		this.d = bl;
	}

	public final IBinder a() {
		return this.a_4 == null ? null : this.a_4.asBinder();
	}

	public final String[] b() {
		return this.b_3;
	}

	public final jo c() {
		return this.c;
	}

	public final boolean d() {
		return this.d;
	}

	@Override
	public final boolean equals(Object object) {
		boolean bl;
		if (this == object) {
			bl = true;
		} else if (object instanceof ju) {
			ju binderFileRequest = (ju)object;
			bl = com.google.android.gms.common.internal.Objects.equal(this.a_4, binderFileRequest.a_4) && Arrays.equals(this.b_3, binderFileRequest.b_3) && com.google.android.gms.common.internal.Objects.equal(this.c, binderFileRequest.c) && com.google.android.gms.common.internal.Objects.equal(this.d, binderFileRequest.d);
		} else {
			bl = false;
		}
		return bl;
	}

	@Override
	public final void writeToParcel(Parcel dest, int n) {
		jv.a(this, dest, n);
	}
}
