/*
 * Hosts the app's screens in one container. On first creation it places the subclass-supplied main
 * fragment under the tag TordaraSelectorFragment and pushes it on the back stack. While that
 * fragment is visible, Back opens an exit prompt whose two listeners share exitDialog; otherwise
 * normal back handling runs.
 */
package com.tordara;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.mw5.dialog.YesNoDialog;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Set by onBackPressed before either prompt listener can run; both listeners dismiss the
     * dialog through this field.
     */
    Dialog exitDialog;

    public abstract Fragment createMainFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Skipped on re-creation because the fragment manager restores the existing fragment, and
        // a second replace would push a duplicate entry.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_main, createMainFragment(), "TordaraSelectorFragment")
                    .addToBackStack("TordaraSelectorFragment").commit();
        }
    }

    @Override
    public void onBackPressed() {
        TordaraSelectorFragment tordaraSelectorFragment = (TordaraSelectorFragment) getSupportFragmentManager().findFragmentByTag("TordaraSelectorFragment");

        //If we are viewing the TordaraSelectorFragment, we prompt the user for exit
        if (tordaraSelectorFragment != null && tordaraSelectorFragment.isVisible()) {
            exitDialog = new YesNoDialog().showYesNoDialog(this, "Exit", "Would you like to exit Tordara? This will close all active Tordara!",
                    new ExitClickListener(this),
                    new CancelExitListener(this));
        }
        else {
            super.onBackPressed();
        }
        // The back sound plays in both branches, after the prompt appears or the back action runs.
        TordaraUtils.playBackClick();
    }
}
