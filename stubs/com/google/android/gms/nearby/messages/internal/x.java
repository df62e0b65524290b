package com.google.android.gms.nearby.messages.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for an obfuscated Play services binder interface (AIDL) of the Nearby Messages client:
 * the status callback (c.kr).
 */
public interface x extends IInterface {

    void a(Status status);

    abstract class a extends Binder implements x {

        public a() {
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
