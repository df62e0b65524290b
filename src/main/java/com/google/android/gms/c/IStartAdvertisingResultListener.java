/*
 * Defines a one-way binder callback that delivers one jh result, which may be null. a(IBinder)
 * gives callers either the local implementation or a Proxy. The Proxy writes the interface token,
 * a presence int and the object's own parcel form, then sends transaction 2 without a reply.
 * onTransact on the receiving side checks the token, rebuilds the object through jh.CREATOR when
 * the presence int is nonzero, and passes it to the implementation's a. Proxy and stub must agree
 * on the token, the code and the presence-flag layout, or the receiver misreads the data.
 */
package com.google.android.gms.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStartAdvertisingResultListener extends IInterface {
    void a(jh result) throws RemoteException;

    public static abstract class a extends Binder implements IStartAdvertisingResultListener {

	static final class Proxy implements IStartAdvertisingResultListener {

	    private IBinder a;

	    Proxy(IBinder remote) {
		this.a = remote;
	    }

	    public final IBinder asBinder() {
		return this.a;
	    }

	    public final void a(jh result) throws RemoteException {
		Parcel parcelToWrite = Parcel.obtain();
		try {
		    parcelToWrite.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
		    // A leading int marks presence: 1 followed by the object's fields, or 0 for null.
		    // onTransact reads this flag before deciding to call createFromParcel.
		    if (result != null) {
			parcelToWrite.writeInt(1);
			result.writeToParcel(parcelToWrite, 0);
		    } else {
			parcelToWrite.writeInt(0);
		    }
		    // This is a one-way call with code 2, so no reply parcel is passed and the caller does
		    // not wait for the result to be handled.
		    this.a.transact(2, parcelToWrite, null, 1);
		} finally {
		    // Recycling in finally frees the parcel even if writeToParcel or transact throws.
		    parcelToWrite.recycle();
		}
	    }
	}

	public static IStartAdvertisingResultListener a(IBinder binder) {
	    if (binder == null) {
		return null;
	    }

	    // A same-process binder is returned directly, and a remote one is wrapped in Proxy.
	    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
	    if (localInterface == null || !(localInterface instanceof IStartAdvertisingResultListener)) {
		// The instanceof test also sends to the proxy a local object that was registered under
		// this token but does not implement this interface.
		return new Proxy(binder);
	    }

	    return (IStartAdvertisingResultListener) localInterface;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	    switch (code) {
		case 2:
		    data.enforceInterface("com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
		    // Reads the presence flag written by the proxy, so a 0 delivers null.
		    a(data.readInt() != 0 ? jh.CREATOR.createFromParcel(data) : null);
		    return true;
		// INTERFACE_TRANSACTION
		case 1598968902:
		    // Replies to the framework's descriptor query with the token that enforceInterface
		    // checks.
		    reply.writeString("com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
		    return true;
		default:
		    // Unknown codes fall back to Binder's default handling.
		    return super.onTransact(code, data, reply, flags);
	    }
	}
    }
}
