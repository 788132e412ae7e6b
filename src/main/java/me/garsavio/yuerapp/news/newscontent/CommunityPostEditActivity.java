/*
 * Lets the user write a new community post with a title, text and up to nine pictures, and sends
 * it as a CreatePostRequest. Unsent work is kept as a draft in preferences under a key built from
 * the user and the community. onContinueCreate restores that draft. onDestroy either removes it
 * after a commit or saves the current fields. commitPostInfo builds the body as one text block
 * followed by one image block for each uploaded item.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.news.composer.ImageUploadItem;
import me.garsavio.yuerapp.news.newscontent.model.ArticleContent;
import me.garsavio.yuerapp.news.newscontent.model.PostContent;
import me.garsavio.yuerapp.news.subscription.CreatePostRequest;

public class CommunityPostEditActivity extends BasePostEditActivity {
    /**
     * The full key is this prefix plus the username, "_" and the community id. For user "u1" and
     * community 12 it is "community_new_post_cache_u1_12".
     */
    public static final String PRE_NEW_POST_CACHE = "community_new_post_cache_";
    @IntentArgs(key = "community_id")
    protected int mCommunityId;
    /**
     * Only onCheck sets this. onDestroy reads it to choose between deleting the draft and saving
     * it.
     */
    boolean mHasCommit = false;

    private void getCache() {
        String articleContentStr = PreferenceUtils.getPreference(this, getCacheKey());
        // When no draft is stored the string is empty and nothing is restored. Stored picture
        // strings are parsed back into Uri objects.
        if (!TextUtils.isEmpty(articleContentStr)) {
            ArticleContent articleContent = (ArticleContent) new ArticleContent()
                    .fromJSONString(articleContentStr);
            mTextEditFragment.setTitle(articleContent.title);
            mTextEditFragment.setContent(articleContent.content);
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (String uri : articleContent.uriStrings) {
                uris.add(Uri.parse(uri));
            }
            mPicEditFragment.setPicUris(uris);
        }
    }

    private String getCacheKey() {
        return PRE_NEW_POST_CACHE + User.getUser(getApplicationContext()).getUsername() + "_"
                + mCommunityId;
    }

    /**
     * mHasCommit is set before finish, so onDestroy removes the draft instead of saving it again.
     */
    final void onCheck(String errorMsg) {
        dismissProgressDialog();
        showToast(errorMsg);
        mHasCommit = true;
        finish();
    }

    @Override
    protected void commitPostInfo(ArrayList<ImageUploadItem> paths) {
        String title = mTextEditFragment.getTitle();
        String content = mTextEditFragment.getContent();
        ArrayList<PostContent> contents = new ArrayList<PostContent>();
        PostContent p = new PostContent();
        p.type = "text";
        p.content = content;
        contents.add(p);
        // With null paths the post holds only the text block. Image blocks follow in the order of
        // the list and carry each item's remote URL.
        if (paths != null) {
            for (ImageUploadItem path : paths) {
                p = new PostContent();
                p.type = "image";
                p.content = path.remoteUrl;
                contents.add(p);
            }
        }
        CreatePostRequest request = new CreatePostRequest(new PostCommitCallback(this), title,
                contents, mCommunityId);
        getScheduler().sendOperation(request);
    }

    @Override
    protected int getMaxPicSelectedNum() {
        return 9;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("发表话题");
        getCache();
    }

    @Override
    protected void onDestroy() {
        // The key is rebuilt here, so it needs the same user and mCommunityId as when the draft
        // was read.
        if (mHasCommit) {
            PreferenceUtils.remove(this, getCacheKey());
        } else {
            ArticleContent news = new ArticleContent();
            news.title = mTextEditFragment.getTitle();
            news.content = mTextEditFragment.getContent();
            news.uriStrings = new ArrayList<String>();
            for (Uri uri : mPicEditFragment.getPicUris()) {
                news.uriStrings.add(uri.toString());
            }
            // This stored string is what getCache later passes to fromJSONString.
            PreferenceUtils.setPreference(this, getCacheKey(), news.toString());
        }
        super.onDestroy();
    }
}
