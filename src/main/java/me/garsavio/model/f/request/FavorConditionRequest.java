/*
 * Builds a POST to the condition favorites endpoint; the ids travel in the query string, not the
 * body. The body is null and the reply is not parsed.
 */
package me.garsavio.model.f.request;

import android.content.Context;
import android.text.TextUtils;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import java.net.URLEncoder;
import java.util.ArrayList;

public final class FavorConditionRequest extends AbstractPostRequest {
    private String mCollectedIdStr = "";

    public FavorConditionRequest(ArrayList<String> mCollectedIds, boolean isFavor, OperationCallback cb) {
        super(cb);
        if (mCollectedIds != null) {
            // Ids are joined with "|", so [a, b, c] gives "a|b|c". A null list leaves the empty
            // default, and an empty list gives "".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mCollectedIds.size(); i++) {
                if (i > 0) {
                    sb.append("|");
                }
                sb.append(mCollectedIds.get(i));
            }
            this.mCollectedIdStr = sb.toString();
        }
    }

    public final String buildUrlQuery() {
        String format = "/api/favor/condition/%s";
        Object[] args = new Object[1];
        // With no ids the URL ends at the bare path. Otherwise the joined string is URL-encoded,
        // so "a|b" becomes ?id=a%7Cb.
        args[0] = TextUtils.isEmpty(this.mCollectedIdStr) ? "" : "?id=" + URLEncoder.encode(this.mCollectedIdStr);
        return String.format(format, args);
    }

    protected final String[] getPostData() {
        return null;
    }

    protected final OperationResult parseResponseString(Context context, String resp) {
        return null;
    }
}
