/*
 * Runs refresh once at process start so StoragePaths has its folder before any screen lists it.
 * TordaraSelectorFragment.reload calls refresh again on every resume.
 */
package com.tordara;

import android.app.Application;
import android.os.Environment;

import java.io.File;

/**
 * Sets the folder that holds one folder per tordara.
 */
public final class TordaraApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        refresh();
    }

    /**
     * Points StoragePaths at the "Tordara" folder on external storage, creating it if missing.
     */
    public void refresh() {
        File tordaraDir = new File(Environment.getExternalStorageDirectory(), "Tordara");
        // mkdirs leaves an existing folder alone, so calling refresh again changes nothing on
        // disk.
        tordaraDir.mkdirs();
        StoragePaths.setTordaraDir(tordaraDir);
    }
}
