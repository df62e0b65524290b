package com.google.android.gms.c;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class jn  {
	private final ExecutorService a = Executors.newSingleThreadExecutor();
	/**
	 * Volatile, so a write made on one thread is seen by others without locking.
	 */
	private volatile InputStream b_3 = null;
	private volatile boolean c = false;

	// flags cancellation and stops the worker thread before handing the stream on
	final void a() {
		this.c = true;
		this.a.shutdownNow();
		ar.com.daidalos.afiledialog.b.a(this.b_3);
	}
}
