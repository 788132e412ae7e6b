/*
 * Uploads a list of UploadTask entries on a background thread through FileUploader and reports on
 * the main-looper handler. startUpload spawns a thread that runs uploadMedia. That method uploads
 * every task still lacking an uploadedUrl and writes the remote URL and size back into the
 * matching task. It then posts success, a retry after 500 ms, or a RetryExhaustedException as
 * Handler runnables. An IOException ends the pass at once and goes to the listener. The runnables
 * read the shared task list and listener fields, so replacing them mid-upload changes what gets
 * reported.
 */
package me.garsavio.model.network;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@Deprecated
public final class MediaUploader {
    /**
     * A task with a non-null uploadedUrl counts as done; all others are pending.
     */
    ArrayList<UploadTask> mTasksList;
    UploadListener mListener;
    private FileUploader mUploader;
    private Context mContext;

    /**
     * With the default limit of 1, the first pass that leaves any task pending ends in
     * RetryExhaustedException.
     */
    private int mMaxRetryTimes;
    private int mRetryTime;

    private Handler sHandler;

    public MediaUploader(Context context) {
        sHandler = null;

        this.mTasksList = new ArrayList<UploadTask>();
        this.mMaxRetryTimes = 1;
        this.mRetryTime = 0;

        this.sHandler = new Handler(context.getMainLooper());
        this.mContext = context;
    }

    /**
     * Returns the n-th pending task (0-based, skipping done ones) as an UploadTask2, or null when
     * fewer than n+1 are pending; e.g. for [done, A, B], n=1 gives B.
     */
    private UploadTask2 getUploadTask(int n) {
        int counter = 0;
        UploadTask2 task = null;
        for (UploadTask tmpTask : mTasksList) {
            if (tmpTask.uploadedUrl != null) {
                continue;
            }
            if (counter == n) {
                task = new UploadTask2(Uri.parse(tmpTask.path), tmpTask.contentType);
                break;
            } else {
                counter++;
            }
        }
        return task;
    }

    private int getUploadTaskCount() {
        int n = 0;
        for (UploadTask task : mTasksList) {
            if (task.uploadedUrl != null) {
                continue;
            }
            n++;
        }
        return n;
    }

    /**
     * Returns false only for an IOException, which makes uploadMedia stop and report. Success and
     * any other exception return true, and the pass goes on.
     */
    private boolean onUploadTaskFinish(int index, UploadTask2 task, UploadResult result, Exception exception) {
        if (exception == null) {
            for (UploadTask task2 : mTasksList) {
                // Matching compares the path with the string form of the parsed Uri, and only the
                // first task with that path is updated.
                if (!task2.path.equals(task.fileUri.toString())) {
                    continue;
                }
                task2.uploadedUrl = result.remoteUrl;
                task2.width = result.width;
                task2.height = result.height;
                break;
            }
            return true;
        } else if (exception instanceof IOException) {
            return false;
        } else {
            return true;
        }
    }

    private void retryPost(final Context context) {
        sHandler.postDelayed(new UploadRetryRunnable(this, context), 500);
    }

    public final void fastUploadImage(String imagePath, UploadListener listener) {
        // Allows a single pass, so any task still pending afterwards leads straight to
        // RetryExhaustedException.
        setMaxRetryTimes(1);
        UploadTask task = new UploadTask(imagePath, 67);
        ArrayList tasks = new ArrayList();
        tasks.add(task);
        setUploadTasks(tasks);
        setUploadListener(listener);
        startUpload(mContext);
    }

    protected final FileUploader getUploadClient(Context context) {
        if (mUploader == null) {
            mUploader = new FileUploader(context);
        }
        return mUploader;
    }

    final void uploadMedia(Context context) {
        // Pending tasks are copied into UploadTask2 objects before uploading, since each finished
        // upload changes which tasks count as pending.
        int count = getUploadTaskCount();
        if (count > 0) {
            List<UploadTask2> taskList = new ArrayList<UploadTask2>();
            for (int i = 0; i < count; i++) {
                taskList.add(getUploadTask(i));
            }
            for (int i = 0; i < taskList.size(); i++) {
                UploadTask2 task = taskList.get(i);
                if (task != null) {
                    UploadResult result = new UploadResult();
                    try {
                        // Type 67 goes through the image path, which also gives the local width
                        // and height; other types yield only a URL.
                        if (task.type == 67) {
                            ImageUploadResult temp = getUploadClient(context).uploadImage(task);
                            result.remoteUrl = temp.remoteUrl;
                            result.width = temp.localWidth;
                            result.height = temp.localHeight;
                        } else {
                            result.remoteUrl = getUploadClient(context).uploadFile(task);
                        }
                        result.task = task;
                        if (!onUploadTaskFinish(i, task, result, null)) {
                            sHandler.post(new UploadReturnRunnable(this, null));
                            return;
                        }
                        continue;
                    } catch (IOException e) {
                        e.printStackTrace();
                        result.task = task;
                        result.exception = e;
                        // An IOException ends the pass without a retry: the listener receives it
                        // and the remaining tasks stay pending.
                        if (!onUploadTaskFinish(i, task, result, e)) {
                            sHandler.post(new UploadReturnRunnable(this, e));
                            return;
                        }
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                        result.task = task;
                        result.exception = e;
                        // Other exceptions are logged; the task stays pending and is handled by
                        // the retry check below.
                        if (!onUploadTaskFinish(i, task, result, e)) {
                            sHandler.post(new UploadReturnRunnable(this, e));
                            return;
                        }
                        continue;
                    }
                }
                onUploadTaskFinish(i, task, null, null);
            }
            // Any task still pending counts the pass as one attempt. For example, with
            // mMaxRetryTimes 3, passes 1 and 2 schedule a retry 500 ms later and pass 3 reports
            // RetryExhaustedException.
            if (getUploadTaskCount() > 0) {
                mRetryTime++;
                if (mRetryTime >= mMaxRetryTimes) {
                    sHandler.post(new UploadRetryFailedRunnable(this));
                } else {
                    retryPost(context);
                }
            } else {
                sHandler.post(new UploadSuccessRunnable(this));
            }
            return;
        }
        // With no pending task at all, success is reported straight away.
        sHandler.post(new UploadSuccessRunnable(this));
    }

    /**
     * Uploads the tasks in the background and reports to the listener on the main thread.
     */
    public static void uploadMedia(Collection<UploadTask> tasks, UploadListener listener, Context context) {
        // Each call builds a new uploader, so retry counters are not shared between calls.
        MediaUploader uploader = new MediaUploader(context);
        uploader.setUploadTasks(tasks);
        uploader.setUploadListener(listener);
        uploader.startUpload(context);
    }

    public static void uploadOneMedia(Context context, UploadTask task, UploadListener listener) {
        uploadMedia(Collections.singletonList(task), listener, context);
    }

    public final void setMaxRetryTimes(int n) {
        mMaxRetryTimes = n;
    }

    public final void setUploadListener(UploadListener listener) {
        mListener = listener;
    }

    public final void setUploadTasks(Collection<UploadTask> tasks) {
        // Replaces rather than appends. The elements are the caller's own UploadTask objects, so
        // uploaded URLs and sizes are written into them.
        mTasksList.clear();
        mTasksList.addAll(tasks);
    }

    public final void startUpload(final Context context) {
        // Returns immediately; listener calls arrive later through the handler.
        new Thread(new UploadStartRunnable(this, context)).start();
    }
}
