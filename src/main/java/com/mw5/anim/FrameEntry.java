/*
 * Pairs a frame file with a display duration; the file is fixed at construction, while the
 * duration can change through setDuration.
 */
package com.mw5.anim;

import java.io.File;

public final class FrameEntry {

    private File file;
    private int duration;

    public FrameEntry(File file, int duration) {
        this.file = file;
        this.duration = duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final File getFile() {
        return file;
    }

    public final int getDuration() {
        return duration;
    }

}
