package me.garsavio.GarsavioDoctor.net.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.f.request.AbstractPostRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Subscribes this device to a health programme, or leaves it (HealthSubscribeRequest's path and
 * actions); a subscription posts the child's birthday, sex and nickname. The result is
 * Boolean.TRUE when the server answers isSucceed.
 */
public class SubscribeHealthProgramOperation extends AbstractPostRequest {
    private final SubscribeHealthProgramRequest request;

    public SubscribeHealthProgramOperation(SubscribeHealthProgramRequest request, OperationCallback callback) {
        super(callback);
        this.request = request;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/health/%d/subscribe/?platform=android&device_id=%s&action=%d",
                request.programId, DeviceInfo.getInstance(context.getApplicationContext()).getDeviceId(),
                request.isSubscribe() ? 1 : 2);
    }

    @Override
    protected String[] getPostData() {
        if (!request.isSubscribe()) {
            return null;
        }
        return new String[]{"birthday", request.birthday, "sex", request.sex, "nickname", request.nickname};
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resp) {
        try {
            return new OperationResult(new JSONObject(resp).getBoolean("isSucceed"));
        } catch (JSONException e) {
            return new OperationResult(Boolean.FALSE);
        }
    }
}
