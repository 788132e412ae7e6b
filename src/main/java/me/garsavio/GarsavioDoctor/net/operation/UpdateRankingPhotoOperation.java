package me.garsavio.GarsavioDoctor.net.operation;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.f.request.AbstractPostRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Sets this device's photo (after losing weight) and icon in a lose-weight programme's ranking,
 * both as uploaded image addresses; an empty one is left as it was. The result is Boolean.TRUE
 * when the server answers isSucceed.
 */
public class UpdateRankingPhotoOperation extends AbstractPostRequest {
    private final String programId;
    private final String photo;
    private final String icon;

    public UpdateRankingPhotoOperation(String programId, String photo, String icon, OperationCallback callback) {
        super(callback);
        this.programId = programId;
        this.photo = photo;
        this.icon = icon;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/health/%s/rank_photo/?device_id=%s", programId,
                DeviceInfo.getInstance(context.getApplicationContext()).getDeviceId());
    }

    @Override
    protected String[] getPostData() {
        return new String[]{"photo", photo == null ? "" : photo, "icon", icon == null ? "" : icon};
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
