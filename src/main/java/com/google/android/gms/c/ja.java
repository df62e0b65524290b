/*
 * Rebuilds iz objects from a Parcel and writes them back, with ids 1, 2 and 3 mapped to a(), b()
 * and c() of iz. createFromParcel reads headers until the position reaches end, leaves missing
 * strings null and throws ParseException if the last field ran past end; a(iz, Parcel) writes the
 * three strings between b.b and b.r.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

public final class ja implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcelToRead) {
	String str = null;
	int end = b.a(parcelToRead);
	String str2 = null;
	String str3 = null;

	while (parcelToRead.dataPosition() < end) {
	    int header = parcelToRead.readInt();
	    // the low 16 bits of the header hold the field id
	    switch (0xffff & header) {
	    	case 1:
	    	    // Despite the names, str3 holds field 1 and becomes the first constructor
	    	    // argument, while str holds field 3 and becomes the last.
	    	    str3 = b.l(parcelToRead, header);
	    	    break;
	    	case 2:
	    	    str2 = b.l(parcelToRead, header);
	    	    break;
	    	case 3:
	    	    str = b.l(parcelToRead, header);
	    	    break;
	    	default:
	    	    b.b(parcelToRead, header);
	    	    break;
	    }
	}

	if(parcelToRead.dataPosition() != end) {
	    StringBuilder sb = new StringBuilder(37);
	    sb.append("Overread allowed size end=").append(end);
	    throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(sb.toString(), parcelToRead);
	}

	// For example, a parcel written from new iz("s", "d", "x") gives str3 "s", str2 "d" and str
	// "x", so each accessor returns the value it had before.
	return new iz(str3, str2, str);
    }

    public final Object[] newArray(int size) {
	return new iz[size];
    }

    static void a(iz serviceDetails, Parcel parcel) {
	int start = b.b(parcel);
	b.a(parcel, 1, serviceDetails.a(), false);
	b.a(parcel, 2, serviceDetails.b(), false);
	b.a(parcel, 3, serviceDetails.c(), false);
	b.r(parcel, start);
    }
}
