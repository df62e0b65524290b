package com.google.android.gms.nearby.messages.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

/**
 * Stand-in for an obfuscated Play services binder interface (AIDL) of the Nearby Messages client:
 * the subscription callback (found and lost updates; c.kp).
 */
public interface w extends IInterface {

    void a(ae info);

    void a(List<Update> updates);

    void b(ae info);

    abstract class a extends Binder implements w {

        public a() {
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
