/*
 * Polls the push server with one long HTTP GET per thread. start stores a delay and runs the task
 * on a new thread; run sleeps that long, fetches the user's URL with a fresh client, and posts
 * PUSH_OK with the body, PUSH_TIMEOUT on a read timeout, or PUSH_NETFAIL on any other outcome.
 * Results go through PushTaskHandler to the callback on the thread that built the task. The
 * Last-Modified value is kept across tasks and sent back as If-Modified-Since.
 */
package me.garsavio.yuerapp.push;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

import me.garsavio.cyutil.os.LogUtils;

/**
 * 长轮询拉取推送消息
 */
@SuppressLint("HandlerLeak")
public final class PushTask implements Runnable {
	public final static int PUSH_OK = 0;
	public final static int PUSH_NETFAIL = 1;
	public final static int PUSH_TIMEOUT = 2;
	HttpUriRequest get;
	private int sleepTime = 5000;
	/**
	 * Socket read timeout of 600000 ms (10 minutes); a request held longer ends as PUSH_TIMEOUT.
	 */
	private int timeout = 600000;
	private String username;
	/**
	 * Static, so each new task resends the value the previous response gave.
	 */
	private static String lastModifiedTime = "";

	PushCallback callback;

	public PushTask(String username, PushCallback callback) {
		this.username = username;
		this.callback = callback;
	}

	public static HttpClient createHttpClient(int timeout,
			boolean enableCookie, boolean enableRedirect) {
		HttpClient httpClient = null;

		BasicHttpParams params = new BasicHttpParams();
		HttpClientParams.setRedirecting(params, enableRedirect);

		// Connecting is capped at 15 s whatever the timeout argument, which only limits waiting
		// for data.
		HttpConnectionParams.setConnectionTimeout(params, 15000);
		HttpConnectionParams.setSoTimeout(params, timeout);

		// True builds a thread-safe pooled connection manager with plain sockets on ports 80 and
		// 443; run passes false.
		if (enableCookie) {
			SchemeRegistry registry = new SchemeRegistry();
			PlainSocketFactory factory = PlainSocketFactory.getSocketFactory();
			registry.register(new Scheme("http", factory, 80));
			registry.register(new Scheme("https", factory, 443));

			ThreadSafeClientConnManager connManager = new ThreadSafeClientConnManager(
					params, registry);
			httpClient = new DefaultHttpClient(connManager, params);
		} else {
			httpClient = new DefaultHttpClient(params);
		}
		return httpClient;
	}

	public static HttpUriRequest createHttpRequest(String userId) {
		HttpUriRequest request;
		String urlpath = String.format("%s%s?userId=%s",
				PushConstants.SERVER_ADDR, PushConstants.SERVER_PATH, Uri.encode(userId));
		request = new HttpGet(urlpath);
		request.addHeader("Cache-Control", "max-age=0");
		request.addHeader("If-None-Match", "0");
		request.addHeader("Connection", "keep-alive");
		// Omitted until some response has carried Last-Modified.
		if (!TextUtils.isEmpty(lastModifiedTime))
			request.addHeader("If-Modified-Since", lastModifiedTime);
		LogUtils.debug("url: " + urlpath);
		return request;
	}

	@Override
	public final void run() {
		LogUtils.debug("start waiting for " + sleepTime + " ms");
		try {
			// An interrupt only cuts the delay short; the request still goes out.
			Thread.sleep(sleepTime);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		LogUtils.debug("waiting ends");
		InputStream inputStream = null;
		HttpClient client = null;
		try {
			client = createHttpClient(timeout, false, false);
			get = createHttpRequest(username);
			HttpResponse response = client.execute(get);
			StatusLine statusLine = response.getStatusLine();
			if (statusLine.getStatusCode() >= 200
					&& statusLine.getStatusCode() < 300) {
				inputStream = response.getEntity().getContent();
				Header encoding = response
						.getFirstHeader("Content-Encoding");
				if (encoding != null
						&& encoding.getValue().equalsIgnoreCase("gzip")) {
					inputStream = new GZIPInputStream(inputStream);
				}
				Header lastModified = response.getFirstHeader("Last-Modified");
				if (lastModified != null)
					lastModifiedTime = lastModified.getValue();
				LogUtils.debug("Last-Modified: " + lastModifiedTime);
				StringBuilder builder = new StringBuilder();
				String line;
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(inputStream));
				// Lines are joined without separators, so a multi-line body arrives as one string.
				while ((line = reader.readLine()) != null) {
					builder.append(line);
					LogUtils.debug("received: " + line);
				}
				String ret = builder.toString();
				// Reaches the callback on the handler's thread, not this worker.
				handler.sendMessage(handler.obtainMessage(PUSH_OK, ret));
			} else {
				handler.sendEmptyMessage(PUSH_NETFAIL);
				return;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(PUSH_NETFAIL);
		} catch (ConnectTimeoutException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(PUSH_NETFAIL);
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(PUSH_TIMEOUT);
		} catch (IOException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(PUSH_NETFAIL);
		}catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(PUSH_NETFAIL);
		} catch (Throwable e) {
			LogUtils.debug("catched throwable: " + e.toString());
			e.printStackTrace();
			handler.sendEmptyMessage(PUSH_NETFAIL);
		} finally{
			if(inputStream!=null){
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (client != null) {
				// Each run builds its own client, so shutting its manager down releases the
				// connection.
				client.getConnectionManager().shutdown();
			}
		}
	}

	/**
	 * Built during construction, so it binds to the constructing thread's Looper; that thread must
	 * have one.
	 */
	private Handler handler = new PushTaskHandler(this);

	public final void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * Returns the thread so the service can test isAlive; sleepTime must be set before start since
	 * run reads it.
	 */
	public final Thread start(int sleepTime) {
		this.sleepTime = sleepTime;
		Thread t = new Thread(this);
		t.setPriority(Thread.MAX_PRIORITY);
		t.start();
		return t;
	}

}
