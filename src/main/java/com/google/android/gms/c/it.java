/*
 * Holds an immutable record of an endpoint id string, a name string and a byte array, with
 * equality and hashing over all three, and writes itself to a Parcel through iu.a, whose CREATOR
 * reads it back.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class it extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<it> CREATOR = new iu();
    private final String a;
    private final String b_3;
    private final byte[] c;

    public final int hashCode() {
	// Hash covers the same three fields that equals compares, but a byte[] element contributes its
	// identity hash, not a hash of its contents.
	return Arrays.hashCode(new Object[] { this.a, this.b_3, this.c });
    }

    public it(String endpointId, String name, byte[] payload) {
	this.a = endpointId;
	this.b_3 = name;
	this.c = payload;
    }

    public final String a() {
	return this.a;
    }

    public final String b() {
	return this.b_3;
    }

    public final byte[] c() {
	return this.c;
    }

    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (!(obj instanceof it)) {
	    return false;
	}

	it other = (it) obj;
	return Objects.equal(this.a, other.a) && Objects.equal(this.b_3, other.b_3) && Objects.equal(this.c, other.c);
    }

    public final void writeToParcel(Parcel dest, int flags) {
	iu.a(this, dest);
    }
}
