package com.google.android.gms.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for an obfuscated Play services binder interface (AIDL) of the Nearby client, the callback binder held by hu.
 * Its callers use only asBinder(), so it declares no calls of its own.
 */
public interface hh extends IInterface {

    abstract class a extends Binder implements hh {
        private static final String DESCRIPTOR = "com.google.android.gms.c.hh";

        public a() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Null for null, the object itself for one in this process, else a proxy whose asBinder() is the binder. */
        public static hh a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof hh ? (hh) local : () -> binder;
        }
    }
}
