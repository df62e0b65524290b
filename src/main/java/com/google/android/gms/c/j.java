/*
 * Turns the API client's connection and failure callbacks into calls on one
 * ClientConnectionHelper, and adds to each failure the Api and flag given at construction. Callers
 * build it, attach the helper through a(helper), and only then let the client connect. Suspension
 * and connection pass their argument straight on, while failure sends the result, the stored Api
 * and the flag to helper.a.
 */
package com.google.android.gms.c;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import ar.com.daidalos.afiledialog.b;

/**
 * Forwards connection callbacks to the ClientConnectionHelper attached through a(helper). Each
 * callback checks c first, so a(helper) must be called before any callback arrives.
 */
public final class j implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    public final com.google.android.gms.common.api.Api<?> a;
    /**
     * Not final and with no default, so it stays null until a(helper) sets it; a later call
     * replaces it.
     */
    private ClientConnectionHelper c;
    private final boolean b_3;

    public j(com.google.android.gms.common.api.Api<?> api, boolean autoConnect) {
	this.a = api;
	this.b_3 = autoConnect;
    }
    
    private void a() {
	b.a(this.c, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    public final void onConnectionSuspended(int cause) {
	a();
	this.c.onConnectionSuspended(cause);
    }

    public final void onConnected(Bundle bundle) {
	a();
	this.c.onConnected(bundle);
    }

    public final void a(ClientConnectionHelper helper) {
	this.c = helper;
    }

    public final void onConnectionFailed(ConnectionResult result) {
	a();
	// This is the only path that reads a and b_3, so the helper learns which Api failed and which
	// flag it was built with.
	this.c.a(result, this.a, this.b_3);
    }
}
