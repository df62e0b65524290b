/*
 * Two groups of static helpers share this class. The first loads a frame animation from a folder
 * of images, checks the storage permission or asks for it, and passes on
 * TordaraService.getControllers. The second reads and writes Parcel fields in a tagged layout.
 * Every field opens with an int header that holds an id and a size, so a reader can bound or skip
 * any field. A writer reserves a size slot with beginField and fills it in with r once the data is
 * written. Each reader must be called right after its field's header int has been read from the
 * parcel.
 */
package ar.com.daidalos.afiledialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.tordara.FileNameComparator;
import com.tordara.TordaraController;
import com.tordara.TordaraService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One class that the obfuscator merged from the app's own helpers and the safe-parcel reader,
 * writer and checks of the Play services code.
 */
public final class b {

    // ---- app helpers ----

    /**
     * Builds an animation from a folder's frames in FileNameComparator order, each lasting its
     * duration in the folder's json.txt ({"0.png":{"duration":ms}}, 200 ms when absent). Returns
     * null when the folder is missing or holds no frame.
     */
    public static AnimationDrawable a(Context context, String folder, boolean oneShot) {
        // listFiles returns null when the path is missing or is not a directory, which leads to
        // the first null return below.
        File directory = new File(folder);
        File[] files = directory.listFiles();
        if (files == null) {
            return null;
        }
        // listFiles gives no guaranteed order, so sorting here fixes the order in which frames are
        // added; the comparator decides what that order is.
        Arrays.sort(files, new FileNameComparator());
        // An empty object is the starting point, so when json.txt is missing or fails to parse,
        // every lookup below throws and each frame keeps the 200 ms default.
        JSONObject durations = new JSONObject();
        File jsonFile = new File(directory, "json.txt");
        if (jsonFile.exists()) {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(jsonFile));
                StringBuilder text = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    text.append(line);
                }
                reader.close();
                // The lines are joined without separators before parsing, which JSON does not
                // need.
                durations = new JSONObject(text.toString());
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        AnimationDrawable animation = new AnimationDrawable();
        for (File frame : files) {
            // Any name containing .txt is skipped, including json.txt itself.
            if (!frame.getName().contains(".txt")) {
                // decodeFile returns null for a file it cannot decode as an image, so such files
                // are skipped rather than added as empty frames.
                Bitmap bitmap = BitmapFactory.decodeFile(frame.getAbsolutePath());
                if (bitmap != null) {
                    int duration = 200;
                    try {
                        // This throws when the file name has no entry or the entry has no int
                        // duration, and the default then stays. Example: with
                        // {"0.png":{"duration":50}}, 0.png lasts 50 ms and every other frame lasts
                        // 200 ms.
                        duration = durations.getJSONObject(frame.getName()).getInt("duration");
                    } catch (JSONException ignored) {
                    }
                    animation.addFrame(new BitmapDrawable(context.getResources(), bitmap), duration);
                }
            }
        }
        // A folder that exists but holds only text files or undecodable images also ends up here.
        if (animation.getNumberOfFrames() == 0) {
            return null;
        }
        // false makes AnimationDrawable loop, and true stops it on the last frame.
        animation.setOneShot(oneShot);
        return animation;
    }

    /**
     * Whether the app may use the external storage. When it may not and the context is an
     * Activity, the user is asked.
     */
    public static boolean e(Context context) {
        // Only WRITE_EXTERNAL_STORAGE is checked here, although both permissions are requested
        // below.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // requestPermissions needs an Activity, so with any other context nothing is asked. Either
        // way the method returns false now, and the user's answer arrives later through the
        // activity's permission callback with request code 0.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        return false;
    }

    /**
     * The Tordaras on the screen; safe to iterate while the service adds or removes one.
     */
    public static Iterable<TordaraController> f() {
        return TordaraService.getControllers();
    }

    // ---- safe-parcel reader, writer and checks ----
    // A field is an int header, (size << 16) | id, then its data. A size of 0xFFFF or more takes
    // the long form: 0xFFFF0000 | id, then the size as an int. Objects and variable fields are
    // written in the long form with the size filled in afterwards; a size of 0 means null.

    /** Field id of an object header. */
    private static final int OBJECT_HEADER = 0x4F45;

    /**
     * Decodes the size part of a header. When the upper 16 bits are all ones, the real size
     * follows as the next int and is consumed here; otherwise the upper 16 bits are the size.
     * Example: header 0x00080005 gives size 8 for field 5, while 0xFFFF0005 takes its size from
     * the next int.
     */
    private static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the size of a variable field; returns where it ends, or -1 for null. */
    private static int fieldEnd(Parcel parcel, int header) {
        // The end is measured from the position after any long-form size int, because fieldSize
        // has already read past it.
        int size = fieldSize(parcel, header);
        // A size of 0 is what writeNull stores, so -1 tells the caller to return null without
        // reading anything.
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    /**
     * Fixed fields have no null form. A size other than the one expected (4 for int, byte and
     * boolean, 8 for long) means the field holds some other type, so parsing stops with
     * ParseException instead of misreading the bytes that follow.
     */
    private static void readFixed(Parcel parcel, int header, int expected) {
        int size = fieldSize(parcel, header);
        if (size != expected) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(
                    "Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** Reads an object header; returns the position where the object's data ends. */
    public static int a(Parcel parcel) {
        // Only the low 16 bits hold the id, so an object header is accepted in both its short and
        // its long form.
        int header = parcel.readInt();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(
                    "Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        // end < start catches int overflow from a huge or negative size, and end > dataSize
        // catches a size that runs past the parcel. Example: start 100 and size 40 in a 120-byte
        // parcel give end 140, which throws.
        if (end < start || end > parcel.dataSize()) {
            throw new com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException(
                    "Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Skips a field. */
    public static void b(Parcel parcel, int header) {
        // This works for every field type because the size alone says how far to jump; for a
        // long-form header the jump starts after the extra size int.
        int size = fieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static boolean c(Parcel parcel, int header) {
        readFixed(parcel, header, 4);
        // Any nonzero int counts as true, which matches the 1 or 0 that the boolean writer stores.
        return parcel.readInt() != 0;
    }

    public static byte d(Parcel parcel, int header) {
        readFixed(parcel, header, 4);
        // A byte travels as a full 4-byte int; the cast keeps the low 8 bits, so a stored -1 comes
        // back as -1.
        return (byte) parcel.readInt();
    }

    public static int e(Parcel parcel, int header) {
        readFixed(parcel, header, 4);
        return parcel.readInt();
    }

    public static long g(Parcel parcel, int header) {
        readFixed(parcel, header, 8);
        return parcel.readLong();
    }

    public static String l(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        String value = parcel.readString();
        // The position is set to the recorded end rather than left where readString stopped, so
        // padding or extra data inside the field cannot shift where the next header is read.
        parcel.setDataPosition(end);
        return value;
    }

    public static IBinder m(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(end);
        return value;
    }

    public static byte[] o(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(end);
        return value;
    }

    public static String[] p(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(end);
        return value;
    }

    /** Reads a nested object. */
    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        // The creator may read less than the field holds; jumping to end afterwards keeps the
        // outer parse aligned.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> T[] b(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(end);
        return value;
    }

    /** Begins a field in the long form; returns where its data starts. */
    private static int beginField(Parcel parcel, int id) {
        // Writes the long-form header and then a zero placeholder for the size. The returned
        // position lies just past the placeholder, which lets r find the slot at start - 4.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        // Short form only: the size goes into the upper 16 bits, and callers pass only 0, 4 or 8
        // here. Example: id 3 with size 4 gives 0x00040003.
        parcel.writeInt(size << 16 | id);
    }

    private static void writeNull(Parcel parcel, int id, boolean writeNull) {
        // When writeNull is false, a null value leaves no header at all for its id. When it is
        // true, a zero-size header is written, which fieldEnd turns back into null.
        if (writeNull) {
            writeHeader(parcel, id, 0);
        }
    }

    /** Begins an object; returns where its data starts, for r. */
    public static int b(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    /** Ends the object or field whose data starts at start, filling in its size. */
    public static void r(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Example: beginField called at position 20 writes the header at 20 and the placeholder at
        // 24, then returns 28. After 12 bytes of data the position is 40, so 12 goes into position
        // 24.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restoring the end position is required, or the next write would land right after the
        // size slot and overwrite the data.
        parcel.setDataPosition(end);
    }

    public static void a(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void a(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void a(Parcel parcel, int id, byte value) {
        writeHeader(parcel, id, 4);
        // The byte is sign-extended to an int, so -1 goes out as 0xFFFFFFFF and d's cast restores
        // -1.
        parcel.writeInt(value);
    }

    public static void a(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /** Writes a string; a null one only as an empty field when writeNull is set. */
    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        // Variable fields always use the long form, because their size is known only after the
        // data has been written.
        int start = beginField(parcel, id);
        parcel.writeString(value);
        r(parcel, start);
    }

    public static void a(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(value);
        r(parcel, start);
    }

    public static void a(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeByteArray(value);
        r(parcel, start);
    }

    public static void a(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStringArray(value);
        r(parcel, start);
    }

    /** Writes a nested object. */
    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginField(parcel, id);
        // flags are handed unchanged to the nested object's writeToParcel, inside the field that r
        // then closes.
        value.writeToParcel(parcel, flags);
        r(parcel, start);
    }

    public static <T extends Parcelable> void a(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeTypedArray(value, flags);
        r(parcel, start);
    }

    public static <T extends Parcelable> void c(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeTypedList(value);
        r(parcel, start);
    }

    /** Returns the reference; throws NullPointerException when it is null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing while
            // the exception is built.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Closes quietly; null is allowed. */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
