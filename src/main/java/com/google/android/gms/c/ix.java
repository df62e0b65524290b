/*
 * Wraps one endpoint id string as an immutable value, equal and hashed by that string alone, and
 * writes itself to a Parcel through iy.a, whose CREATOR reads it back.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ix extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ix> CREATOR = new iy();
    private final String a;

    public final int hashCode() {
	// Wrapping the single field in an array uses the same hash scheme as the multi-field classes,
	// and Arrays.hashCode treats a null id as 0.
	return Arrays.hashCode(new Object[] { this.a });
    }

    /**
     * null is accepted and is compared through Objects.equal.
     */
    public ix(String endpointId) {
	this.a = endpointId;
    }

    public final String a() {
	return this.a;
    }
    
    public final boolean equals(Object obj) {
	if(this == obj) {
	    return true;
	}
	
	if(!(obj instanceof ix)) {
	    return false;
	}
	
	ix other = (ix) obj;
	return Objects.equal(this.a, other.a);
    }

    public final void writeToParcel(Parcel dest, int flags) {
	iy.a(this, dest);
    }
}
