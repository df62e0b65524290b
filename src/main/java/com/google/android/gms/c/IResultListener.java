/*
 * Defines a one-way binder callback that delivers a single int status code. On the sending side,
 * a(IBinder) returns either the local object or a Proxy, whose a writes the interface token and
 * the code and sends transaction 2 without waiting. On the receiving side, a subclass of the
 * nested a gets onTransact, which checks the token, reads the int and calls its own a. The token
 * string must be identical in the proxy, in queryLocalInterface and in onTransact, or calls are
 * rejected or never found locally.
 */
package com.google.android.gms.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultListener extends IInterface {
    void a(int i) throws RemoteException;

    public static abstract class a extends Binder implements IResultListener {

	static final class Proxy implements IResultListener {

	    private IBinder a;

	    Proxy(IBinder remote) {
		this.a = remote;
	    }

	    public final IBinder asBinder() {
		return this.a;
	    }

	    public final void a(int statusCode) throws RemoteException {
		Parcel parcelToWrite = Parcel.obtain();
		try {
		    parcelToWrite.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.IResultListener");
		    parcelToWrite.writeInt(statusCode);
		    // Code 2 must match the case in onTransact. Flag 1 is FLAG_ONEWAY, so no reply parcel
		    // is passed and the call does not wait for the receiver.
		    this.a.transact(2, parcelToWrite, null, 1);
		} finally {
		    // Recycling in finally returns the parcel to the pool even when transact throws.
		    parcelToWrite.recycle();
		}
	    }
	}

	public static IResultListener a(IBinder binder) {
	    if (binder == null) {
		return null;
	    }

	    // A binder in the same process returns its own object here, so calls skip marshalling.
	    // Anything else is wrapped in a Proxy.
	    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
	    if (localInterface == null || !(localInterface instanceof IResultListener)) {
		return new Proxy(binder);
	    }

	    return (IResultListener) localInterface;
	}

	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	    switch (code) {
		case 2:
		    // Rejects a parcel whose token differs from the one the proxy writes.
		    data.enforceInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
		    a(data.readInt());
		    return true;
		// INTERFACE_TRANSACTION
		case 1598968902:
		    // Answers the framework's descriptor query with the same token that the proxy writes.
		    reply.writeString("com.google.android.gms.nearby.internal.connection.IResultListener");
		    return true;
		default:
		    // Every other code goes to Binder's default handling.
		    return super.onTransact(code, data, reply, flags);
	    }
	}
    }
}
