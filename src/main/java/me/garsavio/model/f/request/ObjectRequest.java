/*
 * A general request described entirely by constructor arguments: a URL, an HTTP method, optional
 * name/value params, caching options and a result class. The overridden hooks return the stored
 * values. parseResponseString creates a fresh instance of the class by reflection and fills it
 * with fromJSONObject. The shorter constructors chain to the seven-argument one, filling in GET,
 * no params, forceLoad true and zero cache duration.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.pref.JsonModel;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

/**
 * Request whose response is parsed into an instance of the given model class.
 */
public class ObjectRequest extends BaseOperation {

    /**
     * These initializers are always overwritten, because every constructor chains to the
     * seven-argument one, which assigns all fields.
     */
    private HttpMethod mMethod = HttpMethod.GET;
    private int mCacheDuration = 0;
    private boolean mForceLoad = true;

    // url without params;
    private String mURL;

    // the type of the result;
    private Class<?> mResultClazz;

    // params for POST request, even elements are names, odd elements are values.
    private String[] mParams;

    public ObjectRequest(String url, Class<?> resultClazz, HttpMethod method, OperationCallback callback) {
        this(url, resultClazz, null, method, callback);
    }

    public ObjectRequest(String url, Class<?> resultClazz, OperationCallback callback) {
        this(url, resultClazz, HttpMethod.GET, callback);
    }

    public ObjectRequest(String url, Class<?> resultClazz, String[] params, HttpMethod method, OperationCallback callback) {
        this(url, resultClazz, params, method, true, 0, callback);
    }

    public ObjectRequest(String url, Class<?> resultClazz, String[] params, HttpMethod method, boolean forceLoad, int cacheDuration, OperationCallback callback) {
        super(callback);
        mURL = url;
        mResultClazz = resultClazz;
        mParams = params;
        mMethod = method;
        mForceLoad = forceLoad;
        mCacheDuration = cacheDuration;
    }

    @Override
    public String buildUrlQuery() {
        return mURL;
    }

    @Override
    protected int cacheDuration() {
        return mCacheDuration;
    }

    @Override
    protected boolean forceLoad() {
        return mForceLoad;
    }

    @Override
    public HttpMethod getMethod() {
        return mMethod;
    }

    @Override
    protected String[] getPostData() {
        return mParams;
    }

    @Override
    protected OperationResult parseResponseString(
            Context context, String resultContent) {
        OperationResult operationResult = null;
        if (context.getResources().getBoolean(R.bool.on_test)) {
            buildUrlQuery();
        }
        // With no result class the result wraps null, and the reply is not parsed at all.
        if (mResultClazz == null) {
            operationResult = new OperationResult(null);
        } else {
            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(resultContent);
                // The class needs an accessible no-argument constructor, since newInstance
                // failures are caught. It must also extend JsonModel; otherwise the cast throws a
                // ClassCastException, which is not caught here.
                JsonModel instance = (JsonModel) mResultClazz.newInstance();
                return new OperationResult(((JsonModel) instance.fromJSONObject(jsonObj)));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // Every caught failure, including a reply that is not a JSON object, falls through to
            // a result wrapping null.
            operationResult = new OperationResult(null);
        }
        return operationResult;
    }
}
