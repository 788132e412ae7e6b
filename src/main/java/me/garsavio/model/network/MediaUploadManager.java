/*
 * Starts uploading the first UploadTask that has no uploadedUrl, sending it as a FileUploadRequest
 * through one lazily created shared OperationScheduler. An UploadTaskListener is handed that task,
 * the whole collection, the callback and the context. When no task lacks a URL, tasks holding the
 * failure marker are reset to null, and the callback receives the collection plus an
 * UploadException if any were marked.
 */
package me.garsavio.model.network;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.yuerapp.news.composer.ScaledImage;
import me.garsavio.model.f.request.FileUploadRequest;

public final class MediaUploadManager {
	protected static MediaUploadManager sInstance = null;
	/**
	 * Marker stored in uploadedUrl for a failed upload; it is cleared back to null before
	 * reporting.
	 */
	protected static final String sFailedURL = "failed_url";

	protected OperationScheduler mScheduler = null;

	protected static MediaUploadManager sharedInstance() {
		if (sInstance == null) {
			sInstance = new MediaUploadManager();
		}
		return sInstance;
	}

	public static void uploadMedia(Collection<UploadTask> tasks, UploadCallback callback, Context context) {

		UploadTask item = null;
		for (UploadTask temp : tasks) {
			if (TextUtils.isEmpty(temp.uploadedUrl)) {
				item = temp;
				break;
			}
		}

		if (item == null) {
			UploadException exception = null;
			for (UploadTask temp : tasks) {
				// Every uploadedUrl is non-empty at this point, so equals is never called on null.
				if (temp.uploadedUrl.equals(sFailedURL)) {
					temp.uploadedUrl = null;
					if (exception == null) {
						exception = new UploadException();
					}
				}
			}
			callback.onUploadReturn(tasks, exception);
			return;
		}

		String label = "";
		String uploadPath = item.path;
		// Type 119 is sent labelled audio and 67 labelled image; any other type gets an empty
		// label.
		if (item.contentType == 119) {
			label = "audio";
		} else if (item.contentType == 67) {
			label = "image";
			// Images are first scaled to 768 by 1024 and the scaled file is uploaded; if scaling
			// returns null, the original path is used.
			ScaledImage image = ImageUtils.scaleImageToWithSize(item.path, 768, 1024);
			if (image != null) {
				uploadPath = image.imageUri;
			}
		}
		new FileUploadRequest(label, uploadPath, new UploadTaskListener(item, tasks, callback, context)).sendOperation(sharedInstance().getScheduler(context));
	}

	public static void uploadOneMedia(Context context, UploadTask task, UploadCallback callback) {
		List<UploadTask> list = new ArrayList<UploadTask>();
		list.add(task);
		uploadMedia(list, callback, context);
	}

	protected final OperationScheduler getScheduler(Context context) {
		if (this.mScheduler == null) {
			// The scheduler keeps the application context, not the caller's context.
			this.mScheduler = new OperationScheduler(context.getApplicationContext());
		}
		return this.mScheduler;
	}
}
