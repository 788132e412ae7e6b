/*
 * Polls for pending push content, telling the server the last fetch time and whether the previous
 * fetch succeeded, and wraps the reply in a PushHelper. Every received body and the outcome of
 * decoding it are written to the file log.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONObject;

import me.garsavio.cyutil.os.LogUtils;
import me.garsavio.model.push.PushHelper;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class PushRequest extends AbstractGetRequest {
    private String mLastTime;
    private boolean mSucceed;

    public PushRequest(String lastTime, boolean succeed, OperationCallback callback) {
        super(callback);

        mLastTime = lastTime;
        mSucceed = succeed;
    }

    @Override
    public final String buildUrlQuery() {
        // mSucceed renders as the text true or false.
        return "/api/alert/android_push/?last_time=" + mLastTime + "&succ=" + mSucceed;
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String dataString) {
        PushHelper helper = null;

        LogUtils.fileLog(context, "received push content: " + dataString);
        try {
            JSONObject obj = new JSONObject(dataString);
            helper = new PushHelper(obj);

            LogUtils.fileLog(context, "decode push content ok");
        } catch (Exception e) {
            LogUtils.fileLog(context, "decode push content failed");
            e.printStackTrace();
            helper = null;
        }
        return new OperationResult(helper);
    }
}
