package com.mw5.multiplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.tordara.MainActivity;
import com.tordara.R;
import com.tordara.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        StartApp.prepareHost();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.settings_button).performClick();
        idle();
        ((Switch) activity.findViewById(R.id.nearby_switch)).setChecked(true);
        idle();

        GoogleApiClient other = new GoogleApiClient.Builder(activity).enableAutoManage(activity, null)
                .addApi(Nearby.MESSAGES_API).b();
        idle();
        Nearby.b.a(other, new Message("Hi from the next room".getBytes()));
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.title_textView)).getText().toString());
        assertEquals("Hi from the next room", ((TextView) dialog.findViewById(R.id.message_textView)).getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
