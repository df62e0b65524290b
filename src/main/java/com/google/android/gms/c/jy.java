/*
 * Holds two listener objects that wrap binders, a string, a long and a nearby filter object, and
 * sends them across a parcel through jz. The public constructor turns each raw IBinder into a
 * typed listener via that type's nested a.a, and a() and b() turn them back with asBinder(). The
 * private constructor stores values as given.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class jy extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
	public static final Parcelable.Creator<jy> CREATOR;
	private final IResultListener a_4;
	private final io b_3;
	private final String c;
	private final long d;
	private final com.google.android.gms.nearby.a.g e;

	static {
		CREATOR = new jz();
	}

	public jy(final IBinder sessionBinder, final IBinder listenerBinder, final String name, final long timestamp, final com.google.android.gms.nearby.a.g filter) {
		this(IResultListener.a.a(sessionBinder), io.a.a(listenerBinder), name, timestamp, filter);
	}

	private jy(final IResultListener sessionBinder, final io listenerBinder, final String name, final long timestamp, final com.google.android.gms.nearby.a.g filter) {
		this.a_4 = sessionBinder;
		this.b_3 = listenerBinder;
		this.c = name;
		this.d = timestamp;
		this.e = filter;
	}

	public final IBinder a() {
		// A null stored listener gives null instead of a call to asBinder.
		return (this.a_4 == null) ? null : this.a_4.asBinder();
	}

	public final IBinder b() {
		return (this.b_3 == null) ? null : this.b_3.asBinder();
	}

	public final String c() {
		return this.c;
	}

	public final long d() {
		return this.d;
	}

	public final com.google.android.gms.nearby.a.g e() {
		return this.e;
	}

	@Override
	public final boolean equals(final Object o) {
		boolean equal = true;
		if (this != o) {
			if (o instanceof jy) {
				final jy binderLongInfo = (jy)o;
				// The same reference is equal straight away; otherwise o must be a jy and all five
				// fields must match, with the long d compared boxed.
				if (!com.google.android.gms.common.internal.Objects.equal(this.a_4, binderLongInfo.a_4) || !com.google.android.gms.common.internal.Objects.equal(this.b_3, binderLongInfo.b_3) || !com.google.android.gms.common.internal.Objects.equal(this.c, binderLongInfo.c) || !com.google.android.gms.common.internal.Objects.equal(this.d, binderLongInfo.d) || !com.google.android.gms.common.internal.Objects.equal(this.e, binderLongInfo.e)) {
					equal = false;
				}
			}
			else {
				equal = false;
			}
		}
		return equal;
	}

	@Override
	public final int hashCode() {
		// Hashes the same five fields that equals compares, so equal instances always get equal
		// hashes.
		return Arrays.hashCode(new Object[] { this.a_4, this.b_3, this.c, this.d, this.e });
	}

	public final void writeToParcel(final Parcel parcel, final int flags) {
		// jz.a writes ids 1 to 5, which must match the cases in jz.createFromParcel.
		jz.a(this, parcel, flags);
	}
}
