/*
 * Service that sends a forum post. onStartCommand copies the title, content, post id, reply id and
 * a JSON array of image strings from the intent extras into fields, then starts a thread running
 * PostContentRunnable. postContent hands any images to MediaUploader with
 * PostImagesUploadListener, and otherwise calls sendPosts. sendPosts queues a SendPostOperation on
 * a lazily created OperationScheduler with PostSendCallback, and retryPost reschedules the work on
 * the static handler.
 */
package me.garsavio.GarsavioYuer.Services;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import java.util.ArrayList;

import me.garsavio.model.network.UploadTask;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.GarsavioYuer.net.request.SendPostOperation;

import org.json.JSONArray;

public class BBSSenderService extends Service {
    public static final String CONTENT_KEY = "content";
    public static final String IMAGES_KEY = "images";
    public static final String POST_ID_KEY = "postId";
    public static final String REPLY_ID_KEY = "replyId";
    public static final String TITLE_KEY = "title";
    private static Handler handler = new Handler();
    private String mContent = null;
    int failedTime = 0;
    /**
     * Each start command appends to this list and nothing in this class clears it, so a second
     * start adds its images to those of the first.
     */
    ArrayList<UploadTask> mImagesList = new ArrayList<UploadTask>();
    private String mPostId = "";
    private String mReplyId = "";
    private OperationScheduler scheduler;
    private String mTitle = null;

    final void postContent() {
        // When there are images, sendPosts is not reached here; the method returns once the upload
        // has been started.
        if (mImagesList.size() > 0) {
            me.garsavio.model.network.MediaUploader mediaUploader = new me.garsavio.model.network.MediaUploader(this);
            me.garsavio.model.network.MediaUploader.uploadMedia(mImagesList, new PostImagesUploadListener(this), this);
            return;
        }
        sendPosts();
    }

    final void retryPost() {
        // Retries through PostRetryRunnable after 5000 ms, that is 5 seconds.
        handler.postDelayed(new PostRetryRunnable(this), 5000L);
    }

    final void sendPosts() {
        getScheduler().sendOperation(new SendPostOperation(this.mTitle, this.mContent, this.mPostId, this.mReplyId, this.mImagesList, new PostSendCallback(this)));
    }

    public OperationScheduler getScheduler() {
        // Created on first use and then reused by every sendPosts call.
        if (this.scheduler == null) {
            this.scheduler = new OperationScheduler(this);
        }
        return this.scheduler;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle args = intent.getExtras();
            if (args != null) {
                // Only keys that are present overwrite a field, so absent ones keep their earlier
                // value: null for title and content, an empty string for the ids.
                if (args.containsKey("title")) {
                    this.mTitle = args.getString("title");
                }
                if (args.containsKey("content")) {
                    this.mContent = args.getString("content");
                }
                if (args.containsKey("images")) {
                    try {
                        // If parsing fails, the exception is swallowed and any entries added
                        // before the failing index stay in the list.
                        JSONArray images = new JSONArray(args.getString("images"));
                        for (int i = 0; i < images.length(); i++) {
                            this.mImagesList.add(new UploadTask(images.getString(i), 67));
                        }
                    } catch (Exception e) {
                    }
                }
                if (args.containsKey("postId")) {
                    this.mPostId = args.getString("postId");
                }
                if (args.containsKey("replyId")) {
                    this.mReplyId = args.getString("replyId");
                }
            }
            // A new thread is started on every call with a non-null intent, even when the extras
            // were null and the fields keep their old values.
            new Thread(new PostContentRunnable(this)).start();
        }
        // The system may restart the service with a null intent.
        return Service.START_STICKY;
    }
}
