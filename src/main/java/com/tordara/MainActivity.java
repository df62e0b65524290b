/*
 * Registers itself in the static instance, loads sounds before the base onCreate and starts the
 * music after it. It then binds the billing service through BillingServiceConnection, which fills
 * billingService later and asynchronously. onActivityResult routes each result by request code to
 * the fragment found under a fixed tag. onDestroy stops the music, unbinds only if the bind
 * succeeded, and clears the static reference only if it still points to this activity.
 */
package com.tordara;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.android.vending.billing.IInAppBillingService;

/**
 * The launcher activity: shows the home list, plays the menu music and keeps the connection to
 * Play billing that CreateMenuFragment and PurchaseThread use.
 */
public final class MainActivity extends BaseActivity {

    /**
     * The running activity, used where no context is passed in.
     */
    public static MainActivity instance;

    /**
     * Null until the billing service is bound.
     */
    public IInAppBillingService billingService;

    private BillingServiceConnection billingConnection;
    private boolean billingBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        TordaraUtils.loadSounds(this);
        super.onCreate(savedInstanceState);
        TordaraUtils.playMusic(this);

        billingConnection = new BillingServiceConnection(this);
        Intent billingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        billingIntent.setPackage("com.android.vending");
        // bindService returns false when no matching service can be bound. billingBound records
        // that, so onDestroy unbinds only a connection that was made.
        billingBound = bindService(billingIntent, billingConnection, BIND_AUTO_CREATE);
    }

    @Override
    public Fragment createMainFragment() {
        return new TordaraSelectorFragment();
    }

    /**
     * The file chooser (1), the image picker (2) and the overlay settings (3) are started from
     * the activity, so their results arrive here and are handed to the screen that asked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = null;
        // Any other request code leaves fragment null, so nothing is forwarded; code 3 reloads the
        // list itself and forwards nothing either.
        if (requestCode == 1) {
            fragment = getSupportFragmentManager().findFragmentByTag("CreateMenuFragment");
        } else if (requestCode == 2) {
            fragment = getSupportFragmentManager().findFragmentByTag("CustomizationFragment");
        } else if (requestCode == 3) {
            // A missing fragment gives null, which is checked; a fragment of another type under
            // this tag would fail the cast.
            TordaraSelectorFragment list = (TordaraSelectorFragment) getSupportFragmentManager().findFragmentByTag("TordaraSelectorFragment");
            if (list != null) {
                list.reload();
            }
        }
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TordaraUtils.stopMusic();
        if (billingBound) {
            unbindService(billingConnection);
        }
        billingService = null;
        // A newer activity may already have replaced the static field, so it is cleared only while
        // it still refers to this one.
        if (instance == this) {
            instance = null;
        }
    }
}
