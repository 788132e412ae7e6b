/*
 * Submits user feedback. The constructor flattens the posts into a content string using
 * PostContentBuilder. getPostData then sends content and version, plus each of device id, score
 * and cell phone that is non-empty. The reply is not parsed.
 */
package me.garsavio.model.f.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.model.consult.Post;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.utils.PostContentBuilder;

public final class FeedbackRequest extends AbstractPostRequest{
    private String cellphone;
    private String content;
    private String deviceId;
    private String score;
    private String version;

    public FeedbackRequest(ArrayList<Post> posts, String cellphone, String version, String score, String deviceId, OperationCallback callback){
        super(callback);
        // The content string is built once, here. Later changes to the posts list do not change
        // what is sent.
        content = PostContentBuilder.generatePostContent(posts, null);
        this.version = version;
        this.score = score;
        this.cellphone = cellphone;
        this.deviceId = deviceId;

        // The constructor calls getPostData, which reads the fields, so the fields must be
        // assigned before this call.
        String[] data = getPostData();
        String s = "";
        for (int i = 0; i < data.length; i++) {
            s = s + data[i] + ",";
        }
    }

    @Override
    public final String buildUrlQuery(){
        return "/api/v4/feedback/content/user_create/";
    }

    @Override
    protected final String[] getPostData(){
        ArrayList arrayList = new ArrayList();
        arrayList.add("content");
        arrayList.add(this.content);
        arrayList.add("version");
        // Content and version are always added, even when their values are null.
        arrayList.add(this.version);
        // TextUtils.isEmpty treats null and "" the same way, and either one drops the pair. For
        // example, deviceId null, score "5" and cellphone "" give ["content", c, "version", v,
        // "score", "5"].
        if (!TextUtils.isEmpty(this.deviceId))
        {
            arrayList.add("device_id");
            arrayList.add(this.deviceId);
        }
        if (!TextUtils.isEmpty(this.score))
        {
            arrayList.add("score");
            arrayList.add(this.score);
        }
        if (!TextUtils.isEmpty(this.cellphone))
        {
            arrayList.add("cell_phone");
            arrayList.add(this.cellphone);
        }
        return (String[])arrayList.toArray(new String[0]);
    }

    @Override
    protected final OperationResult parseResponseString(Context ctx, String s)
    {
        return null;
    }
}
