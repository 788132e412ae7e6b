/*
 * Downloads the update APK from the URL in the stored UpdateResponse to the path UpdateManager
 * supplies, and reports start, finish, forced stop or error to a DownloadListener. Callers set the
 * update info and listener, then run it on a worker thread. forceStop may be called from another
 * thread and is checked between 1024-byte reads. state marks a run in progress and goes back to
 * idle when the run ends.
 */
package me.garsavio.yuerapp.update;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import me.garsavio.yuerapp.update.model.UpdateResponse;

public final class ApkDownloadTask implements Runnable {
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_IDLE = 0;
    private DownloadListener mListener;
    private UpdateResponse mUpdate;
    private int state;
    /**
     * Volatile, so a stop requested from another thread is seen by the read loop on the download
     * thread.
     */
    private volatile boolean forceStop = false;

    public final void forceStop() {
        this.forceStop = true;
    }

    public final boolean isDownloading() {
        return this.state == STATE_DOWNLOADING;
    }

    /**
     * Returns true only when both responses and their data are present and their versions differ
     * or either is empty; it returns false if any part is missing. Running 2.1 against new 2.2
     * gives true; 2.1 against 2.1 gives false.
     */
    public final boolean needForceStop(UpdateResponse updateResponse) {
        if (updateResponse != null && this.mUpdate != null && updateResponse.data != null && this.mUpdate.data != null) {
            boolean sameVersion = !TextUtils.isEmpty(updateResponse.data.version) && !TextUtils.isEmpty(this.mUpdate.data.version) && updateResponse.data.version.equals(this.mUpdate.data.version);
            if (sameVersion) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void run() {
        // Without update data or a URL, run returns at once with no callbacks and state untouched.
        if (this.mUpdate != null && this.mUpdate.data != null && !TextUtils.isEmpty(this.mUpdate.data.url)) {
            if (this.mListener != null) {
                // startDownloading fires before any network work; UpdateDownloadListener uses it
                // to clear old state and record the new version.
                this.mListener.startDownloading(this.mUpdate);
            }
            this.state = STATE_DOWNLOADING;
            String url = this.mUpdate.data.url;
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                // Connect timeout of 30000 ms, that is 30 seconds.
                httpURLConnection.setConnectTimeout(30000);
                inputStream = httpURLConnection.getInputStream();
                String apkPath = UpdateManager.getInstance().getApkPath();
                // Opening the stream truncates any APK already at that path.
                fileOutputStream = new FileOutputStream(new File(apkPath));
                byte[] buffer = new byte[1024];
                // Ends at end of stream (read returns -1) or when a stop is seen before the next
                // read.
                while (!this.forceStop) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                // A stopped download leaves the partial file and reports forceStop. UpdateManager
                // detaches the listener before stopping a task, so in that case nothing is
                // reported.
                if (this.forceStop) {
                    if (this.mListener != null) {
                        this.mListener.forceStop();
                    }
                } else {
                    // Opens read access to every user so the installer started by
                    // UpdateManager.install, which runs outside this app, can read the file in the
                    // private files directory.
                    new File(apkPath).setReadable(true, false);
                    if (this.mListener != null) {
                        this.mListener.endDownloading(this.mUpdate);
                    }
                }
            } catch (MalformedURLException e) {
                // A bad URL and an I/O failure are both reported the same way, as
                // downloadingError.
                e.printStackTrace();
                if (this.mListener != null) {
                    this.mListener.downloadingError();
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (this.mListener != null) {
                    this.mListener.downloadingError();
                }
            } finally {
                // Runs for every outcome, so isDownloading turns false even after a stop or error.
                // Each stream is closed separately so that a failing close doesn't skip the other.
                this.state = STATE_IDLE;
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public final void setListener(DownloadListener downloadListener) {
        this.mListener = downloadListener;
    }

    public final void setUpdateInfo(UpdateResponse updateResponse) {
        this.mUpdate = updateResponse;
    }
}
