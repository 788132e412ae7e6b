/*
 * Posts user feedback to the feedback endpoint as key/value form pairs, sending the phone number
 * and type only when they are non-empty. The server reply is not parsed, so parseResponseString
 * always yields null.
 */
package me.garsavio.model.f.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class FeedbackRequest2 extends AbstractPostRequest {
    private String content;
    private String phoneNumber;
    private String type;

    public FeedbackRequest2(String feedback, String phone, String feedbackType, OperationCallback callback) {
        super(callback);

        content = feedback;
        phoneNumber = phone;
        type = feedbackType;

        String[] postData = getPostData();
        String postDataString = "";
        for (int i = 0; i < postData.length; i++) {
            postDataString += (postData[i] + ",");
        }
    }

    @Override
    public final String buildUrlQuery() {
        return "/yuer/api/user/feedback/";
    }

    @Override
    protected final String[] getPostData() {
        // Pairs are flattened as key, value, key, value; the content pair is always sent, even
        // when the content is null or empty.
        ArrayList<String> postData = new ArrayList<String>();
        postData.add("content");
        postData.add(content);

        // TextUtils.isEmpty treats null and the empty string alike, so either one omits the
        // phone_number pair.
        if (!TextUtils.isEmpty(phoneNumber)) {
            postData.add("phone_number");
            postData.add(phoneNumber);
        }

        if (!TextUtils.isEmpty(type)) {
            postData.add("type");
            postData.add(type);
        }

        return postData.toArray(new String[0]);
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String dataString) {
        return null;
    }
}
