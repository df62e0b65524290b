package com.google.android.gms.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for an obfuscated Play services binder interface (AIDL) of the Nearby client, the second binder held by js.
 * Its callers use only asBinder(), so it declares no calls of its own.
 */
public interface im extends IInterface {

    abstract class a extends Binder implements im {
        private static final String DESCRIPTOR = "com.google.android.gms.c.im";

        public a() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Null for null, the object itself for one in this process, else a proxy whose asBinder() is the binder. */
        public static im a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof im ? (im) local : () -> binder;
        }
    }
}
