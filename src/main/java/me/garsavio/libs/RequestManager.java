/*
 * Keeps one process-wide Volley request queue that runs over an OkHttp-based stack. Every queued
 * request gets the same tag-and-retry setup before it is added, and requests can later be
 * cancelled by that tag.
 */
package me.garsavio.libs;

import android.app.Application;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.squareup.okhttp.OkHttpClient;

public final class RequestManager {
	private static RequestManager mInstance;

	private static Context mContext;

	private RequestQueue mRequestQueue;

	private DefaultRetryPolicy mRetryPolicy;

	private static final int DEFAULT_TIMEOUT_MS = 10000;

	private RequestManager(Context context) {
		mContext = context;
		mRequestQueue = getRequestQueue();
		// The timeout is 10000 ms, with zero retries and a backoff multiplier of 1.0, so each
		// request is tried once.
		mRetryPolicy = new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, 0, 1.0f);
	}

	/**
	 * Only the first call checks the context, which must be an Application. Later calls return the
	 * existing instance and ignore their argument.
	 */
	public static synchronized RequestManager getInstance(Context context) {
		if (mInstance == null) {
			if (!(context instanceof Application)) {
				throw new RuntimeException("Applicaiton context is needed");
			}
			mInstance = new RequestManager(context);
		}

		return mInstance;
	}

	/**
	 * The tag is the key that cancelPendingRequests uses with cancelAll.
	 */
	public <T> void addToRequestQueue(Request<T> request, Object tag) {
		request.setTag(tag);
		request.setRetryPolicy(mRetryPolicy);
		getRequestQueue().add(request);
	}

	public void cancelPendingRequests(Object tag) {
		if (mRequestQueue != null) {
			mRequestQueue.cancelAll(tag);
		}
	}

	public RequestQueue getRequestQueue() {
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(mContext.getApplicationContext(),
					new OkHttpStack(new OkHttpClient()), -1);
		}

		return mRequestQueue;
	}
}
