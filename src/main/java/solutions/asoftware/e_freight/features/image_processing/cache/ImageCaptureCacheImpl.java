/*
 * Keeps captured images as files in a folder under the app's cache directory, which the
 * constructor sets up. Kept images get time-based names from createDefaultFileName. Every temp
 * operation works on one fixed file, so a new temp save replaces the previous temp image. Files
 * are written and decoded through FileUtil. Lookups return null instead of throwing when the file
 * is missing or cannot be opened.
 */
package solutions.asoftware.e_freight.features.image_processing.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import solutions.asoftware.e_freight.util.FileUtil;
import solutions.asoftware.util.date.DateProvider;

public class ImageCaptureCacheImpl implements ImageCaptureCache {

    /**
     * Fixed name of the single temp file, so saveTemp, getTemp, clearTemp and createTemp all
     * address the same file.
     */
    private final static String CACHE_FILENAME = "image_cache_file";
    private final static String DOCUMENT_PREFIX = "Image";
    private final static String CACHE_DIRECTORY = "upload_cache";

    private final Context context;
    private final DateProvider dateProvider;

    private File cacheFolder;

    public ImageCaptureCacheImpl(Context context, DateProvider dateProvider) {
        this.context = context;
        this.dateProvider = dateProvider;

        initCache();
    }

    private void initCache() {
        // Set in the constructor because getFile resolves every name against cacheFolder; the
        // result of mkdirs is not checked.
        cacheFolder = new File(context.getCacheDir(), CACHE_DIRECTORY);

        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
    }

    @Override
    public File save(Bitmap bitmap) {
        // The name comes from the current time. A save in the same millisecond as an earlier one
        // gets a numbered name, so it does not overwrite that file.
        return FileUtil.saveBitmap(bitmap, createFile(createDefaultFileName()));
    }

    @Override
    public File saveTemp(Bitmap bitmap) {
        return FileUtil.saveBitmap(bitmap, createTemp());
    }

    @Override
    public Bitmap get(File file) {
        // Returns null both when the file is absent and when FileUtil cannot open it, so callers
        // must handle a missing bitmap.
        if (!file.exists()) {
            return null;
        }

        try {
            return FileUtil.loadDownScaledImage(1500, context, Uri.fromFile(file));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Nullable
    @Override
    public Bitmap getTemp() {
        return get(getFile(CACHE_FILENAME));
    }

    @Override
    public void clearTemp() {
        File temp = getFile(CACHE_FILENAME);

        if (temp.exists()) {
            temp.delete();
        }
    }

    @Override
    public File createTemp() {
        return createFile(CACHE_FILENAME);
    }

    private File createFile(String filename) {
        File file = getFile(filename);

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // the file is returned even if it could not be created
            }
        }

        return file;
    }

    private File getFile(String filename) {
        return new File(cacheFolder, filename);
    }

    private String createDefaultFileName() {
        String name = DOCUMENT_PREFIX + "_" + dateProvider.currentTimeUtcIso();
        String filename = name + ".jpg";
        // Appends a counter until the name is free: if X.jpg and X_1.jpg already exist, the loop
        // tries X_1.jpg, then X_2.jpg, and returns X_2.jpg.
        for (int copy = 1; getFile(filename).exists(); copy++) {
            filename = name + "_" + copy + ".jpg";
        }
        return filename;
    }

}
