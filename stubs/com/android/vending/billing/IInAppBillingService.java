package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for Play billing's AIDL interface IInAppBillingService (not served by Maven Central):
 * the two calls the app makes, with the Stub a service implements and a Proxy that transacts with
 * a service in another process.
 */
public interface IInAppBillingService extends IInterface {

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    /**
     * Base of a billing service: answers calls made in the same process directly and calls from
     * other processes through onTransact.
     */
    abstract class Stub extends Binder implements IInAppBillingService {
        private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
        /**
         * Both codes count up from the first call code in the order of this file's two calls. The
         * Play billing interface declares other calls before these, so its services use other
         * codes, and these codes match only a Stub defined here.
         */
        static final int TRANSACTION_GET_PURCHASES = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_GET_BUY_INTENT = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service itself when it runs in this process, else a Proxy for the binder; null for null.
         */
        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                return (IInAppBillingService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_GET_PURCHASES && code != TRANSACTION_GET_BUY_INTENT) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int apiVersion = data.readInt();
            Bundle result;
            if (code == TRANSACTION_GET_PURCHASES) {
                result = getPurchases(apiVersion, data.readString(), data.readString(), data.readString());
            } else {
                result = getBuyIntent(apiVersion, data.readString(), data.readString(), data.readString(), data.readString());
            }
            reply.writeNoException();
            // The Bundle goes out with writeBundle, which readBundle in call reads back;
            // AIDL-generated code writes a presence int and then the Bundle instead.
            reply.writeBundle(result);
            return true;
        }

        /**
         * Sends each call over the binder in the order onTransact reads it.
         */
        private static final class Proxy implements IInAppBillingService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
                return call(TRANSACTION_GET_PURCHASES, apiVersion, packageName, type, continuationToken);
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
                    throws RemoteException {
                return call(TRANSACTION_GET_BUY_INTENT, apiVersion, packageName, sku, type, developerPayload);
            }

            private Bundle call(int code, int apiVersion, String... arguments) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(apiVersion);
                    for (String argument : arguments) {
                        data.writeString(argument);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readBundle(IInAppBillingService.class.getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
