/*
 * A post request that creates a community post from a title, a content list and a community id,
 * and reads the reply as an ErrorResult.
 */
package me.garsavio.yuerapp.news.subscription;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.f.request.AbstractPostRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.yuerapp.news.newscontent.model.ErrorResult;
import me.garsavio.yuerapp.news.newscontent.model.PostContent;

public final class CreatePostRequest extends AbstractPostRequest{

    private String mTitle;
    private ArrayList<PostContent> mContents;
    private int mCommunityId;

    public CreatePostRequest(OperationCallback callback, String title, ArrayList<PostContent> contents, int communityId) {
        super(callback);
        mTitle = title;
        mContents = contents;
        mCommunityId = communityId;
    }

    @Override
    public final String buildUrlQuery() {
        return "/community/post/create_new_post/";
    }

    @Override
    protected final String[] getPostData() {
        // Data is given as flat key and value pairs. The id becomes text by concatenation, for
        // example 7 gives "7". Content is sent as the list's toString, so PostContent's toString
        // decides its format, and a null content list fails here.
        return new String[]{"community_id", "" + mCommunityId, "title", mTitle,"content", mContents.toString()};
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new ErrorResult();
    }
}
