/*
 * Posts an image value to a health program's personal_info endpoint and parses the reply into an
 * AvatarInfo. The program id fills the URL path and the image is the only form field, both taken
 * from the HealthProgramParams given at construction.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.evaluation.AvatarInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class HealthProgramInfoRequest extends AbstractPostRequest {
    private HealthProgramParams mParams;

    public HealthProgramInfoRequest(HealthProgramParams params, OperationCallback callback) {
        super(callback);

        mParams = params;
    }

    @Override
    public final String buildUrlQuery() {
        // The id fills the %s slot, so id 12 gives /api/v4/health_program/12/personal_info/.
        return String.format("/api/v4/health_program/%s/personal_info/", mParams.mProgramId);
    }

    @Override
    protected final String[] getPostData() {
        return new String[] {
            "image", mParams.mImage
        };
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String dataString) {
        return new OperationResult(new AvatarInfo().fromJSONString(dataString));
    }
}
