package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Stand-in for Play services' obfuscated base of the safe-parcel classes: a Parcelable whose
 * subclasses write themselves with ar.com.daidalos.afiledialog.b and carry no file descriptors.
 */
public abstract class a implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
