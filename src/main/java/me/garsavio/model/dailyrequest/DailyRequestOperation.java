package me.garsavio.model.dailyrequest;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import me.garsavio.cyutil.garsavio.UrlUtils;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AbstractGetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class DailyRequestOperation extends AbstractGetRequest {
    public DailyRequestOperation(OperationCallback callback) {
        super(callback);
    }

    /**
     * getLine1Number can return null or empty. "unknown" is sent in that case. The call needs the
     * phone-state permission.
     */
    @Override
    public final String buildUrlQuery() {
        String phoneNumber = ((TelephonyManager) this.getContext()
				.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
		String urlString = "/api/daily_request/?phone="
				+ ((TextUtils.isEmpty(phoneNumber)) ? "unknown" : phoneNumber);

		String url = UrlUtils.appendToUrl(
				this.getContext(), urlString);
		return url;
    }

    /**
     * A malformed body still yields a result holding only field defaults, and the success callback
     * stores it.
     */
    @Override
    protected final OperationResult parseResponseString(Context c, String content) {
        DailyRequestData result = new DailyRequestData();
        try {
            JSONObject object = new JSONObject(content);
            result.fromJSONObject(object);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        OperationResult operationResult = new OperationResult(result);
        return operationResult;
    }

}
