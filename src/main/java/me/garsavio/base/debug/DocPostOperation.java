/*
 * Doctor-side text post to the current problem. The URL and body are built from activity state and
 * the given text. The response is not parsed, so callbacks get a null result, and the loop
 * callbacks never read it.
 */
package me.garsavio.base.debug;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.model.consult.Post;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AbstractPostRequest;
import me.garsavio.model.utils.PostContentBuilder;

final class DocPostOperation extends AbstractPostRequest {
    final DebugMineProblemDetailActivity activity;
    private String text;

    public DocPostOperation(DebugMineProblemDetailActivity activity, String text,
                            OperationCallback callback) {
        super(callback);
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final String buildUrlQuery() {
        // mProblemId is read when the URL is built, not when the operation is constructed.
        return String.format("/api/problem/%s/content/creation/", activity.mProblemId);
    }

    @Override
    protected final String[] getPostData() {
        ArrayList<Post> posts = new ArrayList<Post>();
        Post testPost = Post.createTextPost(text);
        posts.add(testPost);
        // Flat alternating key and value array: a doctor flag set to "1", and the content
        // generated from a single text post.
        return new String[]{"doctor", "1", "content", PostContentBuilder.generatePostContent(posts, null)};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        return null;
    }
}
