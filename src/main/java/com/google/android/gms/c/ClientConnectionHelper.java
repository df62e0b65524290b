/*
 * Declares a callback contract: implementers get the standard connection callbacks plus a, which
 * receives a ConnectionResult for one Api and a flag.
 */
package com.google.android.gms.c;

import com.google.android.gms.common.ConnectionResult;

/**
 * Adds one method taking a result, an api and a boolean flag.
 */
public interface ClientConnectionHelper
extends com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
{
	public void a(final ConnectionResult result, final com.google.android.gms.common.api.Api<?> api, final boolean flag);
}
