/*
 * Rebuilds it objects from a Parcel and writes them in the same layout: field 1 holds the endpoint
 * id, 2 the name and 3 the byte array. createFromParcel reads headers until the position reaches
 * the end value from b.a, and a(it, Parcel) writes the three fields between b.b and b.r.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

public final class iu implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcelToRead) {
	String str2 = null;
	int end = b.a(parcelToRead);
	String str = null;
	byte[] bArr = null;

	// Fields may arrive in any order; a missing field leaves its variable null, and a repeated id
	// keeps the last value read.
	while (parcelToRead.dataPosition() < end) {
	    int header = parcelToRead.readInt();
	    // the low 16 bits of the header hold the field id
	    switch (0xffff & header) {
	    	case 1:
	    	    str = b.l(parcelToRead, header);
	    	    break;
	    	case 2:
	    	    str2 = b.l(parcelToRead, header);
	    	    break;
	    	case 3:
	    	    bArr = b.o(parcelToRead, header);
	    	    break;
	    	default:
	    	    // Any other id sets no field, and the loop carries on.
	    	    b.b(parcelToRead, header);
	    	    break;
	    }
	}
	
	// The loop stops only at or past end, so a mismatch means the last field ran beyond the
	// declared size.
	if(parcelToRead.dataPosition() != end) {
	    StringBuilder sb = new StringBuilder(37);
	    sb.append("Overread allowed size end=").append(end);
	    throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(sb.toString(), parcelToRead);
	}

	return new it(str, str2, bArr);
    }

    public final Object[] newArray(int size) {
	return new it[size];
    }

    /**
     * Field numbers 1-3 must stay in step with the cases in createFromParcel, or values land in
     * the wrong constructor slot.
     */
    static void a(it connectionData, Parcel parcel) {
	int start = b.b(parcel);
	b.a(parcel, 1, connectionData.a(), false);
	b.a(parcel, 2, connectionData.b(), false);
	b.a(parcel, 3, connectionData.c(), false);
	b.r(parcel, start);
    }
}
