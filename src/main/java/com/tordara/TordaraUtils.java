/*
 * Static helpers shared by the app's screens and service. They cover the music, pass and ceiling
 * settings; background music and short click sounds; file-name checks; installation of the default
 * tordara's animation frames; a single reusable toast; and fragment navigation inside the main
 * container. The audio helpers keep their state in static fields, so loadSounds must run before
 * any play method. The settings methods use a preferences file named after the package, while
 * saveString writes to a separate file. Navigation casts the given context to BaseActivity, and
 * popping goes through MainActivity.instance.
 */
package com.tordara;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.mw5.dialog.BasicDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TordaraUtils {

    /**
     * Holds the player most recently created by playMusic; stopMusic stops and releases it but
     * leaves the reference set.
     */
    private static MediaPlayer musicPlayer;
    /**
     * Created by loadSounds; the three play methods dereference it, so each needs loadSounds to
     * have run first.
     */
    private static SoundPool soundPool;
    /**
     * Keeps the last toast shown so that showToast can cancel it before showing the next one.
     */
    private static Toast toast;

    /**
     * Sound ids returned by SoundPool.load; each stays 0 until loadSounds assigns it.
     */
    private static int menuClickSoundId = 0;
    private static int backClickSoundId = 0;
    private static int jumpSoundId = 0;

    /**
     * Writes to the "TordaraApp" preferences file, not the package-name file the settings getters
     * below read. commit() blocks until the value is written.
     */
    public static void saveString(Context context, String keyName, String value) {
        // MODE_PRIVATE limits the file to this app; the same name and mode always open the same
        // preferences file.
        SharedPreferences sharedPref = context.getSharedPreferences("TordaraApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(keyName, value);
        editor.commit();
    }

    /**
     * Example: "Walk" gives "Set the tordara's Walk animation cycle here!".
     */
    public static String getAnimationHint(String animation) {
        return "Set the tordara's " + animation + " animation cycle here!";
    }

    public static void playMusic(Context context) {
        // Nothing starts when the stored MusicSettings flag is true.
        if (!isMusicMuted(context)) {
            // An IllegalStateException from creating, configuring or starting the player is caught
            // and ignored, and the music stays silent.
            try {
                // Each call creates a new player from the welcome track and stores it in
                // musicPlayer, replacing any earlier reference.
                musicPlayer = MediaPlayer.create(context, R.raw.welcome);
                musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Looping keeps the track repeating until stopMusic stops it.
                musicPlayer.setLooping(true);
                musicPlayer.start();
            } catch (IllegalStateException ex) {
            }
        }
    }

    public static void stopMusic() {
        try {
            // Null until playMusic has assigned a player at least once.
            if (musicPlayer != null) {
                musicPlayer.stop();
                musicPlayer.release();
            }
        } catch (IllegalStateException ex) {
        }
    }

    public static void setMusicMuted(Context context, boolean muted) {
        Log.i("TordaraUtils", "Music muted set to: " + muted);
        // Writes to the same package-named file that isMusicMuted reads, then starts or stops
        // playback to match the new value.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // commit writes the flag synchronously, so playMusic below already sees the new value when
        // it checks isMusicMuted.
        edit.putBoolean("MusicSettings", muted).commit();
        if (!muted) {
            playMusic(context);
        } else {
            stopMusic();
        }
    }

    public static void loadSounds(Context context) {
        // Up to five sounds can play at once on the music stream; the last argument is the source
        // quality.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // Loading runs asynchronously, each at priority 1; only the returned ids are kept for the
        // play methods.
        menuClickSoundId = soundPool.load(context, R.raw.menu_click, 1);
        backClickSoundId = soundPool.load(context, R.raw.back_click, 1);
        jumpSoundId = soundPool.load(context, R.raw.jump, 1);
    }

    public static void playMenuClick() {
        // Plays at full left and right volume with priority 0, no repeat (loop 0) and normal rate
        // 1.0; the other two play methods use the same arguments.
        soundPool.play(menuClickSoundId, 1, 1, 0, 0, 1.0f);
    }

    public static void playBackClick() {
        soundPool.play(backClickSoundId, 1, 1, 0, 0, 1.0f);
    }

    public static void playJumpSound() {
        soundPool.play(jumpSoundId, 1, 1, 0, 0, 1.0f);
    }

    /**
     * Returns false when PassSettings has never been stored in the package-named file.
     */
    public static boolean isPassEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getBoolean("PassSettings", false);
    }

    public static void setPassEnabled(Context context, boolean enabled) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putBoolean("PassSettings", enabled).commit();
    }

    /**
     * Defaults to false when unset; setCeilingEnabled writes the same key to the same file.
     */
    public static boolean isCeilingEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getBoolean("CeilingSettings", false);
    }

    public static void setCeilingEnabled(Context context, boolean enabled) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putBoolean("CeilingSettings", enabled).commit();
    }

    public static boolean isMusicMuted(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // The flag is read twice, once for the log line and once for the result; both reads
        // default to false, so music plays unless muted was saved as true.
        Log.i("TordaraUtils", "Music muted: " + prefs.getBoolean("MusicSettings", false));
        return prefs.getBoolean("MusicSettings", false);
    }

    /**
     * Checks if a file with the same name already exists, and whether the name can be used as a file name
     * at all; the default tordara's name is never valid. Shows a dialog when the name is invalid.
     */
    public static boolean isValidFileName(Context context, String fileName) {
        // Probes the name by actually creating the file in the tordara directory.
        File file = new File(StoragePaths.getInstance().getTordaraDir() + File.separator + fileName);
        // The default tordara's name, which is compared with fileName case-insensitively below.
        String defaultTordaraName = context.getResources().getString(R.string.lancrab);
        boolean isValid = true;
        try {
            // The name test runs first, so the default name is rejected without touching the disk.
            // createNewFile returns false when an entry with this name already exists; for
            // example, if "Bob" exists, the dialog shows and false is returned.
            if (fileName.equalsIgnoreCase(defaultTordaraName) || file.createNewFile() == false) {
                new BasicDialog().showBasicDialog(context, "Invalid File Name", "Sorry, this file could not be created.",
                    null);
                isValid = false;
            }
        }
        catch (IOException e) {
            // An IOException while creating the file also counts as invalid and shows the same
            // dialog.
            new BasicDialog().showBasicDialog(context, "Invalid File Name", "Sorry, this file could not be created.", null);
            isValid = false;
        }
        // Only the probe file made above is deleted; an existing entry of that name stays.
        if (isValid)
            file.delete();
        // True only when the name differs from the default and the probe file was newly created
        // and then deleted.
        return isValid;
    }

    /**
     * Used to install the default tordara files onto the user's device
     */
    public static void installTordaraFiles(Context context) {
        // The folder name comes from the same string resource that isValidFileName refuses as a
        // new name.
        String tordaraName = context.getResources().getString(R.string.lancrab);
        // The trailing empty string adds nothing to the path; dir is reassigned for each folder
        // below.
        String dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "";

        // create folder for lancrab
        File lancrabFolder = new File(dir);
        // mkdir creates only the last level, so the tordara directory itself must already exist.
        lancrabFolder.mkdir();

        // create folders
        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Idle/0";
        File idle0 = new File(dir);
        // mkdirs also creates the Idle parent on this first call; the three later calls only add
        // their numbered subfolder.
        idle0.mkdirs();

        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Idle/1";
        File idle1 = new File(dir);
        idle1.mkdirs();

        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Idle/2";
        File idle2 = new File(dir);
        idle2.mkdirs();

        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Idle/3";
        File idle3 = new File(dir);
        idle3.mkdirs();
        // The remaining animation folders sit directly under the tordara folder, so mkdir is
        // enough for them.
        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Carry";

        File carry = new File(dir);
        // The results of mkdir and mkdirs are ignored, so a folder that already exists does not
        // stop the copy steps.
        carry.mkdir();
        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Climb";

        File climb = new File(dir);
        climb.mkdir();
        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Climb (Ceiling)";

        File climbCeiling = new File(dir);
        climbCeiling.mkdir();
        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Cling";
        File cling = new File(dir);
        cling.mkdir();
        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Cling (Ceiling)";
        File clingCeiling = new File(dir);
        clingCeiling.mkdir();
        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Drop";
        File drop = new File(dir);
        drop.mkdir();
        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Jump";
        File jump = new File(dir);
        jump.mkdir();
        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Land";
        File land = new File(dir);
        land.mkdir();
        dir = StoragePaths.getInstance().getTordaraDir() + "/" + tordaraName + "/Walk";
        File walk = new File(dir);
        walk.mkdir();

        // copy the default images into the folders
        try {
            // Each frame is copied the same way: the raw resource is read into a buffer sized by
            // available() with one read call, and the buffer is then written to a numbered PNG in
            // the matching folder.
            InputStream inputIdle00 = context.getResources().openRawResource(R.raw.shime1);
            byte[] buffer = new byte[inputIdle00.available()];
            inputIdle00.read(buffer);
            inputIdle00.close();

            // Concatenating a File with a String uses the file's path, giving <tordara
            // dir>/<name>/Idle/0/0.png here.
            String idle00Path = idle0 + "/" + 0 + ".png";

            // FileOutputStream creates the file or truncates an existing one, so running the
            // install again overwrites the frames.
            FileOutputStream fos1 = new FileOutputStream(idle00Path);
            fos1.write(buffer);
            fos1.close();

            InputStream inputIdle30 = context.getResources().openRawResource(R.raw.shime11);
            buffer = new byte[inputIdle30.available()];
            inputIdle30.read(buffer);
            inputIdle30.close();

            String idle30Path = idle3 + "/" + 0 + ".png";

            FileOutputStream fos2 = new FileOutputStream(idle30Path);
            fos2.write(buffer);
            fos2.close();

            InputStream inputIdle10 = context.getResources().openRawResource(R.raw.shime20);
            buffer = new byte[inputIdle10.available()];
            inputIdle10.read(buffer);
            inputIdle10.close();

            String idle10Path = idle1 + "/" + 0 + ".png";

            FileOutputStream fos3 = new FileOutputStream(idle10Path);
            fos3.write(buffer);
            fos3.close();

            InputStream inputIdle11 = context.getResources().openRawResource(R.raw.shime21);
            buffer = new byte[inputIdle11.available()];
            inputIdle11.read(buffer);
            inputIdle11.close();

            String idle11Path = idle1 + "/" + 1 + ".png";

            FileOutputStream fos44 = new FileOutputStream(idle11Path);
            fos44.write(buffer);
            fos44.close();

            InputStream inputIdle20 = context.getResources().openRawResource(R.raw.shime5);
            buffer = new byte[inputIdle20.available()];
            inputIdle20.read(buffer);
            inputIdle20.close();

            String idle20Path = idle2 + "/" + 0 + ".png";

            FileOutputStream fos4 = new FileOutputStream(idle20Path);
            fos4.write(buffer);
            fos4.close();

            InputStream inputIdle21 = context.getResources().openRawResource(R.raw.shime6);
            buffer = new byte[inputIdle21.available()];
            inputIdle21.read(buffer);
            inputIdle21.close();

            String idle21Path = idle2 + "/" + 1 + ".png";

            FileOutputStream fos5 = new FileOutputStream(idle21Path);
            fos5.write(buffer);
            fos5.close();

            InputStream inputIdle23 = context.getResources().openRawResource(R.raw.shime5);
            buffer = new byte[inputIdle23.available()];
            inputIdle23.read(buffer);
            inputIdle23.close();

            String idle23Path = idle2 + "/" + 3 + ".png";

            FileOutputStream fosIdle23 = new FileOutputStream(idle23Path);
            fosIdle23.write(buffer);
            fosIdle23.close();

            // Carry frames 0 to 5 come, in order, from shime7, shime8, shime9, shime8, shime7 and
            // shime10.
            InputStream inputCarry0 = context.getResources().openRawResource(R.raw.shime7);
            buffer = new byte[inputCarry0.available()];
            inputCarry0.read(buffer);
            inputCarry0.close();

            String carry0Path = carry + "/" + 0 + ".png";

            FileOutputStream fos5666 = new FileOutputStream(carry0Path);
            fos5666.write(buffer);
            fos5666.close();

            InputStream inputCarry1 = context.getResources().openRawResource(R.raw.shime8);
            buffer = new byte[inputCarry1.available()];
            inputCarry1.read(buffer);
            inputCarry1.close();

            String carry1Path = carry + "/" + 1 + ".png";

            FileOutputStream fos566 = new FileOutputStream(carry1Path);
            fos566.write(buffer);
            fos566.close();

            InputStream inputCarry2 = context.getResources().openRawResource(R.raw.shime9);
            buffer = new byte[inputCarry2.available()];
            inputCarry2.read(buffer);
            inputCarry2.close();

            String carry2Path = carry + "/" + 2 + ".png";

            FileOutputStream fos56 = new FileOutputStream(carry2Path);
            fos56.write(buffer);
            fos56.close();

            InputStream inputCarry3 = context.getResources().openRawResource(R.raw.shime8);
            buffer = new byte[inputCarry3.available()];
            inputCarry3.read(buffer);
            inputCarry3.close();

            String carry3Path = carry + "/" + 3 + ".png";

            FileOutputStream fosCarry3 = new FileOutputStream(carry3Path);
            fosCarry3.write(buffer);
            fosCarry3.close();

            InputStream inputCarry4 = context.getResources().openRawResource(R.raw.shime7);
            buffer = new byte[inputCarry4.available()];
            inputCarry4.read(buffer);
            inputCarry4.close();

            String carry4Path = carry + "/" + 4 + ".png";

            FileOutputStream fosCarry4 = new FileOutputStream(carry4Path);
            fosCarry4.write(buffer);
            fosCarry4.close();

            InputStream inputCarry5 = context.getResources().openRawResource(R.raw.shime10);
            buffer = new byte[inputCarry5.available()];
            inputCarry5.read(buffer);
            inputCarry5.close();

            String carry5Path = carry + "/" + 5 + ".png";

            FileOutputStream fosCarry5 = new FileOutputStream(carry5Path);
            fosCarry5.write(buffer);
            fosCarry5.close();

            // Climb frames 0 to 2 come from shime12, shime13 and shime14; Cling frame 0 further
            // down reuses shime12.
            InputStream input310 = context.getResources().openRawResource(R.raw.shime12);
            buffer = new byte[input310.available()];
            input310.read(buffer);
            input310.close();

            String climb0Path = climb + "/" + 0 + ".png";

            FileOutputStream fos515 = new FileOutputStream(climb0Path);
            fos515.write(buffer);
            fos515.close();

            InputStream input311 = context.getResources().openRawResource(R.raw.shime13);
            buffer = new byte[input311.available()];
            input311.read(buffer);
            input311.close();

            String climb1Path = climb + "/" + 1 + ".png";

            FileOutputStream fos6661 = new FileOutputStream(climb1Path);
            fos6661.write(buffer);
            fos6661.close();

            InputStream input312 = context.getResources().openRawResource(R.raw.shime14);
            buffer = new byte[input312.available()];
            input312.read(buffer);
            input312.close();

            String climb2Path = climb + "/" + 2 + ".png";

            FileOutputStream fos6662 = new FileOutputStream(climb2Path);
            fos6662.write(buffer);
            fos6662.close();

            // Climb (Ceiling) frames 0 to 2 come from shime23, shime24 and shime25; Cling
            // (Ceiling) frame 0 reuses shime23.
            InputStream input0CP = context.getResources().openRawResource(R.raw.shime23);
            buffer = new byte[input0CP.available()];
            input0CP.read(buffer);
            input0CP.close();

            String climbCeiling0Path = climbCeiling + "/" + 0 + ".png";

            FileOutputStream fos5672 = new FileOutputStream(climbCeiling0Path);
            fos5672.write(buffer);
            fos5672.close();

            InputStream input1CP = context.getResources().openRawResource(R.raw.shime24);
            buffer = new byte[input1CP.available()];
            input1CP.read(buffer);
            input1CP.close();

            String climbCeiling1Path = climbCeiling + "/" + 1 + ".png";

            FileOutputStream fos5673 = new FileOutputStream(climbCeiling1Path);
            fos5673.write(buffer);
            fos5673.close();

            InputStream input2CP = context.getResources().openRawResource(R.raw.shime25);
            buffer = new byte[input2CP.available()];
            input2CP.read(buffer);
            input2CP.close();

            String climbCeiling2Path = climbCeiling + "/" + 2 + ".png";

            FileOutputStream fos5674 = new FileOutputStream(climbCeiling2Path);
            fos5674.write(buffer);
            fos5674.close();

            InputStream input310CP = context.getResources().openRawResource(R.raw.shime12);
            buffer = new byte[input310CP.available()];
            input310CP.read(buffer);
            input310CP.close();

            String cling0Path = cling + "/" + 0 + ".png";

            FileOutputStream fos516 = new FileOutputStream(cling0Path);
            fos516.write(buffer);
            fos516.close();

            InputStream inputClingCeiling0 = context.getResources().openRawResource(R.raw.shime23);
            buffer = new byte[inputClingCeiling0.available()];
            inputClingCeiling0.read(buffer);
            inputClingCeiling0.close();

            String clingCeiling0Path = clingCeiling + "/" + 0 + ".png";

            FileOutputStream fosClingCeiling0 = new FileOutputStream(clingCeiling0Path);
            fosClingCeiling0.write(buffer);
            fosClingCeiling0.close();

            // Drop and Jump each get a single frame 0, and Land gets frames 0 and 1.
            InputStream input40 = context.getResources().openRawResource(R.raw.shime4);
            buffer = new byte[input40.available()];
            input40.read(buffer);
            input40.close();

            String drop0Path = drop + "/" + 0 + ".png";

            FileOutputStream fos6 = new FileOutputStream(drop0Path);
            fos6.write(buffer);
            fos6.close();

            InputStream input500 = context.getResources().openRawResource(R.raw.shime22);
            buffer = new byte[input500.available()];
            input500.read(buffer);
            input500.close();

            String jump0Path = jump + "/" + 0 + ".png";

            FileOutputStream fos7 = new FileOutputStream(jump0Path);
            fos7.write(buffer);
            fos7.close();

            InputStream input00 = context.getResources().openRawResource(R.raw.shime18);
            buffer = new byte[input00.available()];
            input00.read(buffer);
            input00.close();

            String land0Path = land + "/" + 0 + ".png";

            FileOutputStream fos8 = new FileOutputStream(land0Path);
            fos8.write(buffer);
            fos8.close();

            InputStream input11 = context.getResources().openRawResource(R.raw.shime19);
            buffer = new byte[input11.available()];
            input11.read(buffer);
            input11.close();

            String land1Path = land + "/" + 1 + ".png";

            FileOutputStream fos9 = new FileOutputStream(land1Path);
            fos9.write(buffer);
            fos9.close();

            // Walk frame 0 reuses shime1, the same image written to Idle/0 frame 0.
            InputStream inputWalk0 = context.getResources().openRawResource(R.raw.shime1);
            buffer = new byte[inputWalk0.available()];
            inputWalk0.read(buffer);
            inputWalk0.close();

            String walk0Path = walk + "/" + 0 + ".png";

            FileOutputStream fosWalk0 = new FileOutputStream(walk0Path);
            fosWalk0.write(buffer);
            fosWalk0.close();

            InputStream inputWalk1 = context.getResources().openRawResource(R.raw.shime2);
            buffer = new byte[inputWalk1.available()];
            inputWalk1.read(buffer);
            inputWalk1.close();

            String walk1Path = walk + "/" + 1 + ".png";

            FileOutputStream fosWalk1 = new FileOutputStream(walk1Path);
            fosWalk1.write(buffer);
            fosWalk1.close();

            InputStream inputWalk2 = context.getResources().openRawResource(R.raw.shime3);
            buffer = new byte[inputWalk2.available()];
            inputWalk2.read(buffer);
            inputWalk2.close();

            String walk2Path = walk + "/" + 2 + ".png";

            FileOutputStream fosWalk2 = new FileOutputStream(walk2Path);
            fosWalk2.write(buffer);
            fosWalk2.close();

        }
        catch (Exception e) {
            // Any exception stops the remaining copies; frames already written stay on disk, and
            // the error is only printed.
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String message) {
        // Cancelling the previous toast first means a quick run of messages shows only the newest
        // one instead of queueing them.
        if (toast != null) {
            toast.cancel();
        }
        // The new toast is kept in the static field so the next call can cancel it.
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
    }

    // Helper methods
    public static void replaceFragment(Context context, Fragment newFrag, String tag) {
        // The context must be a BaseActivity, since the cast throws ClassCastException otherwise;
        // callers pass the fragment's hosting activity.
        Fragment existingFrag = ((BaseActivity) context).getSupportFragmentManager().findFragmentByTag(tag);
        // Returns early when a fragment with this tag is already showing, so repeated taps neither
        // stack the same screen nor play the click.
        if (existingFrag != null && existingFrag.isVisible()) {
            return;
        }
        // The click sound plays only when a transaction follows. Each new screen fades in over the
        // main container and goes on the back stack under its tag, so Back or popFragment(tag) can
        // return to the screen beneath it.
        TordaraUtils.playMenuClick();
        ((BaseActivity) context).getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.activity_main, newFrag, tag)
            .addToBackStack(tag).commit();
    }

    public static void popFragment(String tag) {
        // With flags 0, popBackStack removes every entry above the most recent one named tag and
        // keeps that entry; the pop is carried out asynchronously by the fragment manager.
        MainActivity.instance.getSupportFragmentManager().popBackStack(tag, 0);
    }

}
