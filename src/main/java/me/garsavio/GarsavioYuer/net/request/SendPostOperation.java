package me.garsavio.GarsavioYuer.net.request;

import org.json.JSONArray;

import java.util.List;

import me.garsavio.model.f.request.AbstractPostRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.UploadTask;

/**
 * Sends a new post, or a reply to postId (and to the floor replyId) with its already uploaded
 * pictures.
 */
public class SendPostOperation extends AbstractPostRequest {
    private final String title;
    private final String content;
    private final String postId;
    private final String replyId;
    private final List<UploadTask> images;

    public SendPostOperation(String title, String content, String postId, String replyId,
            List<UploadTask> images, OperationCallback callback) {
        super(callback);
        this.title = title;
        this.content = content;
        this.postId = postId;
        this.replyId = replyId;
        this.images = images;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/yuer/bbs/post/create/";
    }

    @Override
    protected String[] getPostData() {
        JSONArray urls = new JSONArray();
        for (UploadTask image : images) {
            urls.put(image.uploadedUrl);
        }
        return new String[] {"title", title, "content", content, "post_id", postId == null ? "" : postId,
                "reply_id", replyId == null ? "" : replyId, "images", urls.toString()};
    }
}
