/*
 * Bound service that uploads images for a new question. uploadImage checks the cached upload
 * token, then either queues an AddUploadTaskRunnable on the single-thread executor mES or requests
 * a remote token with an UploadTokenCallback that holds the image. addUploadTask checks that the
 * image URI resolves to a path, turns the bitmap into bytes and passes them to UploadFacade with a
 * completion callback and options carrying progress and cancel callbacks. onCreate must run before
 * any upload because it builds the executors and the token manager; onDestroy stops both executors
 * and the scheduler.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.h.upload.UploadFacade;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.yuerapp.askdoctor.doctor.ImageObject2;
import me.garsavio.yuerapp.global.TokenManager;

public class UploadImageForStartAskService extends Service {

	public final static String tag = "uploadImageService";
	/**
	 * Set in onCreate to the running instance; getUploadImageService returns it, or builds one
	 * itself if none is set.
	 */
	private static UploadImageForStartAskService mUploadImageService;
	private UploadImageGridViewFragment uploadImageGridViewFragment;
	
	ArrayList<String> mUrlList = new ArrayList<String>();
	ExecutorService mES;
	HashMap<String, String> mUploadFinishUrlMap = new HashMap<String, String>();
	ExecutorService mESForFail;
	protected OperationScheduler scheduler;
	Handler mHandler; 
	private Activity mActivity;

	private TokenManager mTokenManager;
	private UploadServiceBinder mBinder = new UploadServiceBinder(this);
	public UploadImageForStartAskService() {
	}
	
	
	
	/**
	 * synchronized, so concurrent calls on this instance run one at a time. The resolved path is
	 * only checked for emptiness, and the bitmap is still decoded from mLocalPath. An empty path
	 * uploads nothing and creates no callback.
	 */
	final synchronized void addUploadTask(final ImageObject2 io) {
		String localPath = io.mLocalPath;
		String tempPath = FileUtils.getPath(this.getApplicationContext(), Uri.parse(localPath));
		if (!TextUtils.isEmpty(tempPath)) {
			UploadFacade.upload(ImageUtils.bitmapToBytes(getUploadBitmap(io)), null, mTokenManager.getLocalToken(), getUpCompletionHandler(io), getUploadOptions(io));
		}
	}

	private com.qiniu.android.storage.UpCompletionHandler getUpCompletionHandler(ImageObject2 io) {
		return new ImageUploadCallback(this, io);
	}


	final Bitmap getUploadBitmap(ImageObject2 io) {
		return ImageUtils.getAskBitmap(this.getApplicationContext(), Uri.parse(io.mLocalPath));
	}
	
	public static UploadImageForStartAskService getUploadImageService() {
		if (mUploadImageService == null) {
			mUploadImageService = new UploadImageForStartAskService();
		}
		return mUploadImageService;
	}

	private com.qiniu.android.storage.UploadOptions getUploadOptions(ImageObject2 iObj) {
		// Options carry no params and no mime type, skip the CRC check, and add a per-image
		// progress callback and a cancel checker.
		return new com.qiniu.android.storage.UploadOptions(null, null, false, new ImageUploadProgressCallback(this, iObj), new NeverCancelChecker(this));
	}

	/**
	 * Created lazily; onCreate calls this so the token manager uses the same scheduler that
	 * onDestroy destroys.
	 */
	public OperationScheduler getScheduler() {
		if (scheduler == null) {
			scheduler = new OperationScheduler(this);
		}
		return scheduler;
	}

	public ArrayList<String> getUrlList() {
		return mUrlList;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mUploadImageService = this;
		// Single-thread executors run their tasks one at a time, in the order they were submitted.
		mES = Executors.newSingleThreadExecutor();
		mESForFail = Executors.newSingleThreadExecutor();
		mTokenManager = new TokenManager(this, getScheduler());
	}

	@Override
	public void onDestroy() {
		if (scheduler != null) {
			scheduler.destroy();
		}

		// shutdownNow interrupts running tasks and drops queued ones, so uploads that have not
		// started yet do not run after destroy.
		mES.shutdownNow();
		mESForFail.shutdownNow();
		super.onDestroy();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	/**
	 * Sends the failure code to the server through the scheduler, with an EmptyOperationCallback
	 * as its callback.
	 */
	public void recordUploadImageFail(int failCode) {
		EmptyOperationCallback callback = new EmptyOperationCallback(this);
		QiniuFailLogRequest failLogRequest = new QiniuFailLogRequest(failCode, callback);
		getScheduler().sendBlockOperation(new FragmentActivity(), failLogRequest, "");
	}

	public void setActivity(Activity _activity) {
		mActivity = _activity;
	}

	public void setHandler(Handler handler) {
		mHandler = handler;
	}

	
	public void uploadImage(final ImageObject2 io) {
		// With a valid local token the upload is queued at once; otherwise a remote token is
		// fetched first.
		if (mTokenManager.checkToken()) {
			mES.submit(new AddUploadTaskRunnable(this, io));
		} else {
			mTokenManager.getRemoteToken(new UploadTokenCallback(this, io));
		}
	}
}
