/*
 * Downloads a URL straight into a local file, and skips the network when a non-empty file already
 * sits at the target path. execute checks the target and otherwise defers to the inherited request
 * flow, whose response stream reaches readInputStream. That method writes into path + ".temp",
 * reports progress through mTask, and renames the temp file onto the target only when the byte
 * count matches.
 */
package me.garsavio.model.f.request;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.RequestResult;

public final class FileDownloadRequest extends ObjectRequest {
    protected static final String MEDIA_PREFIX = "/media/";

    protected static int BUFFER_SIZE = 4096;

    protected String mPath = null;
    protected int mPriority = -1;

    /**
     * @param path 需要写入的完整文件地址
     */
    public FileDownloadRequest(String fileUrl, String path, int priority,
            OperationCallback callback) {
        super(fileUrl, null, callback);
        mPath = path;
        mPriority = priority;
    }

    @Override
    protected boolean needStatInfo() {
        return false;
    }

    @Override
    protected int getPriority() {
        return mPriority;
    }

    @Override
    protected boolean followRedirects() {
        return true;
    }

    @Override
    protected int getReadTimeout() {
        return 30 * 1000;
    }

    @Override
    protected String getUrl() {
        // Absolute http or https URLs pass unchanged; others get the server address and, unless it
        // is already there, /media/. For example, "a/b.jpg" becomes server + "/media/a/b.jpg",
        // while "/media/a/b.jpg" only gets the server prepended.
        String requestUrl = buildUrlQuery();
        StringBuilder builder = new StringBuilder();
        if (!(requestUrl.startsWith("http://") || requestUrl.startsWith("https://"))) {
            builder.append(getServerAddress());

            if (!requestUrl.startsWith(MEDIA_PREFIX)) {
                builder.append(MEDIA_PREFIX);
            }
        }
        builder.append(requestUrl);
        appendStatInfo(builder);
        return builder.toString();
    }

    @Override
    public final RequestResult execute() {
        RequestResult result = null;
        // A non-empty file at mPath counts as done: a success with HTTP 200 and empty content is
        // returned without any request. A zero-length file is fetched again.
        if (!TextUtils.isEmpty(mPath)) {
            File file = new File(mPath);
            if (file.exists() && file.length() > 0) {
                result = new RequestResult();
                result.setIsSuccess(true);
                result.setContent("");
                result.setHttpCode(HttpURLConnection.HTTP_OK);

                return result;
            }
        }

        result = super.execute();
        return result;
    }

    @Override
    protected String readInputStream(int contentLength, String charset, InputStream inputStream) {

        if (!TextUtils.isEmpty(mPath)) {
            BufferedInputStream breader = null;
            FileOutputStream outFile = null;
            byte[] buffer = new byte[BUFFER_SIZE];
            int len = 0;
            int downloadedLen = 0;
            File tmpFile = null;
            // Starts true so that, when the length is unknown (contentLength <= 0), any stream
            // that ends counts as complete.
            boolean downloadFinished = true;
            try {
                // Because writing goes to this temp file, a partial download never lands at mPath,
                // where execute would take it as finished.
                tmpFile = new File(mPath + ".temp");
                if (!tmpFile.exists()) {
                    File parent = tmpFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    tmpFile.createNewFile();
                }
                breader = new BufferedInputStream(inputStream);

                outFile = new FileOutputStream(mPath + ".temp");

                while ((len = breader.read(buffer)) != -1) {
                    if (isCanceled()) {
                        if (tmpFile != null && tmpFile.exists()) {
                            tmpFile.delete();
                        }
                        break;
                    }

                    outFile.write(buffer, 0, len);
                    downloadedLen += len;

                    if (mTask != null) {
                        if (contentLength > 0) {
                            mTask.setProgress(downloadedLen, contentLength);
                            // Recomputed after every chunk, so only the final sum decides: 4096 of
                            // 10000 bytes gives false until the total reaches exactly 10000.
                            downloadFinished = downloadedLen == contentLength;
                        } else {
                            mTask.setProgress(downloadedLen);
                        }
                    }
                    
                    try {
                        // The 10 ms pause per chunk limits speed to roughly 400 KB/s with
                        // 4096-byte chunks. An interrupt restores the thread's interrupt flag and
                        // becomes an InterruptedIOException, which the IOException handler below
                        // catches to delete the temp file.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new InterruptedIOException("Download interrupted");
                    }
                }

                if (isCanceled()) {
                    if (tmpFile.exists()) {
                        tmpFile.delete();
                    }
                } else if (downloadFinished) {
                    tmpFile.renameTo(new File(mPath));
                } else {
                    // A stream that ends short of contentLength becomes an IOException, so the
                    // temp file is removed.
                    throw new IOException("Downloaded size does not match content length!");
                }
            } catch (IOException e) {
                if (tmpFile != null && tmpFile.exists()) {
                    tmpFile.delete();
                }
                // The IOException escapes unchanged through this method, which declares no
                // exceptions.
                throw FileDownloadRequest.<RuntimeException>sneakyThrow(e);
            } finally {
                try {
                    if (outFile != null) {
                        outFile.close();
                    }
                } catch (IOException e) {
                }

                try {
                    if (breader != null) {
                        breader.close();
                    }
                } catch (IOException e) {
                }
            }
        }

        // Whenever no exception escapes, the body is the empty string; the data lives only in the
        // file.
        return "";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception object is thrown as-is.
        throw (T) thrown;
    }
}
