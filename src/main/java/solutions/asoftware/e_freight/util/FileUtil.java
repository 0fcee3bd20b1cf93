/*
 * Reads and writes images on disk. loadDownScaledImage decodes a content URI with a power-of-two
 * sample size; it opens the URI twice, once for the dimensions only and once for the pixels, so
 * the content must be readable twice. The save methods write a bitmap as JPEG, or write the first
 * plane of an Image as raw bytes.
 */
package solutions.asoftware.e_freight.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Class containing useful file manipulation methods.
 */
public class FileUtil {

    public static Bitmap loadDownScaledImage(int size, Context context, Uri imageUri) throws FileNotFoundException {
        // Decode image size
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(context.getContentResolver().openInputStream(imageUri), null, boundsOptions);

        // Find the correct scale value. It should be the power of 2.
        int widthTemp = boundsOptions.outWidth, heightTemp = boundsOptions.outHeight;
        int scale = 1;
        while (true) {
            if (widthTemp / 2 < size
                    || heightTemp / 2 < size) {
                break;
            }
            widthTemp /= 2;
            heightTemp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = scale;
        return BitmapFactory.decodeStream(context.getContentResolver().openInputStream(imageUri), null, decodeOptions);
    }

    public static File saveBitmap(Bitmap bitmap, File imageFile) {
        try (FileOutputStream output = new FileOutputStream(imageFile)) {
            // Quality 100 requests the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        } catch (Exception ignore) {
        }

        return imageFile;
    }

    /**
     * Returns null when the file cannot be opened or written.
     */
    public static File saveImage(Image image, File imageFile) {
        // Only the first plane's bytes are written, unchanged. The finally block closes the Image
        // whether or not the write succeeds, so callers must not use it afterwards.
        final ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        final byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);

        FileOutputStream output = null;
        try {
            output = new FileOutputStream(imageFile);
            output.write(bytes);
        } catch (IOException e) {
            imageFile = null;
        } finally {
            image.close();
            if (null != output) {
                try {
                    output.close();
                } catch (IOException e) {
                    // Ignore.
                }
            }
        }
        return imageFile;
    }
}
