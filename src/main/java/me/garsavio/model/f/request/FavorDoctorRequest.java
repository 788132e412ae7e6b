/*
 * Sends a POST to the doctor favorites endpoint with the collected ids only in the URL, a null
 * body and no parsing of the reply.
 */
package me.garsavio.model.f.request;

import android.content.Context;
import android.text.TextUtils;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import java.net.URLEncoder;
import java.util.ArrayList;

public final class FavorDoctorRequest extends AbstractPostRequest {
    private String mCollectedIdStr = "";

    public FavorDoctorRequest(ArrayList<String> mCollectedIds, OperationCallback cb) {
        super(cb);
        
        // A null list keeps the empty default; otherwise the ids are joined by "|", so [7, 9]
        // gives "7|9".
        if (mCollectedIds != null) {
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < mCollectedIds.size(); i++) {
                if (i > 0) {
                    sb.append("|");
                }
                
                sb.append(mCollectedIds.get(i));
            }            
            this.mCollectedIdStr = sb.toString();
        }
    }

    public final String buildUrlQuery()
    {
        // An empty id string adds no query. Otherwise the joined ids are URL-encoded into ?id=,
        // which turns "|" into %7C.
        return String.format("/api/favor/doctor/%s", TextUtils.isEmpty(this.mCollectedIdStr) ?  "" : "?id=" + URLEncoder.encode(this.mCollectedIdStr));
    }
    
    protected final String[] getPostData() {
        return null;
    }

    protected final OperationResult parseResponseString(Context context, String json) {
        return null;
    }

}
