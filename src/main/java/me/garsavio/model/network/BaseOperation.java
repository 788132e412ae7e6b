/*
 * Base for HTTP operations run through HttpRequest. A subclass supplies the path through
 * buildUrlQuery, form fields through getPostData and, optionally, a JsonModel prototype through
 * prepareResultObject. getUrl puts the server host in front of a relative query and appends stat
 * info, and getRequestData turns the key/value array into an encoded form body. On return,
 * requestResultReturned decides success from the status code, parseContent builds an
 * OperationResult holding the parsed data and a coin task, and onRequestReturn passes the outcome
 * to the registered OperationCallback list. OperationScheduler.sendOperation sets the context
 * before it hands the operation to the client.
 */
package me.garsavio.model.network;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.coins.CoinTaskFinishCallback;
import me.garsavio.model.consult.GoldTaskHolder;
import me.garsavio.request.HttpRequest;
import me.garsavio.request.RequestCallback;
import me.garsavio.request.RequestConfig;
import me.garsavio.request.RequestResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

@RequestConfig(charset = "utf-8")
public abstract class BaseOperation extends HttpRequest implements RequestCallback {

	/**
	 * Fallback message for failures; the same literal is repeated inline in notifyExecutedFailed,
	 * onRequestReturn and parseExceptionContent.
	 */
	protected static final String Default_Error_Message = "暂时无法连接到服务器";
	/**
	 * Shared zero-length array; getRequestData yields an empty body for it, just as it does for
	 * null.
	 */
	public static final String[] EMPTY_STRINGS = new String[0];
	@Deprecated
	protected ArrayList<OperationCallback> callbacks = new ArrayList<OperationCallback>();
	protected Context context;
	protected FragmentActivity fragmentActivity;

	public BaseOperation() {
		this(new OperationCallback[0]);
	}

	@Deprecated
	public BaseOperation(OperationCallback... operationCallbacks) {
		// checkCoinTask is called from the constructor, so a subclass override runs before that
		// subclass's own fields are initialised.
		if (operationCallbacks != null && operationCallbacks.length > 0) callbacks.addAll(Arrays.asList(operationCallbacks));
		// With the default checkCoinTask, every operation gets a CoinTaskFinishCallback after the
		// caller's callbacks.
		if (checkCoinTask()) callbacks.add(new CoinTaskFinishCallback());
	}

	private void fixLooperBug() {
		// Prepares a Looper only when the thread has none, because Looper.prepare throws if called
		// twice on one thread.
		if (Looper.myLooper() == null) Looper.prepare();
	}

	public void addCallbacks(OperationCallback... operationCallbacks) {
		// These are appended after the existing callbacks, so they are notified after them.
		callbacks.addAll(Arrays.asList(operationCallbacks));
	}

	protected void appendStatInfo(StringBuilder builder) {
		if (!needStatInfo()) return;
		// Uses ? when the URL has no query yet and & otherwise, e.g. host/api becomes
		// host/api?<stat> and host/api?id=3 becomes host/api?id=3&<stat>.
		if (builder.toString().indexOf("?") < 0) {
			builder.append("?" + AppConfig.getInstance(GarsavioApp.getApplicationContext(context)).getStatInfo());
		} else {
			builder.append("&" + AppConfig.getInstance(GarsavioApp.getApplicationContext(context)).getStatInfo());
		}
	}

	public abstract String buildUrlQuery();

	protected int cacheDuration() {
		return 0;
	}

	@Override
	protected String cacheFileName() {
		return buildUrlQuery();
	}

	public boolean checkCoinTask() {
		return true;
	}

	@Override
	protected boolean forceLoad() {
		return true;
	}

	@Override
	protected int getConnectionTimeout() {
		return 9000;
	}

	public Context getContext() {
		return this.context;
	}

	public FragmentActivity getFragmentActivity() {
		return this.fragmentActivity;
	}

	@Override
	protected Map<String, String> getHeaders() {
		return AppConfig.getInstance(context).getCustomHeader();
	}

	protected String getPostContentEncoding() {
		return "UTF-8";
	}

	/**
	 * Alternating key, value entries; null gives an empty request body.
	 */
	protected abstract String[] getPostData();

	protected int getPriority() {
		return 0;
	}

	@Override
	protected String getRequestData() {
		StringBuilder stringBuilder = new StringBuilder();
		String[] postData = getPostData();
		if (postData == null) {
			return "";
		}
		// postData alternates keys and values
		for (int i = 0; i < postData.length - 1; i += 2) {
			// The bound length - 1 drops a trailing key with no value, e.g. {"a","1","b"} yields
			// only a=1.
			String key = postData[i];
			String data = postData[i + 1];
			// A pair with an empty key or an empty value is left out, e.g. {"a","","b","2"} gives
			// b=2.
			if (TextUtils.isEmpty(key) || TextUtils.isEmpty(data)) {
				continue;
			}
			try {
				// Only the value is URL-encoded; the key is appended as given.
				data = URLEncoder.encode(data, getPostContentEncoding());
			} catch (UnsupportedEncodingException e) {
			}
			stringBuilder.append(String.format("&%s=%s", key, data));
		}
		// Every pair starts with &, so the first character is cut off here.
		return stringBuilder.length() > 0 ? stringBuilder.substring(1) : "";
	}

	protected String getServerAddress() {
		return AppConfig.getInstance(GarsavioApp.getApplicationContext(context)).mainHost();
	}

