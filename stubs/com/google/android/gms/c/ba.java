package com.google.android.gms.c;

/**
 * Stand-in for the obfuscated Play services listener holder of the Nearby client: holds one
 * listener until cleared and hands it to each notifier dispatched through it.
 */
public final class ba<L> {
    private volatile L listener;

    public ba(L listener) {
        this.listener = listener;
    }

    /** Runs the notifier with the listener, unless the holder has been cleared. */
    public void a(c<? super L> notifier) {
        L held = listener;
        if (held != null) {
            notifier.a(held);
        }
    }

    /** Whether a listener is still held. */
    public boolean a() {
        return listener != null;
    }

    /** Clears the listener; later dispatches do nothing. */
    public void b() {
        listener = null;
    }

    /** One event to pass to the held listener. */
    public abstract static class c<L> {
        public abstract void a(Object listener);
    }
}
