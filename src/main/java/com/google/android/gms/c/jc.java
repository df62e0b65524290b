/*
 * Rebuilds jb objects from a Parcel and writes them back, with field id 1 for the token string.
 * createFromParcel ignores other ids, gives a null token when id 1 never appears and throws
 * ParseException when reading stops anywhere but the end value from b.a; a(jb, Parcel) writes
 * field 1 between b.b and b.r.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

public final class jc implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcelToRead) {
	int end = b.a(parcelToRead);
	String str = null;

	// If id 1 appears twice, the later value wins.
	while (parcelToRead.dataPosition() < end) {
	    int header = parcelToRead.readInt();
	    // the low 16 bits of the header hold the field id
	    switch (0xffff & header) {
	    	case 1:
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

	return new jb(str);
    }

    public final Object[] newArray(int size) {
	return new jb[size];
    }

    static void a(jb tokenHolder, Parcel parcel) {
	int start = b.b(parcel);
	b.a(parcel, 1, tokenHolder.a(), false);
	b.r(parcel, start);
    }
}
