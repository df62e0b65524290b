/*
 * Turns a folder of numbered shimeN.png images into a named tordara under the tordara directory,
 * with one subfolder per animation. importTordara checks each group of source files and passes
 * every frame to saveFrame, which picks the target path, and on to resizeImage, which fits the
 * image into 150x150 and writes a PNG. Missing files and read errors are collected in log through
 * appendLog. baseFolder, tordaraName and log are set at the start of importTordara, so saveFrame
 * and appendLog rely on an import being under way. If no file was written at all, the failure
 * dialog with the log is posted to the UI thread and the tordara folder is deleted.
 */
package com.tordara;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class TordaraImporter {
    private String tordaraName;
    private File baseFolder;
    /**
     * Must be an Activity when an import writes nothing, since the failure dialog is posted with
     * runOnUiThread.
     */
    Context context;
    /**
     * Messages from one import: reset by importTordara, extended by appendLog and shown by
     * ImportFailedRunnable.
     */
    StringBuilder log;

    public TordaraImporter(Context context) {
        this.context = context;
    }

    /**
     * Each group of source files is all-or-nothing: it is saved only when every file exists,
     * otherwise all of its paths are logged even if just one is missing. shime15 to shime17 are
     * never read.
     */
    public final void importTordara(File folder, String name) {
        log = new StringBuilder();
        // Round-trips the folder through a file Uri so baseFolder holds the Uri's decoded path.
        folder = new File(Uri.fromFile(folder).getPath());
        baseFolder = folder;
        tordaraName = name;
        StoragePaths.getInstance();
        // Created first, so findFirstFile at the end always has a folder to search.
        File tordaraFolder = new File(StoragePaths.getTordaraDir() + File.separator + tordaraName);
        tordaraFolder.mkdirs();


        File image1File = new File(baseFolder + File.separator + "shime1.png");
        // shime1 alone becomes the first idle pose, saved as Idle/0/0.png.
        if (image1File.exists())
            saveFrame(image1File, "Idle", 0);
        else
            appendLog("Unable to find " + image1File.getAbsolutePath());

        // WALK
        File image2File = new File(baseFolder + File.separator + "shime2.png");
        File image3File = new File(baseFolder + File.separator + "shime3.png");
        // Walk reuses shime1 as frame 0, followed by shime2 and shime3.
        if (image1File.exists() && image2File.exists() && image3File.exists()) {
            saveFrame(image1File, "Walk", 0);
            saveFrame(image2File, "Walk", 1);
            saveFrame(image3File, "Walk", 2);
        } else {
            appendLog("Unable to find " + image1File.getAbsolutePath());
            appendLog("Unable to find " + image2File.getAbsolutePath());
            appendLog("Unable to find " + image3File.getAbsolutePath());
        }

        // FALL
        File image4File = new File(baseFolder + File.separator + "shime4.png");
        if (image4File.exists()) {
            saveFrame(image4File, "Drop", 0);
        } else {
            appendLog("Unable to find " + image4File.getAbsolutePath());
        }

        // DRAG
        File image5File = new File(baseFolder + File.separator + "shime5.png");
        File image6File = new File(baseFolder + File.separator + "shime6.png");
        File image7File = new File(baseFolder + File.separator + "shime7.png");
        File image8File = new File(baseFolder + File.separator + "shime8.png");
        File image9File = new File(baseFolder + File.separator + "shime9.png");
        File image10File = new File(baseFolder + File.separator + "shime10.png");

        // Carry plays ten frames, shime9, 7, 5, 6, 8, 10 and back through 8, 6, 5, 7, so the loop
        // swings out and returns; a missing file logs only one generic line.
        if (image5File.exists() && image6File.exists() && image7File.exists() && image8File.exists() && image9File.exists() &&
                image10File.exists()) {
            saveFrame(image9File, "Carry", 0);
            saveFrame(image7File, "Carry", 1);
            saveFrame(image5File, "Carry", 2);
            saveFrame(image6File, "Carry", 3);
            saveFrame(image8File, "Carry", 4);
            saveFrame(image10File, "Carry", 5);
            saveFrame(image8File, "Carry", 6);
            saveFrame(image6File, "Carry", 7);
            saveFrame(image5File, "Carry", 8);
            saveFrame(image7File, "Carry", 9);
        } else {
            appendLog("Unable to find dangle path");
        }

        File image11File = new File(baseFolder + File.separator + "shime11.png");
        // shime11 is the second idle pose, Idle/1.
        if (image11File.exists()) {
            saveFrame(image11File, "Idle", 1);
        } else {
            appendLog("Unable to find " + image11File.getAbsolutePath());
        }

        // CLIMB
        File image12File = new File(baseFolder + File.separator + "shime12.png");
        File image13File = new File(baseFolder + File.separator + "shime13.png");
        File image14File = new File(baseFolder + File.separator + "shime14.png");
        // shime12 is both Climb frame 0 and the only Cling frame.
        if (image12File.exists() && image13File.exists() && image14File.exists()) {
            saveFrame(image12File, "Climb", 0);
            saveFrame(image12File, "Cling", 0);
            saveFrame(image13File, "Climb", 1);
            saveFrame(image14File, "Climb", 2);
        } else {
            appendLog("Unable to find " + image12File.getAbsolutePath());
            appendLog("Unable to find " + image13File.getAbsolutePath());
            appendLog("Unable to find " + image14File.getAbsolutePath());
        }

        // LANDING
        File image18File = new File(baseFolder + File.separator + "shime18.png");
        File image19File = new File(baseFolder + File.separator + "shime19.png");
        if (image18File.exists() && image19File.exists()) {
            saveFrame(image18File, "Land", 0);
            saveFrame(image19File, "Land", 1);
        } else {
            appendLog("Unable to find " + image18File.getAbsolutePath());
            appendLog("Unable to find " + image19File.getAbsolutePath());
        }

        File image20File = new File(baseFolder + File.separator + "shime20.png");
        File image21File = new File(baseFolder + File.separator + "shime21.png");
        // Both frames go into Idle/2; since idle frames are numbered by count, shime20 becomes
        // 0.png and shime21 becomes 1.png.
        if (image20File.exists() && image21File.exists()) {
            saveFrame(image20File, "Idle", 2);
            saveFrame(image21File, "Idle", 2);
        } else {
            appendLog("Unable to find " + image20File.getAbsolutePath());
            appendLog("Unable to find " + image21File.getAbsolutePath());
        }

        // JUMP
        File image22File = new File(baseFolder + File.separator + "shime22.png");
        if (image22File.exists()) {
            saveFrame(image22File, "Jump", 0);
        } else {
            appendLog("Unable to find " + image22File.getAbsolutePath());
        }

        // CEILING CLIMB
        File image23File = new File(baseFolder + File.separator + "shime23.png");
        File image24File = new File(baseFolder + File.separator + "shime24.png");
        File image25File = new File(baseFolder + File.separator + "shime25.png");
        // Climb (Ceiling) takes shime23 to shime25 as frames 0 to 2.
        if (image23File.exists() && image24File.exists() && image25File.exists()) {
            saveFrame(image23File, "Climb (Ceiling)", 0);
            saveFrame(image24File, "Climb (Ceiling)", 1);
            saveFrame(image25File, "Climb (Ceiling)", 2);
        } else {
            appendLog("Unable to find " + image23File.getAbsolutePath());
            appendLog("Unable to find " + image24File.getAbsolutePath());
            appendLog("Unable to find " + image25File.getAbsolutePath());
        }

        // CEILING CLING
        if (image23File.exists()) {
            // Cling (Ceiling) needs only shime23, so it is saved even when the ceiling climb group
            // is incomplete; a missing shime23 is then logged twice.
            saveFrame(image23File, "Cling (Ceiling)", 0);
        } else {
            appendLog("Unable to find " + image23File.getAbsolutePath());
        }

        File image26File = new File(baseFolder + File.separator + "shime26.png");
        File image27File = new File(baseFolder + File.separator + "shime27.png");
        File image28File = new File(baseFolder + File.separator + "shime28.png");
        File image29File = new File(baseFolder + File.separator + "shime29.png");
        // Idle/3 here and Idle/4 below each take four frames, numbered 0 to 3 in source order.
        if (image26File.exists() && image27File.exists() && image28File.exists() && image29File.exists()) {
            saveFrame(image26File, "Idle", 3);
            saveFrame(image27File, "Idle", 3);
            saveFrame(image28File, "Idle", 3);
            saveFrame(image29File, "Idle", 3);
        } else {
            appendLog("Unable to find " + image26File.getAbsolutePath());
            appendLog("Unable to find " + image27File.getAbsolutePath());
            appendLog("Unable to find " + image28File.getAbsolutePath());
            appendLog("Unable to find " + image29File.getAbsolutePath());
        }

        File image30File = new File(baseFolder + File.separator + "shime30.png");
        File image31File = new File(baseFolder + File.separator + "shime31.png");
        File image32File = new File(baseFolder + File.separator + "shime32.png");
        File image33File = new File(baseFolder + File.separator + "shime33.png");
        if (image30File.exists() && image31File.exists() && image32File.exists() && image33File.exists()) {
            saveFrame(image30File, "Idle", 4);
            saveFrame(image31File, "Idle", 4);
            saveFrame(image32File, "Idle", 4);
            saveFrame(image33File, "Idle", 4);
        } else {
            appendLog("Unable to find " + image30File.getAbsolutePath());
            appendLog("Unable to find " + image31File.getAbsolutePath());
            appendLog("Unable to find " + image32File.getAbsolutePath());
            appendLog("Unable to find " + image33File.getAbsolutePath());
        }

        // Nothing was written: report the failure and remove the empty folder
        File file = findFirstFile(tordaraFolder);
        // findFirstFile returns its argument itself only when no regular file exists anywhere
        // below it, so this identity check means no frame was written.
        if (file == tordaraFolder) {
            ((Activity) context).runOnUiThread(new ImportFailedRunnable(this));
            tordaraFolder.delete();
        }
    }

    /**
     * Depth-first search for the first regular file: for tordara/Walk/0.png it returns that png. A
     * directory with no files under it, or a regular file passed in, comes back unchanged; child
     * order is whatever listFiles gives.
     */
    private File findFirstFile(File file) {
        File[] listFiles;
        if (!file.isFile() && file.listFiles() != null) {
            listFiles = file.listFiles();
            for (final File child : listFiles) {
                final File firstFile = this.findFirstFile(child);
                if (firstFile.isFile()) {
                    file = firstFile;
                    break;
                }
            }
        }
        return file;
    }

    /**
     * Ensures tordaraDir/name/animation exists, picks the output file and hands the frame to
     * resizeImage with a 150x150 box; importTordara ignores the returned success flag.
     */
    private boolean saveFrame(final File file, final String animationName, final int index) {
        StoragePaths.getInstance();
        final File animationFolder = new File(StoragePaths.getTordaraDir() + File.separator + this.tordaraName + File.separator + animationName);
        if (!animationFolder.exists()) {
            animationFolder.mkdirs();
        }
        final File outputFile;
        if (animationName == "Idle") {
            // Idle frames go into a folder per index and are numbered by how many it already holds
            final File idleFolder = new File(animationFolder + File.separator + Integer.toString(index));
            if (!idleFolder.exists()) {
                idleFolder.mkdirs();
            }
            // Example: Idle/2 already holding 0.png makes the next frame 1.png.
            outputFile = new File(idleFolder + File.separator + idleFolder.listFiles().length + ".png");
        } else {
            // Other animations are named by index, so saving the same animation and index again
            // overwrites the earlier frame.
            outputFile = new File(animationFolder + File.separator + index + ".png");
        }
        return this.resizeImage(file, 150, 150, outputFile.getAbsolutePath());
    }


    /**
     * Writes file to outputPath as a PNG that fits in 150x150 with its aspect ratio kept; returns
     * true only when a PNG was written.
     */
    private boolean resizeImage(File file, int imageDimension, int imageDimension2, String outputPath) {
        int orignal_img_width;
        int orignal_img_height;
        Bitmap bitmap;
        try {
            boolean value = false;
            InputStream inputStream = new FileInputStream(file);
            FileOutputStream outputStream;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions; the stream is closed and reopened for the real
            // decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            orignal_img_width = options.outWidth;
            orignal_img_height = options.outHeight;
            // Images smaller than 150x150 are copied without scaling
            if (orignal_img_width < 150 && orignal_img_height < 150) {
                // PNG is lossless, so quality 100 is ignored and the pixel size stays as it was.
                inputStream = new FileInputStream(file);
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // A file that is no image decodes to null; it is logged below and not saved.
                if (bitmap == null)
                    throw new IOException("Unable to decode " + file.getAbsolutePath());
                outputStream = new FileOutputStream(outputPath);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
                return true;
            }
            float destImgWidth = 150;
            float destImgHeight = 150;

            // The longer side gets 150 and the shorter one is scaled by the aspect ratio: 300x600
            // gives a 75x150 box, 1000x400 a 150x60 box; a square stays 150x150.
            if (orignal_img_height > orignal_img_width) {
                float ratio = (float) orignal_img_width / (float) orignal_img_height;
                destImgWidth = ratio * 150;

            } else if (orignal_img_height < orignal_img_width) {
                float ratio = (float) orignal_img_height / (float) orignal_img_width;
                destImgHeight = ratio * 150;

            }
            InputStream is = new FileInputStream(file);
            BitmapFactory.Options optBest = new BitmapFactory.Options();

            // Both ratios are equal by construction, so scale is original over box; BitmapFactory
            // rounds inSampleSize down to a power of two, so 1000x400 (scale 6.67, sample 6)
            // decodes at a quarter, 250x100, while 200x100 (scale 1.33) decodes at full size.
            float scale = Math.max(orignal_img_width / destImgWidth, orignal_img_height / destImgHeight);


            optBest.inSampleSize = (int) scale;
            Bitmap scaledBitmap = BitmapFactory.decodeStream(is, null, optBest);
            is.close();

            // setRectToRect with CENTER yields one uniform factor, read from values[0] and
            // values[4] as the x and y scale: the 250x100 decode gets 0.6 and ends at 150x60.
            Matrix m = new Matrix();
            RectF inRect = new RectF(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
            RectF outRect = new RectF(0, 0, destImgWidth, destImgHeight);
            m.setRectToRect(inRect, outRect, Matrix.ScaleToFit.CENTER);

            float[] values = new float[9];
            m.getValues(values);
            scaledBitmap =
                    Bitmap.createScaledBitmap(scaledBitmap, (int) (scaledBitmap.getWidth() * values[0]), (int) (scaledBitmap.getHeight() * values[4]),
                            true);
            try {

                // Failures while writing go to Logcat only and never reach the import log.
                FileOutputStream out = new FileOutputStream(outputPath);
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                value = true;
            } catch (Exception e) {
                Log.e("Image", e.getMessage(), e);
                value = false;
            }
            return value;

        } catch (IOException e) {
            // Read and decode failures go to Logcat and, with their stack trace, into the import
            // log shown on failure.
            Log.e("Image", e.getMessage(), e);
            final StringWriter sw = new StringWriter();
            final PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            appendLog(sw.toString());
        }
        return false;
    }

    /**
     * The first message of an import is preceded by an "Importing <folder>..." header, detected by
     * the log being blank apart from spaces; every message ends with a blank line.
     */
    private void appendLog(String s) {
        if (log.toString().replace(" ", "").equals("")) {
            log.append("Importing " + baseFolder + "...");
        }
        log.append(s + "\n\n");
    }
}
