/*
 * Holds six values and moves them across a parcel through jx: two listener objects that wrap
 * binders, two strings, a long and a nearby options object. The public constructor takes raw
 * IBinders and passes each through its listener type's nested a.a before storing it. a() and b()
 * turn the stored listeners back into binders with asBinder(), so jx always reads and writes
 * IBinder values while this object keeps typed listeners. The private constructor stores what it
 * is given unchanged.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class jw extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
	public static final Parcelable.Creator<jw> CREATOR;
	private final IStartAdvertisingResultListener a_4;
	private final il b_3;
	private final String c;
	private final String d;
	private final long e;
	private final com.google.android.gms.nearby.a.c f;

	static {
		CREATOR = new jx();
	}

	public jw(final IBinder sessionBinder, final IBinder listenerBinder, final String name, final String serviceId, final long timestamp, final com.google.android.gms.nearby.a.c options) {
		this(IStartAdvertisingResultListener.a.a(sessionBinder), il.a.a(listenerBinder), name, serviceId, timestamp, options);
	}

	private jw(final IStartAdvertisingResultListener sessionBinder, final il listenerBinder, final String name, final String serviceId, final long timestamp, final com.google.android.gms.nearby.a.c options) {
		this.a_4 = sessionBinder;
		this.b_3 = listenerBinder;
		this.c = name;
		this.d = serviceId;
		this.e = timestamp;
		this.f = options;
	}

	public final IBinder a() {
		// A null stored listener yields null rather than a call to asBinder on it.
		return (this.a_4 == null) ? null : this.a_4.asBinder();
	}

	public final IBinder b() {
		return (this.b_3 == null) ? null : this.b_3.asBinder();
	}

	public final String c() {
		return this.c;
	}

	public final String d() {
		return this.d;
	}

	public final long e() {
		return this.e;
	}

	@Override
	public final boolean equals(final Object o) {
		boolean equal = true;
		if (this != o) {
			if (o instanceof jw) {
				final jw binderPairInfo = (jw)o;
				// Compares the stored listener objects themselves, not their binders, along with
				// both strings, the boxed long and f; the same reference skips every check, and a
				// non-jw is never equal.
				if (!com.google.android.gms.common.internal.Objects.equal(this.a_4, binderPairInfo.a_4) || !com.google.android.gms.common.internal.Objects.equal(this.b_3, binderPairInfo.b_3) || !com.google.android.gms.common.internal.Objects.equal(this.c, binderPairInfo.c) || !com.google.android.gms.common.internal.Objects.equal(this.d, binderPairInfo.d) || !com.google.android.gms.common.internal.Objects.equal(this.e, binderPairInfo.e) || !com.google.android.gms.common.internal.Objects.equal(this.f, binderPairInfo.f)) {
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
		// Hashes the same six fields that equals compares, with e boxed, so equal instances always
		// get equal hashes.
		return Arrays.hashCode(new Object[] { this.a_4, this.b_3, this.c, this.d, this.e, this.f });
	}

	public final com.google.android.gms.nearby.a.c f() {
		return this.f;
	}

	/**
	 * jx.a writes the fields under ids 1 to 6, which must match the cases in jx.createFromParcel.
	 */
	public final void writeToParcel(final Parcel parcel, final int flags) {
		jx.a(this, parcel, flags);
	}
}
