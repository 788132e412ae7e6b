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
 * Posts a comment on a health programme's tip, or a reply to one of its comments. The result is
 * Boolean.TRUE when the server answers isSucceed.
 */
public class HpReplyOperation extends AbstractPostRequest {
    private final HpReplyRequest request;

    public HpReplyOperation(HpReplyRequest request, OperationCallback callback) {
        super(callback);
        this.request = request;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/health/%d/tip/%d/comment/?device_id=%s", request.programId,
                request.tipId, DeviceInfo.getInstance(context.getApplicationContext()).getDeviceId());
    }

    @Override
    protected String[] getPostData() {
        if (request.commentId == -1) {
            return new String[]{"content", request.content};
        }
        return new String[]{"content", request.content, "reply_to", String.valueOf(request.commentId)};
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
