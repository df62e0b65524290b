/*
 * Holds an immutable name string, a jo value and a boolean, with equality and hashing over all
 * three. It writes itself to a Parcel through je.a and, unlike the simpler holders, passes on the
 * caller's write flags, which je.a forwards with the jo field.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class jd extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<jd> CREATOR = new je();
    private final String a;
    private final jo b_3;
    private final boolean c;

    public final int hashCode() {
	// Boolean.valueOf boxes the flag so it can join the other fields in one Arrays.hashCode call,
	// and equals boxes it the same way.
	return Arrays.hashCode(new Object[] { this.a, this.b_3, Boolean.valueOf(this.c) });
    }

    public jd(String name, jo config, boolean enabled) {
	this.a = name;
	this.b_3 = config;
	this.c = enabled;
    }

    public final String a() {
	return this.a;
    }

    public final jo b() {
	return this.b_3;
    }

    public final boolean c() {
	return this.c;
    }
    
    public final boolean equals(Object obj) {
	if(this == obj) {
	    return true;
	}
	
	if(!(obj instanceof jd)) {
	    return false;
	}
	
	jd other = (jd) obj;
	return Objects.equal(this.a, other.a) && Objects.equal(this.b_3, other.b_3) && Objects.equal(Boolean.valueOf(this.c), Boolean.valueOf(other.c));
    }

    public final void writeToParcel(Parcel dest, int flags) {
	je.a(this, dest, flags);
    }
}
