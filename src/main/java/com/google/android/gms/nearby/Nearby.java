package com.google.android.gms.nearby;

import com.google.android.gms.messagewrappers.NearbyBootstrap;
import com.google.android.gms.messagewrappers.NearbyConnections;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.nearby.messages.Messages;
import com.google.android.gms.nearby.messages.internal.ah;
import com.google.android.gms.nearby.messages.internal.an;

/**
 * Only MESSAGES_API and Messages are kept; every other object in this static block is constructed and
 * then dropped, so only its construction has any effect.
 */
public final class Nearby {
    public static final Messages Messages;
    public static final Api<com.google.android.gms.nearby.messages.MessagesOptions> MESSAGES_API;
    static {
        // The connections and bootstrap APIs are built here but not kept.
        new Api("Nearby.CONNECTIONS_API", NearbyConnections.CLIENT_BUILDER, NearbyConnections.CLIENT_KEY);
        new NearbyConnections();
        MESSAGES_API = new Api("Nearby.MESSAGES_API", ah.CLIENT_BUILDER, ah.CLIENT_KEY);
        Messages = ah.a;
        new an();
        new Api("Nearby.BOOTSTRAP_API", NearbyBootstrap.CLIENT_BUILDER, NearbyBootstrap.CLIENT_KEY);
        new NearbyBootstrap();
    }
}
