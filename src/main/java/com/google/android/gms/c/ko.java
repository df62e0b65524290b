/*
 * Binder stubs implement this to return the ba holder they wrap.
 */
package com.google.android.gms.c;

import android.os.IBinder;

public interface ko<C> extends IBinder {

    ba<C> a();
}
