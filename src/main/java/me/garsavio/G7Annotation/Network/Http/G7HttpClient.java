package me.garsavio.G7Annotation.Network.Http;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7CookieStore;
import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7HttpRequest;
import me.garsavio.request.RequestCallback;
import me.garsavio.request.BackgroundTask;
import me.garsavio.request.KeyStoreSocketFactory;

/**
 * Singleton that spreads request tasks over one thread pool per priority level. Index 0 is the
 * highest priority.
 */
public class G7HttpClient {

	private static G7HttpClient sHttpClient = null;
	static Handler sHandler = null;

	public static final int MIN_PRIORITY = -1;
	public static final int MAX_PRIORITY = 0;
	private static final int DEF_PRIORITY_LEVEL = 3;

	private static final int DEF_CORE_POOL_SIZE = 2;
	private static final int DEF_MAX_POOL_SIZE = 2;

	/**
	 * Set these before the first getInstance call. The executor array is sized from sPriorityLevel
	 * at construction, and dispatchRequest reads the current values on every call.
	 */
	private static int sPriorityLevel = DEF_PRIORITY_LEVEL;
	private static int sCorePoolSize = DEF_CORE_POOL_SIZE;
	private static int sMaxPoolSize = DEF_MAX_POOL_SIZE;

	private ThreadPoolExecutor[] mExecutors = null;
	/**
	 * Shared by every dispatch in the process and pre-incremented, so the first id returned is 1
	 * and 0 is never returned.
	 */
	private static int TASK_ID = 0;

	private Context mContext;

	protected List<Pair<Integer, WeakReference<BackgroundTask>>> mTasks;

	/**
	 * Creates one executor per priority level and installs the persistent
	 * cookie store as the default cookie handler.
	 */
	private G7HttpClient(Context context) {
		this.mContext = context;
		this.mTasks = new ArrayList<Pair<Integer, WeakReference<BackgroundTask>>>();
		this.mExecutors = new ThreadPoolExecutor[sPriorityLevel];
		for (int i = 0; i < this.mExecutors.length; ++i) {
			// Because the queue is unbounded, a pool never grows past its core size. Extra tasks
			// wait in the queue instead.
			this.mExecutors[i] = new ThreadPoolExecutor(sCorePoolSize,
					sMaxPoolSize, 60L, TimeUnit.SECONDS,
					new LinkedBlockingQueue<Runnable>());
		}
		// This system property applies process-wide to HttpURLConnection.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			System.setProperty("http.keepAlive", "false");
		}

		// Replaces the process-wide default cookie handler. ACCEPT_ALL stores cookies from any
		// host.
		java.net.CookieHandler.setDefault(new java.net.CookieManager(
				new G7CookieStore(context), java.net.CookiePolicy.ACCEPT_ALL));
	}

	/**
	 * Runs the task on the first executor, starting at the given priority,
	 * that has a free thread; otherwise on the one with the shortest queue.
	 * 
	 * @return task id
	 */
	private int dispatchRequest(BackgroundTask requestTask, int priority) {
		this.mTasks.add(new Pair<Integer, WeakReference<BackgroundTask>>(
				Integer.valueOf(++TASK_ID),
				new WeakReference<BackgroundTask>(requestTask)));

		int index = 0;
		int minTaskQueue = -1;
		// MIN_PRIORITY (-1) maps to the last level. With 3 levels, -1 becomes 2.
		priority = MIN_PRIORITY == priority ? (sPriorityLevel - 1) : priority;
		for (int j = priority; j < sPriorityLevel; ++j) {
			// A pool with fewer active threads than sMaxPoolSize takes the task at once.
			if (this.mExecutors[j].getActiveCount() < sMaxPoolSize) {
				requestTask.executeOnExecutor(this.mExecutors[j]);
				return TASK_ID;
			}
			int count = this.mExecutors[j].getQueue().size();
			// Remembers the pool with the shortest queue. On a tie the earlier, higher-priority
			// pool is kept.
			if ((minTaskQueue != -1) && (count >= minTaskQueue))
				continue;
			minTaskQueue = count;
			index = j;
		}
		// Falls back to pool 0 when no queue length was recorded.
		requestTask.executeOnExecutor(this.mExecutors[index]);
		return TASK_ID;
	}

	/**
	 * Description: get http client instance
	 * 
	 * @return G7HttpClient
	 */
	public static G7HttpClient getInstance(Context context) {
		// Only the first context is kept and later arguments are ignored. The handler posts to the
		// main looper, so callbacks run on that thread.
		if (sHttpClient == null) {
			sHttpClient = new G7HttpClient(context);
			sHandler = new Handler(context.getMainLooper());
		}
		return sHttpClient;
	}

	/**
	 * Description: create the task that runs the request
	 * 
	 * @return BackgroundTask
	 */
	private BackgroundTask obtainTask(G7HttpRequest _request,
			RequestCallback... _callbacks) {
		return new RequestTask(this, _callbacks, _request);
	}

	/**
	 * Description: core pool size
	 */
	public static void setCorePoolSize(int corePoolSize) {
		sCorePoolSize = corePoolSize;
	}

	/**
	 * Description: max pool size
	 */
	public static void setMaxPoolSize(int maxPoolSize) {
		sMaxPoolSize = maxPoolSize;
	}

	/**
	 * Description: set priority Level
	 */
	public static void setPriorityLevel(int priorityLevel) {
		// Zero and negative values are ignored.
		if (priorityLevel > 0)
			sPriorityLevel = priorityLevel;
	}

	/**
	 * Description: cancel task by _id
	 */
	public void cancelTask(int id) {
		for (Pair pair : this.mTasks) {
			if (((Integer) pair.first).intValue() != id)
				continue;
			BackgroundTask task = (BackgroundTask) ((WeakReference) pair.second).get();
			if (task != null)
				task.cancel(true);
			// The record is removed even if the task was already collected. The break right after
			// keeps the loop from touching the modified list.
			this.mTasks.remove(pair);
			break;
		}
	}

	/**
	 * Description: send a request with the given priority
	 * 
	 * @return int _id
	 */
	public int sendRequest(int priority, G7HttpRequest request,
			RequestCallback... callbacks) {
		BackgroundTask task = obtainTask(request, callbacks);
		request.setTask(task);
		return dispatchRequest(task, priority);
	}

	/**
	 * Description: send a request with the default priority
	 * 
	 * @return int _id
	 */
	public int sendRequest(G7HttpRequest request,
			RequestCallback... callbacks) {
		// Priority 0 is MAX_PRIORITY, the first pool.
		return sendRequest(0, request, callbacks);
	}

	public void setSSLKeyStore(KeyStore keystore) {
		try {
			// Any failure here is swallowed, and the previous default factory stays in place.
			KeyStoreSocketFactory sslFactory = new KeyStoreSocketFactory(keystore);
			HttpsURLConnection
					.setDefaultSSLSocketFactory(sslFactory.getSSLSocketFactory());
		} catch (Exception e) {
		}
	}

	/**
	 * 设置默认的 ssl verifier
	 * 
	 * @param verifier
	 */
	public void setSSLVerifier(HostnameVerifier verifier) {
		// Process-wide: this affects every HttpsURLConnection created afterwards.
		HttpsURLConnection.setDefaultHostnameVerifier(verifier);
	}

	public void setUserAgent(String ua) {
		// Sets the process-wide "http.agent" system property.
		System.setProperty("http.agent", ua);
	}
}
