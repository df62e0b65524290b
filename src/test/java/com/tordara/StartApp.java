/*
 * Builds MainActivity the way a device start would and prints the text visible on its first
 * screen. prepareHost is also called by the other tests to set up the same host before their
 * activities are built.
 */
package com.tordara;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

/**
 * Starts the app as a device would and prints what its first screen shows. Not named like a
 * test, so the test run skips it: run it with {@code mvn test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * The host's part: the store's billing service, the permissions a user grants, and a media
     * player that plays any sound.
     */
    public static void prepareHost() {
        Application app = RuntimeEnvironment.getApplication();
        // A bind to the com.android.vending component named after InAppBillingStandIn is answered
        // with the object created here, so the app's billing bind succeeds.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", InAppBillingStandIn.class.getName()), new InAppBillingStandIn());
        // Both storage permissions are granted. A test that wants them refused must deny them
        // after this call.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Allows the app to draw overlays, which its pet windows need.
        ShadowSettings.setCanDrawOverlays(true);
        // Every media source reports a 1000 ms duration and no preparation delay, whatever file it
        // names.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void start() {
        prepareHost();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during startup, so the printed screen is the settled one.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== Tordara: the screen shows ==");
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree prints
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // Buttons and switches are TextViews too, so their labels are printed as well; empty texts
        // are skipped. Output follows depth-first view order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
