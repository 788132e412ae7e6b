/*
 * An operation whose URL, HTTP method, form parameters, cache duration, forced-load flag and
 * result model class are all passed in rather than fixed. The reply is read as a JSON array. Each
 * object element becomes an instance of the result class through reflection and fromJSONObject,
 * and the list passes through postAdded before it is wrapped in an OperationResult. If there is no
 * result class, or parsing fails, the result wraps null.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

public final class GenericRequest extends BaseOperation {

    /**
     * Must be a JsonModel type with an accessible no-argument constructor, because parseJSONArray
     * creates it with newInstance and casts it.
     */
    private Class<?> mResultClass;
    private String mURL;
    private String[] mParams;
    private HttpMethod mMethod = HttpMethod.GET;
    private int mCacheDuration = 0;
    private boolean mForceLoad = true;

    /**
     * The shortest constructor uses GET, no parameters, a forced load and a cache duration of 0.
     */
    public GenericRequest(String url, Class<?> clas, OperationCallback callback) {
        this(url, clas, true, 0, callback);
    }

    public GenericRequest(String url, Class<?> clas, boolean force, int cacheDuration, OperationCallback callback) {
        this(url, clas, null, HttpMethod.GET, force, cacheDuration, callback);
    }

    /**
     * Every other constructor delegates here. meth is stored as given, so passing null replaces
     * the GET default.
     */
    public GenericRequest(String url, Class<?> clas, String params[], HttpMethod meth, boolean force, int cacheDuration, OperationCallback callback) {
        super(callback);
        this.mURL = url;
        this.mResultClass = clas;
        this.mParams = params;
        this.mMethod = meth;
        this.mForceLoad = force;
        this.mCacheDuration = cacheDuration;
    }

    @Override
    public final String buildUrlQuery() {
        return mURL;
    }

    @Override
    protected final int cacheDuration() {
        return this.mCacheDuration;
    }

    @Override
    protected final boolean forceLoad() {
        return this.mForceLoad;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.mMethod;
    }

    @Override
    protected final String[] getPostData() {
        return this.mParams;
    }

    protected final OperationResult parseJSONArray(Context ctx, JSONArray ary)
    {
        ArrayList results = new ArrayList();
        // optJSONObject returns null for elements that are not JSON objects, and those elements
        // are skipped. The output list can therefore be shorter than the array.
        for (int i = 0; i < ary.length(); i++)
        {
            JSONObject item = ary.optJSONObject(i);
            if (item != null) {
                try
                {
                    // A new instance is made for each element. If instantiation fails, the stack
                    // trace is printed, that element is dropped and the loop continues.
                    JsonModel model = (JsonModel)this.mResultClass.newInstance();
                    // A ClassCastException from this cast is not caught here. It reaches the catch
                    // in parseResponseString, which then wraps null.
                    results.add((JsonModel) model.fromJSONObject(item));
                }
                catch (IllegalAccessException e)
                {
                    e.printStackTrace();
                }
                catch (InstantiationException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return new OperationResult(postAdded(results));
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        return parseResponseString(context, response, false);
    }

    /**
     * The isPageResult flag does not affect the parsing below. The two-argument overload passes
     * false.
     */
    protected final OperationResult parseResponseString(Context context, String response, boolean isPageResult) {
        OperationResult r;
        if (this.mResultClass == null)
        {
            r = new OperationResult(null);
        }
        else
        {
            try {
                // A top-level JSON object, rather than an array, throws here and gives an
                // OperationResult that wraps null.
                JSONArray array = new JSONArray(response);
                r = parseJSONArray(context, array);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                r = new OperationResult(null);
            }
        }
        return r;
    }

    /**
     * Returns the list unchanged. Parsed items pass through it just before they are wrapped.
     */
    protected final List<JsonModel> postAdded(List<JsonModel> list) {
        return list;
    }
}
