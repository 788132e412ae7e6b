/*
 * Sends HTTP requests as background tasks over thread pools, one pool per priority level, and
 * keeps one shared client per process. getInstance builds the client and the main-looper handler
 * that request tasks post their listener callbacks through. sendRequest wraps a request in a
 * RequestTask and links the two. dispatchRequest then records a numbered weak entry in mTasks and
 * picks a pool; the returned number is what cancelTask takes. Pool sizes and level count are read
 * when the client is built, so set them before the first getInstance call.
 */
package me.garsavio.request;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public final class HttpClient2 {
    private static final int DEF_CORE_POOL_SIZE = 2;
    private static final int DEF_MAX_POOL_SIZE = 2;
    private static final int DEF_PRIORITY_LEVEL = 3;
    public static final int MAX_PRIORITY = 0;
    public static final int MIN_PRIORITY = -1;
    /**
     * Incremented before each dispatch, so the first id handed out is 1.
     */
    private static int TASK_ID = 0;
    private static HttpClient2 sHttpClient = null;
    static Handler sHandler = null;
    private static int sPriorityLevel = DEF_PRIORITY_LEVEL;
    private static int sCorePoolSize = DEF_CORE_POOL_SIZE;
    private static int sMaxPoolSize = DEF_MAX_POOL_SIZE;
    private Context mContext;
    /**
     * Pairs each task id with a weak reference so a finished task can be collected; entries leave
     * through cancelTask or when the task itself completes or is cancelled.
     */
    protected List<Pair<Integer, WeakReference<BackgroundTask>>> mTasks;
    private ThreadPoolExecutor[] mExecutors = null;

    private HttpClient2(Context context) {
        mContext = context;
        mTasks = new ArrayList();
        mExecutors = new ThreadPoolExecutor[sPriorityLevel];
        for (int i = 0; i < mExecutors.length; ++i) {
            mExecutors[i] = new ThreadPoolExecutor(sCorePoolSize, sMaxPoolSize, 60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue());
        }
        // Below API level 8, HTTP keep-alive is turned off for the whole process.
        if (Build.VERSION.SDK_INT < 8) {
            System.setProperty("http.keepAlive", "false");
        }
        // Installs a process-wide cookie handler. Every HttpURLConnection in the process then
        // shares G7CookieStore.
        CookieHandler.setDefault(new CookieManager(new me.garsavio.G7Annotation.Network.Http.HttpRequest.G7CookieStore(context), CookiePolicy.ACCEPT_ALL));
    }

    // Runs the task on the first executor from the given priority with a free thread,
    // otherwise on the one with the shortest queue.
    private int dispatchRequest(BackgroundTask task, int priority) {
        mTasks.add(new Pair(++TASK_ID, new WeakReference(task)));
        // MIN_PRIORITY (-1) maps to the last level, so with 3 levels only executor 2 is checked.
        if (-1 == priority) {
            priority = sPriorityLevel - 1;
        }
        int idx = -1;
        int i = 0;
        // Scans from the requested level through the last one. With 3 levels and priority 0,
        // executors 0, 1 and 2 are checked. If all are busy, the shortest queue wins, and
        // a tie goes to the lower index.
        for (; priority < sPriorityLevel; ++priority) {
            if (mExecutors[priority].getActiveCount() < sMaxPoolSize) {
                task.executeOnExecutor(mExecutors[priority]);
                return TASK_ID;
            }
            int count = mExecutors[priority].getQueue().size();
            if (idx >= 0 && count >= idx) continue;
            i = priority;
            idx = count;
        }
        // Reached only when no executor had a free thread; a start priority at or above the level
        // count skips the scan and lands on executor 0.
        task.executeOnExecutor(mExecutors[i]);
        return TASK_ID;
    }

    public static HttpClient2 getInstance(Context context) {
        // The first caller's context is kept and later contexts are ignored; the handler is
        // created here, before any task can post to it.
        if (sHttpClient == null) {
            sHttpClient = new HttpClient2(context);
            sHandler = new Handler(context.getMainLooper());
        }
        return sHttpClient;
    }

    private RequestTask2 obtainTask(HttpRequest request, RequestCallback... callbacks) {
        return new RequestTask(this, callbacks, request);
    }

    public static void setCorePoolSize(int size) {
        sCorePoolSize = size;
    }

    public static void setMaxPoolSize(int size) {
        sMaxPoolSize = size;
    }

    /**
     * Zero or negative levels are ignored.
     */
    public static void setPriorityLevel(int level) {
        if (level > 0) {
            sPriorityLevel = level;
        }
    }

    public final void cancelTask(int taskId) {
        // An id that matches no entry leaves the list unchanged and cancels nothing.
        for (Pair<Integer, WeakReference<BackgroundTask>> pair : mTasks) {
            if (!pair.first.equals(taskId)) {
                continue;
            }
            BackgroundTask task = pair.second.get();
            if (task != null) {
                task.cancel(true);
            }
            // Returning right after the removal keeps the loop from iterating on a list it just
            // changed.
            mTasks.remove(pair);
            return;
        }
    }

    public final int sendRequest(int priority, HttpRequest request, RequestCallback... callbacks) {
        RequestTask2 requestTask = obtainTask(request, callbacks);
        // The request is linked to its task before dispatch, so the link is in place by the time
        // the task can start.
        request.setTask(requestTask);
        return dispatchRequest(requestTask, priority);
    }

    public final int sendRequest(HttpRequest request, RequestCallback... callbacks) {
        // Priority 0 lets the scan check every level, starting with executor 0.
        return sendRequest(MAX_PRIORITY, request, callbacks);
    }

    public final void setSSLKeyStore(KeyStore keyStore) {
        // Any exception while building the factory is caught here, and the current default socket
        // factory stays in place.
        try {
            KeyStoreSocketFactory keyStoreSocketFactory = new KeyStoreSocketFactory(keyStore);
            HttpsURLConnection.setDefaultSSLSocketFactory(keyStoreSocketFactory.sslContext.getSocketFactory());
        } catch (Exception e) {
        }
    }

    public final void setSSLVerifier(HostnameVerifier hostnameVerifier) {
        HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
    }

    public final void setUserAgent(String userAgent) {
        System.setProperty("http.agent", userAgent);
    }
}
