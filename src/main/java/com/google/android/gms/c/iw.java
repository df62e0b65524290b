/*
 * Rebuilds iv objects from a Parcel and writes them in the matching layout: field 1 is the label,
 * 2 the int and 3 the byte array. createFromParcel walks headers until the position reaches end
 * and then checks that it stopped there; a(iv, Parcel) writes the fields in id order between b.b
 * and b.r.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

public final class iw implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcelToRead) {
	int end = b.a(parcelToRead);
	// If a field is missing, the int stays 0 and the string and array stay null.
	int i = 0;
	byte[] bArr = null;
	String str = null;

	while (parcelToRead.dataPosition() < end) {
	    int header = parcelToRead.readInt();
	    // the low 16 bits of the header hold the field id
	    switch (0xffff & header) {
	    	case 1:
	    	    str = b.l(parcelToRead, header);
	    	    break;
	    	case 2:
	    	    i = b.e(parcelToRead, header);
	    	    break;
	    	case 3:
	    	    bArr = b.o(parcelToRead, header);
	    	    break;
	    	default:
	    	    // Ids other than 1-3 set no field.
	    	    b.b(parcelToRead, header);
	    	    break;
	    }
	}

	// Any position other than end means the last field read past the declared size, so parsing
	// fails instead of returning a partial object.
	if(parcelToRead.dataPosition() != end) {
	    StringBuilder sb = new StringBuilder(37);
	    sb.append("Overread allowed size end=").append(end);
	    throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(sb.toString(), parcelToRead);
	}

	return new iv(str, i, bArr);
    }

    public final Object[] newArray(int size) {
	return new iv[size];
    }

    static void a(iv connectionInfo, Parcel parcel) {
	int start = b.b(parcel);
	b.a(parcel, 1, connectionInfo.a(), false);
	// The int uses the b.a overload without the trailing boolean that the string and array calls
	// pass.
	b.a(parcel, 2, connectionInfo.b());
	b.a(parcel, 3, connectionInfo.c(), false);
	b.r(parcel, start);
    }
}
