/*
 * Turns a Volley network response into the result object of the ApiRequest that built it, and
 * delivers it to that request's listeners. A 302 or 401 status logs the user out and becomes an
 * error; any other body is parsed with Gson into the request's generic type. On delivery, the
 * extra listener runs first, then any ApiResult is checked. A failed ApiResult goes only to the
 * error listener and a toast. Everything else reaches onSuccess and then the normal listener.
 */
package me.garsavio.libs;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.account.User;

final class ApiJsonRequest extends JsonRequest 
{   
	
	ApiJsonRequest(ApiRequest apiRequest, int method, String url, String body, Response.Listener listener, Response.ErrorListener errorListener)
	{
	   super(method, url, body, listener, errorListener);
	   request = apiRequest;
	}   
	
	protected final Response parseNetworkResponse(NetworkResponse networkResponse)
    {
        Response result;
        // Both statuses are taken as an expired session: logout runs only if someone is still
        // logged in, so repeated expirations are harmless, and the body is never parsed.
        if(networkResponse.statusCode == 302 || networkResponse.statusCode == 401)
        {
            if(User.getUser(request.mContext).isLoggedIn())
                User.getUser(request.mContext).logout();
            result = Response.error(new VolleyError("登录已过期"));
        } else
        {
            String s = new String(networkResponse.data);
            Object obj;
            try
            {
                // result type is the generic argument of the concrete ApiRequest subclass
                Type type = ((ParameterizedType)request.getClass().getGenericSuperclass()).getActualTypeArguments()[0];

                com.google.gson.Gson gson = new com.google.gson.Gson();
                // The type works only for a class that directly extends ApiRequest with a type
                // argument, such as new ApiRequest<Foo>(){}; otherwise the cast or index throws,
                // and the catch below turns that into an error.
                obj = gson.fromJson(s, type);
                request.logResponse(networkResponse, obj);
                result = Response.success(obj, null);
            }
            catch(Exception exception)
            {
                // Parse and reflection failures alike reach the error listener, carrying only the
                // exception message.
                result = Response.error(new VolleyError(exception.getMessage()));
            }

        }
        return result;
    }
     
    public final void deliverError(VolleyError volleyError)
    {
        super.deliverError(volleyError);
        // Only a NoConnectionError shows the retry toast, and only when the request allows error
        // toasts; the error listener has already run by then.
        if(request.mShowErrorToast && (volleyError instanceof com.android.volley.NoConnectionError))
            Toast.makeText(request.mContext, R.string.network_error_retry, Toast.LENGTH_SHORT).show();
        request.logError(volleyError);
    }
    
    protected final void deliverResponse(Object obj) 
    { 
    	// The extra listener sees every parsed result, including an ApiResult whose success is
    	// false.
    	if(request.mExListener != null)
            request.mExListener.onResponse(request, obj);
        if(obj instanceof ApiResult)
        {
            ApiResult apiresult = (ApiResult)obj;
            apiresult.toastResult(request.mContext);
            // A failed ApiResult returns early, so neither onSuccess nor the normal listener runs
            // for it.
            if(!apiresult.success)
            {
                if(getErrorListener() != null)
                    getErrorListener().onErrorResponse(new VolleyError(apiresult.msg));
			    Toast.makeText(request.mContext, apiresult.msg, Toast.LENGTH_SHORT).show(); 
                return;
            } 
        }
        // onSuccess runs before the normal listener, so a subclass can act on the result before
        // the caller sees it.
        request.onSuccess(request.mContext, obj);  
        super.deliverResponse(obj);
    }
    
    /**
     * The request supplies the context, the toast flag and the callbacks used above.
     */
    final ApiRequest request;

}