	@Override
	protected String getUrl() {
		String urlQuery = buildUrlQuery();
		StringBuilder urlBuilder = new StringBuilder();
		// An absolute URL skips the server address, so a subclass can target another host.
		if (!urlQuery.startsWith("http://") && !urlQuery.startsWith("https://")) {
			urlBuilder.append(getServerAddress());
		}
		urlBuilder.append(urlQuery);
		appendStatInfo(urlBuilder);
		return urlBuilder.toString();
	}

	@Override
	protected String getUserAgent() {
		return AppConfig.getUserAgent();
	}

	protected boolean needStatInfo() {
		return true;
	}

	protected void notifyExecutedFailed(Exception exception) {
		// Moves AppConfig to the next host on every failure, even when no callbacks are
		// registered.
		AppConfig.chooseNextHost();
		if (!callbacks.isEmpty()) {
			// Null or any exception that is not an OperationException is replaced by a 504
			// OperationException with the default message.
			if (exception == null || !(exception instanceof OperationException)) {
				exception = new OperationException(504, "暂时无法连接到服务器");
			}
			// A single try wraps the whole loop, so a callback that throws keeps the callbacks
			// after it from being notified.
			try {
				for (OperationCallback callback : callbacks)
					if (callback != null) {
						callback.operationExecutedFailed(this, exception);
					}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	protected void notifyExecutedSuccess(OperationResult operationResult) {
		if (!callbacks.isEmpty()) {
			try {
				for (OperationCallback callback : callbacks)
					if (callback != null) {
						callback.operationExecutedSuccess(this, operationResult);
					}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onRequestCancelled(RequestResult result) {

	}

	@Override
	public void onRequestProgress(Integer... contentLength) {
		if (contentLength.length > 1) {
			String.format(Locale.getDefault(), "%d %d", contentLength[0], contentLength[1]);
		}
	}

	@Override
	public void onRequestReturn(RequestResult result) {
		if (result.isSuccess()) {
			// The cast expects the result data built by parseContent.
			notifyExecutedSuccess((OperationResult) result.getData());
		} else {
			Exception exception = result.getException();
			if (!(exception instanceof OperationException)) {
				exception = new OperationException(504, "暂时无法连接到服务器");
			}
			notifyExecutedFailed(exception);
		}
	}

	@Override
	public void onRequestStart() {

	}


	@Override
	public Object parseContent(String content) {
		// The result object always exists. Its data stays null when no prototype is set or the
		// body fails to parse, while the coin task is still read from the raw body.
		OperationResult operationResult = new OperationResult(null);
		OperationResult responseResult = parseResponseString(context, content);
		if (responseResult != null) {
			operationResult.data = responseResult.data;
		}
		GoldTaskHolder goldTaskHolder = new GoldTaskHolder();
		goldTaskHolder.fromJSONString(content);
		operationResult.setCoinTask(goldTaskHolder.coinTask);
		return operationResult;
	}

	/**
	 * A JSON body with error_msg supplies the message. Any other body, including non-JSON, keeps
	 * the default, and the status code is passed through as given.
	 */
	protected Exception parseExceptionContent( int statusCode, String content) {
		String errorMessage = "暂时无法连接到服务器";
		try {
			JSONObject jsonObject = new JSONObject( content);
			errorMessage = jsonObject.optString("error_msg", errorMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new OperationException(statusCode, errorMessage);
	}

	/**
	 * Returns null when there is no prototype, a result with null data for unparseable JSON, one
	 * model for a JSON object, a List of models for a JSON array, and null for any other JSON
	 * value.
	 */
	protected OperationResult parseResponseString(Context context, String responseString) {
		OperationResult result = null;
		if (prepareResultObject() == null) {
			return result;
		}
		Object nextValue;
		try {
			nextValue = new JSONTokener(responseString).nextValue();
		} catch (JSONException e) {
			e.printStackTrace();
			return new OperationResult(null);
		}
		if (nextValue instanceof JSONObject) {
			return new OperationResult(prepareResultObject().fromJSONString(responseString));
		}
		if (!(nextValue instanceof JSONArray)) {
			return result;
		}
		try {
			JSONArray jonsArray = new JSONArray(responseString);
			List<JsonModel> dataList = new ArrayList<JsonModel>();
			for (int i = 0; i < jonsArray.length(); i++) {
				// prepareResultObject is called once per element, so the list holds distinct
				// models only if each call returns a new instance.
				dataList.add(prepareResultObject().fromJSONString(jonsArray.getString(i)));
			}
			return new OperationResult(dataList);
		} catch (JSONException e) {
			e.printStackTrace();
			return result;
		}
	}


	protected JsonModel prepareResultObject() {
		return null;
	}

	@Override
	protected void requestResultReturned(RequestResult result, int returnCode, String returnString) {
		try {
			// The superclass handling runs first; its exceptions are logged and do not stop the
			// status check below.
			super.requestResultReturned(result, returnCode, returnString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// -1 counts as success along with any 2xx code; e.g. 204 succeeds, while 304 fails and
		// gets its exception from parseExceptionContent.
		boolean isSuccess = (returnCode == -1) || (returnCode >= 200 && returnCode < 300);
		result.setIsSuccess(isSuccess);
		if (!isSuccess) {
			result.setException(parseExceptionContent(returnCode, returnString));
		}
	}

	public int sendOperation(OperationScheduler stub) {
		// Returns the scheduler's task id, or -1 when no scheduler is given.
		if (stub != null) return stub.sendOperation(this);
		return -1;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setFragmentActivity(FragmentActivity fragmentActivity) {
		this.fragmentActivity = fragmentActivity;
	}

	/**
	 * Runs the parsing path directly on a string, without a request.
	 */
	public OperationResult testParseResult(Context context, String content) {
		return parseResponseString(context, content);
	}
}
