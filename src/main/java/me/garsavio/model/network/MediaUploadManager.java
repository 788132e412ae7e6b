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
	protected static final String sFailedURL = "failed_url";

	protected OperationScheduler mScheduler = null;

	/**
	 * A single shared instance, so every upload goes through the same OperationScheduler.
	 */
	protected static MediaUploadManager sharedInstance() {
		if (sInstance == null) {
			sInstance = new MediaUploadManager();
		}
		return sInstance;
	}

	public static void uploadMedia(Collection<UploadTask> paramCollection, UploadCallback paramUploadCallback, Context paramContext) {

		UploadTask item = null;
		for (UploadTask temp : paramCollection) {
			if (TextUtils.isEmpty(temp.uploadedUrl)) {
				item = temp;
				break;
			}
		}

		// With nothing pending, items marked sFailedURL are reset to null. The callback receives
		// one UploadException covering all of them, or null if none failed.
		if (item == null) {
			UploadException exception = null;
			for (UploadTask temp : paramCollection) {
				if (temp.uploadedUrl.equals(sFailedURL)) {
					temp.uploadedUrl = null;
					if (exception == null) {
						exception = new UploadException();
					}
				}
			}
			paramUploadCallback.onUploadReturn(paramCollection, exception);
			return;
		}

		String str = "";
		String uploadPath = item.path;
		// 119 is sent with the "audio" label, and 67 with "image" after scaling with bounds 768
		// and 1024; any other type gets an empty label. If scaling returns null, the original path
		// is uploaded.
		if (item.contentType == 119) {
			str = "audio";
		} else if (item.contentType == 67) {
			str = "image";
			ScaledImage image = ImageUtils.scaleImageToWithSize(item.path, 768, 1024);
			if (image != null) {
				uploadPath = image.imageUri;
			}
		}
		// Each call sends only the first item that has no uploadedUrl.
		new FileUploadRequest(str, uploadPath, new UploadTaskListener(item, paramCollection, paramUploadCallback, paramContext)).sendOperation(sharedInstance().getScheduler(paramContext));
	}

	public static void uploadOneMedia(Context paramContext, UploadTask paramMediaItem, UploadCallback paramUploadCallback) {
		List<UploadTask> list = new ArrayList<UploadTask>();
		list.add(paramMediaItem);
		uploadMedia(list, paramUploadCallback, paramContext);
	}

	protected final OperationScheduler getScheduler(Context paramContext) {
		if (this.mScheduler == null) {
			// Built from the first context given; later calls reuse it whatever context they pass.
			this.mScheduler = new OperationScheduler(paramContext.getApplicationContext());
		}
		return this.mScheduler;
	}
}
