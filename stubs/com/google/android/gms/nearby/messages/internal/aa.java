package com.google.android.gms.nearby.messages.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for an obfuscated Play services binder interface (AIDL) of the Nearby Messages client:
 * the permission status callback (c.kv).
 */
public interface aa extends IInterface {

    void a(boolean granted);

    abstract class a extends Binder implements aa {

        public a() {
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
