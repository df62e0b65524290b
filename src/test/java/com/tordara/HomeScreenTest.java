/*
 * Drives the home screen through Robolectric, with a fresh MainActivity in each test. It covers
 * the list of the default pet Lancrab and of any pet folders in storage, the per-pet menu with its
 * delete step, the screen behind each button, the settings switches and mute toggle, the link
 * buttons, and the Exit and Close all prompts. Each test prepares the host first, then calls
 * start(), then acts through helpers that idle after every action. The service and activity
 * intents the app sends are read back from the shadows in the order they were sent.
 */
package com.tordara;

import static com.tordara.AppTestSupport.dialogText;
import static com.tordara.AppTestSupport.fragment;
import static com.tordara.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * What the home screen does, from the start of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Set by start(). Every helper reads views from it, so start() must run first in each test.
     */
    private MainActivity activity;
    /**
     * Every MediaPlayer the app creates, in creation order, collected by the listener set in
     * prepareHost(). Index 0 is the player whose music is playing right after start.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void prepareHost() {
        // Runs before start() so that billing, storage permissions, the overlay permission and
        // media players are in place when the activity is built. A test that wants storage refused
        // denies it after this grant.
        StartApp.prepareHost();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private void start() {
        // setup() takes the activity through create, start and resume, so the list and the music
        // already exist when it returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The billing bind is recorded as a started service too.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
    }

    /**
     * Clicks and then idles, so assertions placed right after it see the screen the click led to.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.listView);
    }

    private View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private void clickInDialog(int id) {
        dialogView(id).performClick();
        idle();
    }

    /**
     * Returns null unless the fragment is both present and visible. A screen left on the back
     * stack behind another one therefore does not count as shown.
     */
    private Fragment shown(String tag) {
        Fragment fragment = fragment(activity, tag);
        return fragment != null && fragment.isVisible() ? fragment : null;
    }

    @Test
    public void listsTheDefaultPetWithItsPreviewAndCustomPetsBesideIt() {
        // A folder with a Walk subfolder under the Tordara directory is enough to list Bob as a
        // second row, which makes 2 rows with Lancrab.
        new File(StoragePaths.getTordaraDir(), "Bob/Walk").mkdirs();
        start();

        assertEquals(2, list().getAdapter().getCount());
        List<String> names = new ArrayList<>();
        // Walks the laid-out rows rather than the adapter items, so the preview is checked on the
        // view a user would see. Row order is not assumed.
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.name_textView)).getText().toString());
            if (names.get(i).equals("Lancrab")) {
                assertNotNull(((ImageView) row.findViewById(R.id.preview_imageView)).getDrawable());
            }
        }
        assertTrue(names.contains("Lancrab"));
        assertTrue(names.contains("Bob"));
        // Starting the app is expected to write Lancrab's frames into storage, so its first Walk
        // frame exists as a file.
        assertTrue(new File(StoragePaths.getTordaraDir(), "Lancrab/Walk/0.png").isFile());
    }

    @Test
    public void withStorageRefusedTheListStaysEmpty() {
        Application app = RuntimeEnvironment.getApplication();
        // Denied after prepareHost's grant and before start(), so the activity finds storage
        // refused from its very first check.
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start();

        assertEquals(0, list().getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message).getVisibility());
    }

    @Test
    public void deletingACustomPetAsksThenRemovesItsFolderAndRow() {
        File bob = new File(StoragePaths.getTordaraDir(), "Bob");
        new File(bob, "Walk").mkdirs();
        start();
        // Row order is not fixed, so Bob's row is found by comparing adapter item 0 with his
        // folder; File.equals compares the paths.
        int bobRow = list().getAdapter().getItem(0).equals(bob) ? 0 : 1;

        shadowOf(list()).performItemClick(bobRow);
        idle();
        assertEquals("Bob", dialogText(R.id.title_textView));
        assertEquals("Edit", dialogText(R.id.edit_textView));
        // Delete only opens a confirmation, so the folder must still exist until OK is pressed.
        clickInDialog(R.id.delete_textView);
        assertTrue(bob.exists());
        clickInDialog(R.id.ok_button);

        assertFalse(bob.exists());
        assertEquals(1, list().getAdapter().getCount());
    }

    @Test
    public void theDefaultPetOffersViewAndNoDelete() {
        start();
        shadowOf(list()).performItemClick(0);
        idle();

        assertEquals("Lancrab", dialogText(R.id.title_textView));
        assertEquals("View", dialogText(R.id.edit_textView));
        // The default pet's menu says View instead of Edit and hides Delete entirely, so that pet
        // cannot be removed.
        assertEquals(View.GONE, dialogView(R.id.delete_textView).getVisibility());
        clickInDialog(R.id.cancel_button);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachScreenOpensAndBackReturnsHome() {
        start();
        // buttons[i] must open the fragment tagged tags[i]; the whatsnew layout and its button
        // both open WhatsNewFragment. The tag is passed as the failure message, so a failing
        // screen is named.
        int[] buttons = {R.id.whatsnew_layout, R.id.whatsnew_button, R.id.faq_button, R.id.settings_button, R.id.next_button};
        String[] tags = {"WhatsNewFragment", "WhatsNewFragment", "FAQFragment", "SettingsFragment", "WorldFragment"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertNotNull(tags[i], shown(tags[i]));
            activity.onBackPressed();
            idle();
            assertNotNull(tags[i], shown("TordaraSelectorFragment"));
        }
        // Besides system back, the FAQ screen's own back button also returns home.
        click(R.id.faq_button);
        click(R.id.back_button);
        assertNotNull(shown("TordaraSelectorFragment"));
    }

    @Test
    public void settingsSwitchesStoreAndTellTheService() {
        start();
        click(R.id.settings_button);
        Application app = RuntimeEnvironment.getApplication();

        ((Switch) activity.findViewById(R.id.pass_switch)).setChecked(true);
        // Each switch stores its value at once and starts the service with UPDATE_SETTINGS.
        // getNextStartedService pops one intent, and start() cleared the earlier ones, so each
        // check sees only this switch's intent.
        assertTrue(TordaraUtils.isPassEnabled(activity));
        assertEquals("UPDATE_SETTINGS", shadowOf(app).getNextStartedService().getAction());

        ((Switch) activity.findViewById(R.id.ceiling_switch)).setChecked(true);
        assertTrue(TordaraUtils.isCeilingEnabled(activity));
        assertEquals("UPDATE_SETTINGS", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void muteStopsTheMusicAndUnmutePlaysItAgain() {
        start();
        assertTrue(players.get(0).isPlaying());
        click(R.id.settings_button);
        ToggleButton mute = (ToggleButton) activity.findViewById(R.id.mute_toggle);

        mute.setChecked(true);
        assertTrue(TordaraUtils.isMusicMuted(activity));
        // Muting leaves the first player in State.END. Unmuting is expected to play on a player
        // created after it, which is why the last player is checked, not index 0.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        mute.setChecked(false);
        assertFalse(TordaraUtils.isMusicMuted(activity));
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    @Test
    public void creditsAndTheBlogButtonOpenTheirLinks() {
        start();
        click(R.id.wordpress_button);
        assertLinkOpened(R.string.wordpress_url);

        click(R.id.settings_button);
        click(R.id.lancrab_credit_textView);
        assertLinkOpened(R.string.artist_credit_url);
        click(R.id.musicCredit_textView);
        // Only the action is checked for the music credit, not its link.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private void assertLinkOpened(int urlId) {
        // Pops the next started activity, so the calls must come in the same order as the clicks.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(urlId), intent.getDataString());
    }

    @Test
    public void backAsksToExitAndNoStays() {
        start();
        activity.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Exit", dialogText(R.id.title_textView));

        clickInDialog(R.id.no_button);
        assertFalse(exit.isShowing());
        // Choosing No keeps the app open and shows a toast. Only the toast's presence is checked,
        // not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        // A second back press shows the prompt again, and this time Yes finishes the activity.
        clickInDialog(R.id.yes_button);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeAllAsksThenStopsTheService() {
        start();
        click(R.id.closeAll_button);
        // Nothing is sent to the service before the prompt is confirmed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        clickInDialog(R.id.yes_button);
        // Yes sends a STOP intent and closes the prompt.
        assertEquals("STOP", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
