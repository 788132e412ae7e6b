/*
 * Volley listener that takes a loaded NewsItem and fills the news detail screen. It stores the
 * item on the activity, builds the share content, sets up the views and records the read with the
 * item's date. It then writes the share, favor and comment counts into the header buttons and the
 * comment badge.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

import com.android.volley.Response;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.news.model.NewsItem;
import me.garsavio.model.local.NewsReadRecord;

final class NewsLoadCallback implements Response.Listener {
    final NewsDetailActivity activity;

    NewsLoadCallback(final NewsDetailActivity newsDetailActivity) {
        this.activity = newsDetailActivity;
    }

    private void renderNews(NewsItem item) {
        // A null response is ignored, leaving the screen as it was.
        if (item == null) {
            return;
        }

        // The item goes into sNews before setupView and the buttons below read it, so
        // this assignment must come first.
        activity.sNews = item;
        activity.getShareContentFromNews();
        activity.setupView();
        NewsReadRecord.markNewsRead(activity, activity.mNewsId, item.getDate());

        activity.mComponent.setTextRightBtn(String.valueOf(activity.sNews.getShareNum()),
                R.drawable.icon_share_pink);
        // 点赞子控件
        activity.mComponent.setTextRightBtn2(String.valueOf(activity.sNews.getFavorNum()),
                activity.sNews.isFavor() ? R.drawable.icon_favor_pink : R.drawable.icon_unfavored_pink);

        // 新闻评论
        if (activity.sNews.getCommentNum() == 0) {
            // With zero comments the whole comments layout is hidden rather than showing "0";
            // otherwise the count text is set.
            activity.findViewById(R.id.media_share_layout_comments).setVisibility(View.GONE);
        } else {
            activity.mTextComments.setText(String.valueOf(activity.sNews.getCommentNum()));
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The cast throws ClassCastException if the request yields anything other than a NewsItem.
        renderNews((NewsItem) response);
    }
}
