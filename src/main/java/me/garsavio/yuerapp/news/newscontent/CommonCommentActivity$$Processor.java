/*
 * Generated wiring for the comment-capable news screen: binds six views by R.id and supplies a
 * fixed layout. It reads the news item from extra "z13". It also declares the one broadcast action
 * the screen listens for, the share-succeeded action, and routes it to onShareSuccess. The action
 * list and the switch in onReceiveBroadcastInternal name the same string.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.news.model.NewsItem;

public class CommonCommentActivity$$Processor<T extends CommonCommentActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {
        target.mLayoutWebBottom = getView(target, R.id.webview_bottom_layout, target.mLayoutWebBottom);
        target.mLayoutComments = getView(target, R.id.favor_bar_layout, target.mLayoutComments);
        target.mNonCommentArea = getView(target, R.id.non_comment_area, target.mNonCommentArea);
        target.mCommentInputHint = getView(target, R.id.reply_button, target.mCommentInputHint);
        target.mLayoutAllComments = getView(target, R.id.media_share_layout_comments, target.mLayoutAllComments);
        target.mTextComments = getView(target, R.id.media_share_textview_comments_badge, target.mTextComments);
    }

    @Override
    public void onReceiveBroadcastInternal(T target, Intent intent) {
        String action = intent.getAction();
        // Only the share-succeeded action is acted on; other actions fall through to the empty
        // default.
        switch (action) {
            case "me.garsavio.cyauth.share.CYShare.SHARE_SUCCEED_FILTER":
                // The target activity itself is passed as the Context argument.
                target.onShareSuccess(target, intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        // The item is set only when "z13" is present.
        if (bundle != null) {
            if (bundle.containsKey("z13")) {
                target.sNews = (NewsItem)bundle.get("z13");
            }
        }
    }

    @Override
    protected int layoutResource(T target, Context context) {
        // Unlike the post-edit processor, the layout comes from a compiled R constant, not a name
        // lookup.
        return R.layout.activity_news_detail;
    }

    @Override
    protected String[] getBroadcastActions(T target) {
        // Must match the case label above, or the broadcast would be received and then ignored.
        return new String[]{ "me.garsavio.cyauth.share.CYShare.SHARE_SUCCEED_FILTER" };
    }

}
