/*
 * Edit screen for posting a comment on a news article, built on BasePostEditActivity. Intent
 * extras supply the article id, a comment id and the screen title. The title input is hidden, and
 * at most one picture can be selected. After the images upload, commitPostInfo sends the text and
 * a JSON array of image URLs in an AddNewsCommentRequest, and CommentCommitCallback reports the
 * result back.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.yuerapp.news.AddNewsCommentRequest;
import me.garsavio.yuerapp.news.composer.ImageUploadItem;

import org.json.JSONArray;

/**
 * 文章-点评(回复)创建
 */
public class NewsPostEditActivity extends BasePostEditActivity {

    @IntentArgs(key = "z0")
    protected int mNewsId;
    @IntentArgs(key = "reply_id")
    protected String mCommentId;
    @IntentArgs(key = "d5")
    protected String mTitle;
    protected int maxCount = 1;

    private static final int MAX_PIC_COUNT_FOR_NEWS = 1;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(mTitle);
        mTitleView.setVisibility(View.GONE);
    }

    @Override
    protected void commitPostInfo(ArrayList<ImageUploadItem> items) {
        String content = mTextEditFragment.getContent();
        String imgs = getImageList(items);
        final AddNewsCommentRequest addNewsCommentRequest = new AddNewsCommentRequest(mNewsId,
                mCommentId, content, imgs, new CommentCommitCallback(this, content));
        addNewsCommentRequest.sendOperation(getScheduler());
    }

    @Override
    protected int getMaxPicSelectedNum() {
        return MAX_PIC_COUNT_FOR_NEWS;
    }

    /**
     * Items with remote URLs "a" and "b" give ["a","b"]; a null list yields an empty string rather
     * than "[]".
     */
    private String getImageList(ArrayList<ImageUploadItem> items) {
        String imgs = "";
        ArrayList<String> imgIds = new ArrayList<String>();
        if (items != null) {
            for (ImageUploadItem item : items) {
                imgIds.add(item.remoteUrl);
            }
            JSONArray imgObj = new JSONArray();
            for (String id : imgIds) {
                imgObj.put(id);
            }
            imgs = imgObj.toString();
        }
        return imgs;
    }

    @Override
    protected boolean isContentValid(String title, String content, ArrayList<Uri> uris) {
        // Only the content is checked, and title and pictures are ignored. Null or empty content
        // shows a prompt and blocks the commit.
        if (!TextUtils.isEmpty(content)) {
            return true;
        } else {
            showToast("请输入评论内容");
            return false;
        }
    }
}
