/*
 * Rebuilds jd objects from a Parcel and writes them back: id 1 is the name string, 2 the jo value
 * read through jo.CREATOR and 3 the boolean. createFromParcel reads headers until the position
 * reaches end and checks that it stopped there; a(jd, Parcel, int) writes the fields in id order
 * and is the only writer here that takes flags.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

public final class je implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcelToRead) {
	// If the parcel lacks a field, the boolean stays false and config and name stay null.
	boolean enabled = false;
	jo config = null;
	String str = null;
	int end = b.a(parcelToRead);

	while (parcelToRead.dataPosition() < end) {
	    int header = parcelToRead.readInt();
	    // the low 16 bits of the header hold the field id
	    switch (0xffff & header) {
	    	case 1:
	    	    str = b.l(parcelToRead, header);
	    	    break;
	    	case 2:
	    	    config = b.a(parcelToRead, header, jo.CREATOR);
	    	    break;
	    	case 3:
	    	    enabled = b.c(parcelToRead, header);
	    	    break;
	    	default:
	    	    b.b(parcelToRead, header);
	    	    break;
	    }
	}

	// A position past end means a field overran the declared size, so parsing throws instead of
	// building a jd from partial data.
	if(parcelToRead.dataPosition() != end) {
	    StringBuilder sb = new StringBuilder(37);
	    sb.append("Overread allowed size end=").append(end);
	    throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(sb.toString(), parcelToRead);
	}

	return new jd(str, config, enabled);
    }

    public final Object[] newArray(int size) {
	return new jd[size];
    }

    static void a(jd connectionRequest, Parcel parcel, int flags) {
	int start = b.b(parcel);
	b.a(parcel, 1, connectionRequest.a(), false);
	// The caller's flags go only to field 2, the jo value; the string and boolean calls take none.
	b.a(parcel, 2, connectionRequest.b(), flags, false);
	b.a(parcel, 3, connectionRequest.c());
	b.r(parcel, start);
    }
}
