/*
 * Builder for one server API call, whose type argument is the class the JSON response is parsed
 * into. Callers set method, path, parameters and listeners through chained setters, then call
 * send. send either opens the login screen or stores the application context, builds the URL and
 * body, and queues the request. The built ApiJsonRequest reads this object's context, listeners
 * and toast flag back while parsing and delivering the response.
 */
package me.garsavio.libs;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.Assert;

import me.garsavio.base.activity.BaseActivity;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.yuerapp.account.YuerLoginActivity;

public abstract class ApiRequest<RESULT> {

    private static final String TAG = ApiRequest.class.getSimpleName();

    /**
     * Parameters are sent in the query string for GET or as the body for POST; a null value is
     * never stored through addParams.
     */
    private HashMap<String, Object> mParams = new HashMap<String, Object>();
    private boolean mIsJsonFormatParams = false;

    /**
     * Stays null until internalSend runs, so build must not be called before a send.
     */
    Context mContext;
    private int mMethod;
    private String mPath;
    private Response.Listener<RESULT> mListener;
    private Response.ErrorListener mErrorListener;
    /**
     * Extra callback that also receives this request; ApiJsonRequest calls it before any success
     * check.
     */
    ApiResponseListener<RESULT> mExListener;

    /**
     * Zero keeps Volley's default retry policy; any other value sets the timeout with one retry.
     */
    private int timeoutMillis = 0;
    private boolean needLogin = false;

    /**
     * Read by ApiJsonRequest to decide whether a lost connection shows a toast.
     */
    protected boolean mShowErrorToast = true;

