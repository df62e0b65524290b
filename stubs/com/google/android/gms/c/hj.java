package com.google.android.gms.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for an obfuscated Play services binder interface (AIDL) of the Nearby client, the service binder held by ho, hq, hs, hu, hw, hy and ia.
 * Its callers use only asBinder(), so it declares no calls of its own.
 */
public interface hj extends IInterface {

    abstract class a extends Binder implements hj {
        private static final String DESCRIPTOR = "com.google.android.gms.c.hj";

        public a() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Null for null, the object itself for one in this process, else a proxy whose asBinder() is the binder. */
        public static hj a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof hj ? (hj) local : () -> binder;
        }
    }
}
