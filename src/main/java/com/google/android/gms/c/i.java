package com.google.android.gms.c;

// Gives every thread its own flag, starting out false
final class i extends ThreadLocal
{

    /**
     * Runs once per thread, on its first get without an earlier set, so each thread starts false.
     */
    @Override
    protected final Object initialValue()
    {
        return Boolean.valueOf(false);
    }

    i()
    {
    }
}
