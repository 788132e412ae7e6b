/*
 * GET request that refunds a problem. The URL path embeds the problem id, so id 123 gives
 * /api/clinic/problem/123/refund/, and no post data is sent.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.AbstractGetRequest;

public final class RefundRequest extends AbstractGetRequest {
    private String mProblemId;

    public RefundRequest(String id, OperationCallback callback) {
        super(callback);
        mProblemId = id;
    }

    @Override
    protected final String[] getPostData() {
        return new String[0];
    }

    @Override
    public final String buildUrlQuery() {
        return String.format("/api/clinic/problem/%s/refund/", mProblemId);
    }
}
