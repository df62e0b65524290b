/*
 * Takes the binder that bindService delivers, converts it with
 * IInAppBillingService.Stub.asInterface and stores it in MainActivity.billingService, then clears
 * that field again when the connection drops.
 */
package com.tordara;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

/**
 * Hands the bound Play billing service to MainActivity.
 */
final class BillingServiceConnection implements ServiceConnection {

    private MainActivity activity;

    BillingServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        activity.billingService = IInAppBillingService.Stub.asInterface(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Called when the service's process goes away; the field stays null until
        // onServiceConnected runs again.
        activity.billingService = null;
    }
}
