/*
 * Downloads the file at the given URL under the given file name.
 */
package solutions.asoftware.presentation.features.file_download;

public interface DownloadHandler {

    void download(final String url, final String fileName);

}
