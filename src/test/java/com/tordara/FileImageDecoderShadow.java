/*
 * Lets Robolectric's ImageDecoder decode an image that it is handed as a file descriptor. The
 * shadow takes over the descriptor form of nCreate and passes the work to the stream form that it
 * inherits from ShadowImageDecoder.
 */
package com.tordara;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Host fix: Robolectric's legacy graphics decode no image from a file descriptor on SDK 35, the
 * way ImageView.setImageURI opens a file: Uri. This reads the same file as a stream instead.
 */
@Implements(ImageDecoder.class)
public class FileImageDecoderShadow extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
        // The length argument goes unused. The descriptor is read as a stream, through an
        // 8192-byte buffer.
        return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
    }
}
