/*
 * Base for one HTTP call, which a subclass describes by overriding getUrl, parseContent and
 * forceLoad and by giving its class a RequestConfig annotation that names the method. execute
 * builds an OkHttp request from those hooks, runs it synchronously on a per-call copy of one
 * shared client, and reads the body while publishing percent progress through the task passed to
 * setTask. Unless cancel is called meanwhile, it fills a RequestResult with the content, status
 * code and parsed data. I/O failures are stored on that result instead of being thrown.
 */
package me.garsavio.G7Annotation.Network.Http.HttpRequest;

import android.os.Build;
import android.text.TextUtils;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import me.garsavio.request.HttpMethod;
import me.garsavio.request.RequestConfig;
import me.garsavio.request.RequestResult;
import me.garsavio.request.BackgroundTask;

import org.apache.http.client.methods.HttpUriRequest;

@RequestConfig(charset = "utf-8")
abstract public class G7HttpRequest {
	/**
	 * One client is shared by every request. execute() sets its timeouts and redirect flag on a
	 * copy of it for each call.
	 */
	static private OkHttpClient sOkHttpClient = new OkHttpClient();
	/**
	 * Media type of PUT and POST bodies, which carry getRequestData as form-encoded text.
	 */
	private static final MediaType MEDIATYPE_WWW_FORM = MediaType
            .parse("application/x-www-form-urlencoded");
	/**
	 * Set by setTask before dispatch; while it is null, readInputStream publishes no progress.
	 */
	protected BackgroundTask<Void, Integer, RequestResult> mTask;
	/**
	 * Set by cancel and polled during the body read and again before the result is filled.
	 */
	protected boolean mCanceled = false;

	/**
	 * GET and DELETE send no body; PUT and POST send getRequestData, empty by default; any other
	 * method leaves the builder as it is.
	 */
	protected void addRequestBody(Request.Builder builder) {
        if (this.getMethod().equals(HttpMethod.GET)) {
            builder.get();
        } else if (this.getMethod().equals(HttpMethod.DELETE)) {
	        builder.delete();
        } else if (this.getMethod().equals(HttpMethod.PUT)) {
            builder.put(RequestBody.create(MEDIATYPE_WWW_FORM, getRequestData()));
        } else if (this.getMethod().equals(HttpMethod.POST)) {
            builder.post(RequestBody.create(MEDIATYPE_WWW_FORM, getRequestData()));
        }
	}

	protected String cacheFileName() {
		return getClass().getSimpleName();
	}

	public void cancel() {
		mCanceled = true;
	}

