/*
 * Holds an immutable endpoint id string and a com.google.android.gms.nearby.a.i value, with
 * equality and hashing over both, and leaves writing to jg.a together with the caller's flags.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class jf extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<jf> CREATOR = new jg();
    private final String a;
    private final com.google.android.gms.nearby.a.i b_3;

    public final int hashCode() {
	// Both fields go into one Arrays.hashCode call, the same pair that equals compares, so equal
	// instances hash alike, and a null in either field counts as 0.
	return Arrays.hashCode(new Object[] { this.a, this.b_3 });
    }

    /**
     * Either argument may be null; Objects.equal compares the values.
     */
    public jf(String endpointId, com.google.android.gms.nearby.a.i metadata) {
	this.a = endpointId;
	this.b_3 = metadata;
    }

    public final String a() {
	return this.a;
    }

    public final com.google.android.gms.nearby.a.i b() {
	return this.b_3;
    }

    public final boolean equals(Object obj) {
	if(this == obj) {
	    return true;
	}
	
	if(!(obj instanceof jf)) {
	    return false;
	}
	
	jf other = (jf) obj;
	return Objects.equal(this.a, other.a) && Objects.equal(this.b_3, other.b_3);
    }

    public final void writeToParcel(Parcel dest, int flags) {
	// Flags are passed on unchanged, as jd does for its jo field.
	jg.a(this, dest, flags);
    }
}
