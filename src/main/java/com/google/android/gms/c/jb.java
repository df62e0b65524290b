/*
 * Wraps one immutable string, passed in as a token, equal and hashed by that string alone, and
 * writes itself to a Parcel through jc.a, whose CREATOR reads it back.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class jb extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<jb> CREATOR = new jc();
    private final String a;

    public final int hashCode() {
	// Arrays.hashCode gives a null element the hash 0, so a null token hashes without failing.
	return Arrays.hashCode(new Object[] { this.a });
    }

    /**
     * null is accepted and is compared through Objects.equal.
     */
    public jb(String token) {
	this.a = token;
    }

    public final String a() {
	return this.a;
    }

    public final boolean equals(Object obj) {
	if(this == obj) {
	    return true;
	}
	
	if(!(obj instanceof jb)) {
	    return false;
	}
	
	jb other = (jb) obj;
	return Objects.equal(this.a, other.a);
    }

    public final void writeToParcel(Parcel dest, int flags) {
	jc.a(this, dest);
    }
}
