/*
 * Runs attachment downloads and uploads through the command executor. It keeps the most recent
 * upload object in a field so callers can poll its state while the FILE_UPLOAD command runs.
 */
package solutions.asoftware.domain.interactors.impl;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.interactors.AttachmentInteractor;
import solutions.asoftware.domain.interactors.execution.Command;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.repository.StorageRepository;
import solutions.asoftware.domain.repository.file.FileData;
import solutions.asoftware.domain.repository.response.DownloadAttachment;
import solutions.asoftware.domain.repository.response.FileUpload;
import solutions.asoftware.domain.repository.response.impl.FileUploadImpl;

public class AttachmentInteractorImpl implements AttachmentInteractor {

    private final CommandExecutor commandExecutor;
    private final StorageRepository storageRepository;
    /**
     * Written on the pool thread when an upload starts, and null before any upload or after
     * cancelUpload.
     */
    private FileUploadImpl currentUpload;

    public AttachmentInteractorImpl(CommandExecutor commandExecutor, StorageRepository storageRepository) {
        this.commandExecutor = commandExecutor;
        this.storageRepository = storageRepository;
    }

    @Override
    public FileUpload currentUpload() {
        return this.currentUpload;
    }

    @Override
    public void getDownloadUrl(Attachment attachment) {
        // The id includes the blob name, so a second request for the same blob while one is
        // pending is dropped. The result pairs the file name with the resolved URL.
        commandExecutor.execute(new Command<>(DOWNLOAD_URL, () -> {
            return new DownloadAttachment(
                    attachment.getFileName(),
                    storageRepository.getDownloadUrl(
                            attachment.getBlobName(),
                            attachment.hasFullUrl()
                    )
            );
        }, attachment.getBlobName()));
    }

    @Override
    public void upload(FileData data) {
        commandExecutor.execute(new Command<>(FILE_UPLOAD, () -> {
            // This upload is finished through its own reference, since cancelUpload or a later
            // upload may replace the field while it runs.
            FileUploadImpl upload = new FileUploadImpl(data);
            try {
                // Publishing before the storage call lets callers see the upload while it is in
                // progress.
                currentUpload = upload;
                storageRepository.upload(data, upload);
            } catch (Throwable error) {
                // The error is recorded on the upload and then rethrown so the executor dispatches
                // a FILE_UPLOAD failure.
                upload.setError(error);
                throw error;
            } finally {
                // Runs on success and on failure, so the upload object is always marked finished.
                upload.finishUpload();
            }
            // The success event carries null, and the upload state is read through currentUpload.
            return null;
        }, data.file()));
    }

    @Override
    public void cancelUpload() {
        // Only clears the reference, and an upload already handed to the repository is not touched
        // here.
        currentUpload = null;
    }

}
