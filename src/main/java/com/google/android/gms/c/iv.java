/*
 * Holds an immutable label string, an int and a byte array, with equality and hashing over all
 * three, and writes itself to a Parcel through iw.a, whose CREATOR reads it back.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class iv extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<iv> CREATOR = new iw();
    private final String a;
    private final byte[] c;
    private final int b_3;

    public final int hashCode() {
	// Boxing the int lets it share one Arrays.hashCode call with the other fields; the byte array
	// adds its identity hash, not its contents.
	return Arrays.hashCode(new Object[] { this.a, Integer.valueOf(this.b_3), this.c });
    }

    public iv(String label, int version, byte[] data) {
	this.a = label;
	this.b_3 = version;
	this.c = data;
    }

    public final String a() {
	return this.a;
    }

    public final int b() {
	return this.b_3;
    }

    public final byte[] c() {
	return this.c;
    }
    
    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (!(obj instanceof iv)) {
	    return false;
	}
	
	iv other = (iv) obj;
	return Objects.equal(this.a, other.a) && Objects.equal(Integer.valueOf(this.b_3), Integer.valueOf(other.b_3)) && Objects.equal(this.c, other.c);
    }

    public final void writeToParcel(Parcel dest, int flags) {
	iw.a(this, dest);
    }
}
