/*
 * Receives upload progress, stores the latest percentage and forwards it to each callback that has
 * been added. Whoever runs the upload marks the end with finishUpload and records any failure with
 * setError. Both progress and callback registration are synchronized on the instance.
 */
package solutions.asoftware.domain.repository.response.impl;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import solutions.asoftware.domain.repository.file.FileData;
import solutions.asoftware.domain.repository.file.UploadCallback;
import solutions.asoftware.domain.repository.response.FileUpload;
import solutions.asoftware.util.collection.CollectionUtil;

public class FileUploadImpl implements FileUpload {

    /**
     * Backed by a WeakHashMap, so a callback held nowhere else can drop out of the set without
     * being removed.
     */
    private final Set<UploadCallback> callbacks = Collections.newSetFromMap(new WeakHashMap<>());
    private final FileData fileData;

    private boolean finished;
    private Throwable error;
    private int progressInPercents;


    public FileUploadImpl(FileData fileData) {
        this.fileData = fileData;
    }

    @Override
    public synchronized void onProgress(int progressInPercents) {
        this.progressInPercents = progressInPercents;
        CollectionUtil.foreach(callbacks, callback -> callback.onProgress(progressInPercents));
    }

    @Override
    public synchronized void addUploadCallback(UploadCallback callback) {
        // Once finished, new callbacks are ignored and never called.
        if (finished) return;
        // A late listener first gets the current percentage right away, then later updates.
        callback.onProgress(progressInPercents);
        callbacks.add(callback);
    }

    @Override
    public FileData fileData() {
        return fileData;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public Throwable error() {
        return error;
    }

    public void finishUpload() {
        this.finished = true;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
