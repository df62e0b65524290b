/*
 * Immutable record holding objects of types IResultListener, im and in, two strings and a byte
 * array. The public constructor takes three raw IBinders, and a(), b() and c() turn the stored
 * objects back into IBinders, giving null for a null field. This lets the binders round-trip
 * through jt, which writes them from these getters and reads them back into that constructor.
 * equals and hashCode cover all six fields.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class js
		extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	private final IResultListener a_4;
	private final im b_3;
	private final in c;
	private final String d;
	private final String e;
	private final byte[] f;
	public static final Parcelable.Creator<js> CREATOR = new jt();

	@Override
	public final int hashCode() {
		Object[] objectArray = new Object[] { this.a_4, this.b_3, this.c, this.d, this.e, this.f };
		// The byte array contributes its identity hash, not its contents, while the three typed
		// fields and the strings contribute their own hashCode.
		return Arrays.hashCode(objectArray);
	}

	/**
	 * Each binder goes through the matching .a.a of IResultListener, im and in, in that order, so swapping the
	 * first three arguments hands a binder to the wrong one.
	 */
	public js(IBinder primaryBinder, IBinder secondaryBinder, IBinder tertiaryBinder, String string, String string2, byte[] data) {
		this(IResultListener.a.a(primaryBinder), im.a.a(secondaryBinder), in.a.a(tertiaryBinder), string, string2, data);
	}

	/**
	 * Keeps the byte array by reference, so later changes to the caller's array show through f().
	 */
	private js(IResultListener primaryBinder, im secondaryBinder, in tertiaryBinder, String title, String subtitle, byte[] data) {
		this.a_4 = primaryBinder;
		this.b_3 = secondaryBinder;
		this.c = tertiaryBinder;
		this.d = title;
		this.e = subtitle;
		this.f = data;
	}

	public final IBinder a() {
		return this.a_4 == null ? null : this.a_4.asBinder();
	}

	/**
	 * Uses the same null handling as a() and c(): asBinder is never called on a null field.
	 */
	public final IBinder b() {
		return this.b_3 == null ? null : this.b_3.asBinder();
	}

	public final IBinder c() {
		return this.c == null ? null : this.c.asBinder();
	}

	public final String d() {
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
		} else if (object instanceof js) {
			js multiBinderPacket = (js)object;
			bl = com.google.android.gms.common.internal.Objects.equal(this.a_4, multiBinderPacket.a_4) && com.google.android.gms.common.internal.Objects.equal(this.b_3, multiBinderPacket.b_3) && com.google.android.gms.common.internal.Objects.equal(this.c, multiBinderPacket.c) && com.google.android.gms.common.internal.Objects.equal(this.d, multiBinderPacket.d) && com.google.android.gms.common.internal.Objects.equal(this.e, multiBinderPacket.e) && com.google.android.gms.common.internal.Objects.equal(this.f, multiBinderPacket.f);
		} else {
			bl = false;
		}
		return bl;
	}

	public final byte[] f() {
		return this.f;
	}

	@Override
	public final void writeToParcel(Parcel dest, int n) {
		jt.a(this, dest);
	}
}