	public RequestResult execute() {
		Request.Builder builder = new Request.Builder()
		                               .url(getUrl());
		addRequestBody(builder);
		builder = builder.header("Content-Type", this.getContentType());

		RequestResult response = new RequestResult();
		Request request = builder.build();
		// Setting timeouts on a clone keeps one request's values out of the shared client and out
		// of other requests running at the same time.
		OkHttpClient client = sOkHttpClient.clone();
		client.setConnectTimeout(getConnectionTimeout(), TimeUnit.MILLISECONDS);
		client.setReadTimeout(getReadTimeout(),TimeUnit.MILLISECONDS);
		client.setWriteTimeout(getWriteTimeout(),TimeUnit.MILLISECONDS);
		client.setFollowRedirects(this.followRedirects());
		try {
			Response resp = client.newCall(request).execute();
			// Used only to test for a Set-Cookie header; the map below copies every header name
			// with all its values.
			String cookiesStr = resp.header("Set-Cookie");
			Headers headers = resp.headers();
			if (!TextUtils.isEmpty(cookiesStr)) {
				Map<String, List<String>> headersMap = new TreeMap<String, List<String>>();
				for (String key : headers.names()) {
					headersMap.put(key, headers.values(key));
				}
				
				// Only below Gingerbread are the headers handed to the default CookieHandler here;
				// a bad URL or a store failure is ignored.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
					try {
						CookieHandler.getDefault().put(
								new URI(this.getUrl()), headersMap);
					} catch (URISyntaxException e) {
					} catch (IOException e) {
					}
				}

			}
			InputStream inputStream = resp.body().byteStream();
			// OkHttp reports -1 when the length is unknown, which turns progress off in
			// readInputStream.
			String resultString = this.readInputStream(
					(int) resp.body().contentLength(), null,
					inputStream);
			// A request canceled during the read leaves content, code and success unset.
			if (!isCanceled()) {
				response.setContent(resultString);				
				int httpReturnCode = resp.code();
				response.setHttpCode(httpReturnCode);
				requestResultReturned(response, httpReturnCode, resultString);
			}
		} catch (IOException e) {
			e.printStackTrace();
			response.setException(e);
		}
		return response;
	}

	protected boolean followRedirects() {
		return false;
	}

	protected abstract boolean forceLoad();

	protected abstract String getUrl();

	protected int getConnectionTimeout() {
		return 3000;
	}

	protected String getContentType() {
		return "application/x-www-form-urlencoded";
	}

	protected HttpMethod getMethod() {
		// Takes the method from the RequestConfig annotation on the runtime class.
		return getClass().getAnnotation(RequestConfig.class).method();
	}

	protected int getReadTimeout() {
		return 3000;
	}

	protected String getRequestData() {
		return "";
	}

	protected String getRequestMethod() {
		HttpMethod methodtype = getMethod();
		// POST, DELETE and PUT map to their names; any other method becomes "GET".
		String method = (methodtype == HttpMethod.POST) ? "POST"
				: ((methodtype == HttpMethod.DELETE) ? "DELETE" : (methodtype == HttpMethod.PUT ? "PUT" : "GET"));
		return method;
	}

	protected int getWriteTimeout() {
		return 30000;
	}

	public boolean isCanceled() {
		return mCanceled;
	}

	protected boolean needWriteOutput() {
        // True only for POST or PUT with non-empty request data.
        return (((getMethod() == HttpMethod.POST) || (getMethod() == HttpMethod.PUT)) && (!TextUtils
				.isEmpty(getRequestData())));
	}

	protected HttpUriRequest obtainUriRequest() {
		return null;
	}

	protected abstract Object parseContent(String content);

	protected String readInputStream(int contentLen, String charset, InputStream inputStream) {
		if (inputStream == null) {
			return "";
		}
		// readLine drops line terminators, so a body of several lines comes back as those lines
		// joined with no separator; the charset argument is not used here.
		BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
		StringBuilder buffer = new StringBuilder();
		try {
			String line = null;
			while ((line = br.readLine()) != null) {
				// Cancel during the read throws away what was read and returns an empty string.
				if (isCanceled()) {
					buffer = new StringBuilder();
					break;
				}
				buffer.append(line);
				if ((mTask != null) && (contentLen >= 0)) {
					// Percent of the declared length read so far: with contentLen 1000 and 250
					// characters buffered it publishes 100*250/1000 = 25.
					mTask.publishProgress(new Integer[] { Integer.valueOf(100
							* buffer.length() / contentLen) });
				}
			}
		} catch (IOException e) {
			// passed on undeclared so that execute() records it on the response
			throw G7HttpRequest.<RuntimeException>sneakyThrow(e);
		} finally {
			try {
				br.close();
			} catch (IOException e) {
			}
		}
		return buffer.toString();

	}

	protected void requestResultReturned(final RequestResult response,
			final int httpReturnCode, final String contentString) {
		// Marks success whatever the status code once the body was read; parseContent runs only on
		// non-empty content, so an empty body leaves data unset.
		response.setIsSuccess(true);
		if (!(TextUtils.isEmpty(contentString)))
			response.setData(parseContent(contentString));
	}

	protected void setRequestProperty(HttpURLConnection connection)
			throws ProtocolException {
		connection.setRequestProperty("Content-Type", getContentType());
		connection.setConnectTimeout(getConnectionTimeout());
		connection.setRequestMethod(getRequestMethod());
		connection.setUseCaches(!forceLoad());
		connection.setInstanceFollowRedirects(followRedirects());
	}

	public void setTask(BackgroundTask<Void, Integer, RequestResult> task) {
		mTask = task;
	}

	protected void updateCookie(List<String> cookies) {
	}

	protected void writeOutputStream(OutputStream output) throws IOException {
		G7HttpRequest request = this;
		String charset = request.getClass().getAnnotation(
				RequestConfig.class).charset();
		// Encodes with the charset from @RequestConfig, which is "utf-8" on this class.
		output.write(this.getRequestData().getBytes(charset));
		output.flush();
	}

	/**
	 * The cast to the erased type T lets a checked exception leave without a throws clause; the
	 * return type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
