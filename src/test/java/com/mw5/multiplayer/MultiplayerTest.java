/*
 * Checks that turning on the hidden Nearby switch makes the app show what another GoogleApiClient
 * publishes through Nearby Messages. switchNearbyOn starts MainActivity and sets the switch. The
 * test then builds a second client on that activity and publishes, and idle() runs the main looper
 * after each step so that connection and delivery take place. In the second half the first
 * activity finishes and a new one starts in the same process, while the publishing client is kept,
 * to check that messages reach the new activity.
 */
package com.mw5.multiplayer;

import static com.tordara.AppTestSupport.dialogText;
import static com.tordara.AppTestSupport.idle;
import static com.tordara.AppTestSupport.startMainActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Switch;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.tordara.MainActivity;
import com.tordara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Nearby messages: the hidden switch in Settings starts the multiplayer client, and what another
 * nearby client publishes shows in the app's Message dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {

    @Test
    public void messageOfAnotherClientShowsInMessageDialog() {
        MainActivity activity = switchNearbyOn();

        // enableAutoManage ties connecting and disconnecting the client to the activity's
        // lifecycle; null means no listener for unresolved connection failures.
        GoogleApiClient other = new GoogleApiClient.Builder(activity).enableAutoManage(activity, null)
                .addApi(Nearby.MESSAGES_API).build();
        idle();
        Nearby.Messages.publish(other, new Message("Hi from the next room".getBytes()));
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message must open a dialog by itself, with no click in between.
        assertTrue(dialog.isShowing());
        assertEquals("Message", dialogText(R.id.title_textView));
        assertEquals("Hi from the next room", dialogText(R.id.message_textView));

        // The app closed and opened again in the same process: the new activity shows the messages.
        dialog.dismiss();
        activity.finish();
        switchNearbyOn();
        // The same client publishes again; only the activity started by the second switchNearbyOn
        // is live to receive it.
        Nearby.Messages.publish(other, new Message("Still here".getBytes()));
        idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Still here", dialogText(R.id.message_textView));
    }

    /**
     * Starts the app and turns on the hidden Nearby switch in Settings.
     */
    private static MainActivity switchNearbyOn() {
        MainActivity activity = startMainActivity();
        idle();
        // Settings opens from settings_button; the switch is then set with setChecked, which runs
        // its change listener as a tap would.
        activity.findViewById(R.id.settings_button).performClick();
        idle();
        ((Switch) activity.findViewById(R.id.nearby_switch)).setChecked(true);
        idle();
        return activity;
    }
}
