package com.google.android.gms.nearby.messages.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for an obfuscated Play services binder interface (AIDL) of the Nearby Messages client:
 * the publish expiry callback (c.kt).
 */
public interface z extends IInterface {

    void b();

    abstract class a extends Binder implements z {

        public a() {
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
