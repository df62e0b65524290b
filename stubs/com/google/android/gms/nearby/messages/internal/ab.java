package com.google.android.gms.nearby.messages.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for an obfuscated Play services binder interface (AIDL) of the Nearby Messages client:
 * the subscribe expiry callback (c.kx).
 */
public interface ab extends IInterface {

    void b();

    abstract class a extends Binder implements ab {

        public a() {
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
