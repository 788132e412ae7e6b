/*
 * Sends a comment on a news item to the server. The comment can be a reply, can carry images, or
 * both. The base class builds the request from buildUrlQuery and getPostData, and it reads the
 * response into the NewsComment returned by prepareResultObject. getPostData picks its form fields
 * according to which optional values are non-empty.
 */
package me.garsavio.yuerapp.news;

import android.text.TextUtils;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.evaluation.NewsComment;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.AbstractPostRequest;

public final class AddNewsCommentRequest extends AbstractPostRequest
{
    private String mComment;
    private String mImageList;
    private int mNewsId;
    private String mReplyId;

    public AddNewsCommentRequest(int newsId, String replyId, String comment, String imageList, OperationCallback callback)
    {
        super(callback);
        mReplyId = "";
        mNewsId = newsId;
        mReplyId = replyId;
        mComment = comment;
        mImageList = imageList;
    }

    @Override
    public final String buildUrlQuery()
    {
        // The news id goes into the path, so id 42 gives "/api/v4/news/42/add_comment/".
        return String.format("/api/v4/news/%d/add_comment/", new Object[] {
            Integer.valueOf(mNewsId)
        });
    }

    @Override
    protected final String[] getPostData()
    {
        // The result is alternating key/value pairs with "content" always first, and it is sent
        // even when the comment is null or empty. "comment_id" and "image_list" are added only
        // when non-empty, and TextUtils.isEmpty treats null and "" alike. For example, replyId "7"
        // with a null imageList yields content and comment_id only.
        if (!TextUtils.isEmpty(mReplyId) && !TextUtils.isEmpty(mImageList))
        {
            return (new String[] {
                "content", mComment, "comment_id", mReplyId, "image_list", mImageList
            });
        }
        if (!TextUtils.isEmpty(mImageList))
        {
            return (new String[] {
                "content", mComment, "image_list", mImageList
            });
        }
        if (!TextUtils.isEmpty(mReplyId))
        {
            return (new String[] {
                "content", mComment, "comment_id", mReplyId
            });
        } else
        {
            return (new String[] {
                "content", mComment
            });
        }
    }

    @Override
    protected final JsonModel prepareResultObject()
    {
        // Each call returns a new NewsComment to receive the parsed response.
        return new NewsComment();
    }
}
