/*
 * Streams a file as an HTTP request body in chunks of up to 2048 bytes, reporting percentage
 * progress to a callback after each chunk. The length and media type are fixed at construction, so
 * the Content-Length sent matches the file size read at that moment. Read failures surface as an
 * upload-interrupted repository exception, and the file source is closed whether or not the copy
 * succeeds.
 */
package solutions.asoftware.data.api.body;

import android.support.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import solutions.asoftware.domain.repository.exception.RepositoryException;
import solutions.asoftware.domain.repository.exception.RepositoryExceptionType;
import solutions.asoftware.domain.repository.file.UploadCallback;

/*
 * Class represents upload body for uploading files into cloud storage with information about
 * uploads progress
 */
public class FileUploadBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;
    private static final int MAX_PROGRESS = 100;

    private final File file;
    private final long fileSize;
    private final MediaType contentType;
    private final UploadCallback uploadCallback;

    public FileUploadBody(File file, String contentType, UploadCallback uploadCallback) {
        this.file = file;
        // The size is captured once, so contentLength and the progress calculation use the same
        // total.
        fileSize = file.length();
        this.contentType = MediaType.parse(contentType);
        this.uploadCallback = uploadCallback;
    }

    @NonNull
    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() throws IOException {
        return fileSize;
    }

    /*
     * Method writes the file content into the request body and reports upload progress
     */
    @Override
    public void writeTo(@NonNull BufferedSink sink) {
        Source source = null;
        double uploaded = 0.0;
        int progress = 0;

        try {
            source = Okio.source(file);
            long read;

            // Each read moves up to BUFFER_SIZE bytes straight into the sink's buffer. The flush
            // then pushes them out, so progress follows the bytes handed to the network.
            while ((read = source.read(sink.buffer(), BUFFER_SIZE)) != -1) {
                uploaded += read;
                sink.flush();
                // For example, 2048 of 10000 bytes gives 2048 / 10000 * 100 = 20.48, which is
                // truncated to 20. An empty file never enters the loop.
                progress = (int) (uploaded / fileSize * MAX_PROGRESS);
                uploadCallback.onProgress(progress);
            }
        } catch (IOException e) {
            throw new RepositoryException(RepositoryExceptionType.UPLOAD_INTERRUPTED);
        } finally {
            Util.closeQuietly(source);
        }
    }
}
