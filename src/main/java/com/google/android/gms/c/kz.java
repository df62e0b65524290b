package com.google.android.gms.c;

import android.support.v4.util.SimpleArrayMap;

public final class kz {

    /**
     * Maps each callback to its stub; every access goes through a synchronized method.
     */
    private final SimpleArrayMap<Object, ko> a = new SimpleArrayMap(1);

    /**
     * Returns null for a null callback. Only j and MessageListener callbacks are accepted; any other type
     * throws.
     */
    public final synchronized <C> ko<C> a(com.google.android.gms.common.api.GoogleApiClient client, C callback) {
        if (callback == null) {
            return null;
        }
        ko stub = a.get(callback);
        // Reuse the existing stub while its holder still has a listener
        if (!a(stub)) {
            // A new holder and stub replace an inactive one, overwriting the map entry.
            ba holder = client.a(callback);
            if (callback instanceof com.google.android.gms.nearby.messages.j) {
                stub = new kv(holder);
            } else if (callback instanceof com.google.android.gms.nearby.messages.MessageListener) {
                stub = new kp(holder);
            } else {
                String s = String.valueOf(callback.getClass().getName());
                throw new IllegalArgumentException(s.length() == 0 ? new String("Unknown callback of type ") : "Unknown callback of type ".concat(s));
            }
            a.put(callback, stub);
        }
        return stub;
    }

    private static boolean a(ko stub) {
        // Active means the stub exists and its holder's a() returns true.
        return stub != null && stub.a().a();
    }

    // Finds the callback whose stub wraps the given holder
    private synchronized <C> C c(ba<C> holder) {
        for (int i = 0; i < a.size(); i++) {
            Object obj = a.keyAt(i);
            ko stub = a.get(obj);
            // Linear scan over all entries, comparing holders with equals.
            if (stub.a().equals(holder)) {
                return (C) obj;
            }
        }

        return null;
    }

    public final synchronized <C> ko<C> a(ba<C> holder) {
        if (holder == null) {
            return null;
        }

        Object obj = c(holder);
        // c returns null when no stub wraps the holder, and a(obj) then returns null; an inactive
        // match is removed.
        return (ko) a(obj);
    }

    public final synchronized <C> ko<C> a(C callback) {
        if (callback == null) {
            return null;
        }
        ko stub = a.get(callback);
        // Inactive stubs are dropped from the map
        if (!a(stub)) {
            a.remove(callback);
            stub = null;
        }
        return stub;
    }

    public final synchronized void a() {
        a.clear();
    }

    public final synchronized <C> void b(ba<C> holder) {
        // The holder's b() runs before the entry is removed.
        holder.b();
        Object obj = c(holder);
        a.remove(obj);
    }
}
