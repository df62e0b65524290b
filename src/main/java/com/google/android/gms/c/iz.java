/*
 * Holds three immutable strings, passed in as service id, display name and details, with equality
 * and hashing over all three, and writes itself to a Parcel through ja.a, whose CREATOR reads it
 * back.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class iz extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<iz> CREATOR = new ja();
    /**
     * Fields are declared in reverse order: a takes the first constructor argument and c the last,
     * and the accessors a(), b() and c() return them in constructor order.
     */
    private final String c;
    private final String b_3;
    private final String a;

    public final int hashCode() {
	return Arrays.hashCode(new Object[] { this.a, this.b_3, this.c });
    }

    public iz(String serviceId, String displayName, String details) {
	this.a = serviceId;
	this.b_3 = displayName;
	this.c = details;
    }

    public final String a() {
	return this.a;
    }

    public final String b() {
	return this.b_3;
    }

    public final String c() {
	return this.c;
    }

    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (!(obj instanceof iz)) {
	    return false;
	}
	
	iz other = (iz) obj;
	return Objects.equal(this.a, other.a) && Objects.equal(this.b_3, other.b_3) && Objects.equal(this.c, other.c);
    }

    public final void writeToParcel(Parcel dest, int flags) {
	ja.a(this, dest);
    }
}
