/*
 * Round-trips objects through an Android Parcel under Robolectric and checks what comes back. It
 * then builds parcels by hand to check that an unknown field id is passed over and that malformed
 * data throws SafeParcelReader.ParseException rather than yielding an object.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ar.com.daidalos.afiledialog.b;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The safe-parcel format of ar.com.daidalos.afiledialog.b as the Play services classes use it:
 * written objects read back equal, unknown fields are skipped, malformed objects are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    /**
     * Writes the value, rewinds to 0 and reads it with the given creator. The size check fails the
     * test when reading stops short of the written bytes or runs past them, so writer and reader
     * must agree on every length.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void objectsReadBackEqual() {
        IBinder binder = new Binder();
        hm all = roundTrip(new hm(3, new hc(), "one", "two", (byte) 7, 1L << 40, null, (byte) -1, (byte) 11,
                binder, null, binder), hm.CREATOR);
        // The expected list follows the order of the getters called on the right, not the
        // constructor's argument order. That is why the null sits third.
        assertEquals(3, all.a_4);
        assertEquals(Arrays.asList("one", "two", null, (byte) 7, 1L << 40, (byte) -1, (byte) 11),
                Arrays.asList(all.b(), all.c(), all.f(), all.d(), all.e(), all.g(), all.h()));
        assertEquals(hc.class, all.a().getClass());
        // assertSame, not assertEquals: the very Binder instance that was written must come back.
        assertSame(binder, all.i());
        assertEquals(null, all.j());
        assertSame(binder, all.k());

        NearbyDevice device = new NearbyDevice(1, "handle", new km[] {new km(1, 4, new byte[] {1, 2})}, new String[] {"x", "y"}, "00:11");
        NearbyDevice readDevice = roundTrip(device, NearbyDevice.CREATOR);
        assertEquals(device, readDevice);
        assertEquals(4, readDevice.e[0].a());
        assertArrayEquals(new byte[] {1, 2}, readDevice.e[0].c);
        assertArrayEquals(new String[] {"x", "y"}, readDevice.f);

        assertSame(binder, roundTrip(new ia(2, binder), ia.CREATOR).a());
        // 40000 characters, far longer than the other strings here, so the test also checks that a
        // long string reads back equal.
        char[] text = new char[40000];
        Arrays.fill(text, 'a');
        jb longText = new jb(new String(text));
        assertEquals(longText, roundTrip(longText, jb.CREATOR));
        com.google.android.gms.nearby.a.b apps = roundTrip(new com.google.android.gms.nearby.a.b(Arrays.asList(
                new com.google.android.gms.nearby.a.AppIdentifier("app1"), new com.google.android.gms.nearby.a.AppIdentifier("app2"))),
                com.google.android.gms.nearby.a.b.CREATOR);
        assertEquals("app2", apps.a().get(1).a());
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = b.b(parcel);
        // Field 42 is written between fields 1 and 1000. Reading must still give 5 and 2, so the
        // reader has to step over a field id it does not know.
        b.a(parcel, 1, 5);
        b.a(parcel, 42, "from a newer version", false);
        b.a(parcel, 1000, 2);
        b.r(parcel, start);
        parcel.setDataPosition(0);
        km signal = km.CREATOR.createFromParcel(parcel);
        assertEquals(5, signal.a());
        assertEquals(2, signal.b_3);
    }

    @Test
    public void badHeaderAndOverreadAreRefused() {
        Parcel parcel = Parcel.obtain();
        // Two raw ints with no object written around them. The read must throw rather than return
        // anything.
        parcel.writeInt(0x00040001);
        parcel.writeInt(5);
        assertRefused(parcel);

        parcel = Parcel.obtain();
        new km(1, 5, null).writeToParcel(parcel, 0);
        // Byte position 4 is the second int of the written object, and the next write overwrites
        // it.
        parcel.setDataPosition(4);
        parcel.writeInt(4); // the object's size now ends inside its first field
        assertRefused(parcel);
    }

    private static void assertRefused(Parcel parcel) {
        parcel.setDataPosition(0);
        try {
            km.CREATOR.createFromParcel(parcel);
            // fail throws an AssertionError, which the catch below does not take, so a read that
            // succeeds fails the test.
            fail("read a malformed object");
        } catch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException expected) {
        }
    }
}