    /**
     * In form mode, {a=1, ids=[2,3]} becomes "a=1&ids[]=2&ids[]=3", in HashMap key order. In JSON
     * mode, the whole map is serialized as one JSON object.
     */
    private String getParamsString() {

        String paramStr;
        if (mIsJsonFormatParams) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            paramStr = gson.toJson(mParams);
        } else {
            StringBuilder sb = new StringBuilder();
            if (mParams != null && !mParams.isEmpty()) {
                Set<String> paramNames = mParams.keySet();
                for (String paramName : paramNames) {
                    Object param = mParams.get(paramName);
                    if (param != null) {
                        try {
                            if (param instanceof List<?>) {
                                List<?> paramList = (List<?>) param;
                                for (Object p : paramList) {
                                    String value = URLEncoder.encode(p.toString(), "UTF-8");
                                    sb.append("&").append(paramName).append("[]=").append(value);
                                }
                            } else {
                                String value = URLEncoder.encode(param.toString(), "UTF-8");
                                sb.append("&").append(paramName).append("=").append(value);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (sb.length() > 0) {
                    // Every pair was written with a leading "&", so the first one is removed.
                    sb.deleteCharAt(0);
                }
            }
            paramStr = sb.toString();
        }
        return paramStr;
    }

    final void logError(VolleyError error) {
        new StringBuilder().append(error.getMessage());
        error.printStackTrace();
    }

    private void logRequest(Request request) {

    }

    final void logResponse(NetworkResponse response, RESULT result) {

    }

    public ApiRequest<RESULT> addParamMap(Map<String, ?> map) {
        mParams.putAll(map);
        return this;
    }

    /**
     * Add http parameters. Array not allowed, use List instead.
     */
    public ApiRequest<RESULT> addParams(Object... namesAndValues) {
        // Arguments alternate name and value, so an odd count fails the assertion. Each name must
        // be a non-null String.
        Assert.assertTrue(namesAndValues.length % 2 == 0);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            String key = (String) namesAndValues[i];
            Assert.assertNotNull(key);
            Object value = namesAndValues[i + 1];
            // A null value is skipped, not sent, so optional parameters can be passed without
            // checks.
            if (value == null) continue;
            // Arrays are rejected because getParamsString expands only a List into repeated name[]
            // pairs.
            Assert.assertFalse("Use List instead of Array", value.getClass().isArray());
            mParams.put(key, value);
        }
        return this;
    }

    protected void appendStatInfo(StringBuilder builder) {
        AppConfig config = AppConfig.getInstance(GarsavioApp.getApplicationContext(mContext));
        String statInfo = config.getStatInfo();
        // A subclass that returns false from needStatInfo gets no stat info in the URL.
        if (!needStatInfo()) return;
        // Uses "?" when the URL has no query yet and "&" otherwise.
        if (builder.toString().indexOf("?") < 0) {
            builder.append("?").append(statInfo);
        } else {
            builder.append("&").append(statInfo);
        }
    }

    /**
     * Example: path "/api/x" with {a=1} as GET gives mainHost + "/api/x?a=1&" + stat info. With
     * POST, the URL gets "?" + stat info and "a=1" becomes the body. The method field starts at 0,
     * Volley's GET value.
     */
    public Request<RESULT> build() {
        AppConfig config = AppConfig.getInstance(mContext.getApplicationContext());
        String baseUrl = config.mainHost();
        StringBuilder buffer = new StringBuilder(baseUrl);
        buffer.append(mPath);

        String requestBody = null;
        if (mMethod == Method.GET) {
            if (!mParams.isEmpty()) {
                if (buffer.indexOf("?") < 0) {
                    buffer.append("?").append(getParamsString());
                } else {
                    buffer.append("&").append(getParamsString());
                }
            }
        } else if (mMethod == Method.POST) {
            requestBody = getParamsString();
        } else {
            // Only GET and POST are built; any other method throws here, before anything is
            // queued.
            throw new IllegalArgumentException("Unsupport method: " + mMethod);
        }
        appendStatInfo(buffer);

        Request<RESULT> req = new ApiJsonRequest(this, mMethod, buffer.toString(), requestBody, mListener, mErrorListener);
        return req;
    }

    /**
     * Returns the live map, so changes made through it alter what build sends.
     */
    public HashMap<String, Object> getParams() {
        return mParams;
    }

    /**
     * With needLogin set, nothing is built or queued and null is returned; callers must allow for
     * a null request.
     */
    protected Request internalSend(Context context, Object tag) {

        Request req = null;
        if (needLogin) {
            new IntentEx(context, YuerLoginActivity.class).startActivity(context);
        } else {
            // The application context is kept, not the caller's, because it is held for the
            // request's whole life.
            mContext = context.getApplicationContext();
            req = build();
            if (this.timeoutMillis != 0) {
                // Volley's DefaultRetryPolicy takes the timeout, the retry count (here 1) and the
                // default backoff multiplier.
                req.setRetryPolicy(new DefaultRetryPolicy(this.timeoutMillis, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            }
            // The activity or fragment passed to send becomes the queue tag for this request.
            RequestManager.getInstance(context).addToRequestQueue(req, tag);
            logRequest(req);
        }

        return req;
    }

    protected boolean needStatInfo() {
        return true;
    }

    /**
     * Custom success handler
     */
    protected void onSuccess(Context context, RESULT result) {
    }

    /**
     * Each send overload does the same work and differs only in the tag type passed on.
     */
    public Request send(Context context, Object tag) {
        return internalSend(context, tag);
    }

    public <T> Request send(Context context, BaseActivity<T> activity) {
        return internalSend(context, activity);
    }

    public Request send(Context context, CYSupportActivity activity) {
        return internalSend(context, activity);
    }

    public Request send(Context context, CYDoctorFragment fragment) {
        return internalSend(context, fragment);
    }

    public ApiRequest setErrorListener(Response.ErrorListener mErrorListener) {
        this.mErrorListener = mErrorListener;
        return this;
    }

    public ApiRequest setExListener(ApiResponseListener<RESULT> mExListener) {
        this.mExListener = mExListener;
        return this;
    }

    /**
     * JSON mode also applies to GET, in which case the JSON text is appended to the URL as is.
     */
    public void setJsonFormatParams(boolean json) {
        this.mIsJsonFormatParams = json;
    }

    public ApiRequest setListener(Response.Listener<RESULT> mListener) {
        this.mListener = mListener;
        return this;
    }

    public ApiRequest setMethod(int mMethod) {
        this.mMethod = mMethod;
        return this;
    }

    /**
     * When set, sending opens the login screen instead of sending the request.
     */
    public ApiRequest setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    /**
     * The path is a format string: setPath("/user/%d/", 5) stores "/user/5/", which build appends
     * to the main host.
     */
    public ApiRequest setPath(String path, Object... args) {
        mPath = String.format(path, args);
        return this;
    }

    public void setTimeOutMillis(int millis) {
        this.timeoutMillis = millis;
    }
}
