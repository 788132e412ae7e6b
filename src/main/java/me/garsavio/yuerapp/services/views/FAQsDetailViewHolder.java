/*
 * Shows the head of a question thread in one of two modes chosen per topic. HTML topics are loaded
 * into an embedded web view from a URL built from the topic id. All other topics get the inherited
 * native rendering plus avatar, name and time. The two content areas are toggled against each
 * other so only one is visible at a time. inflateView must run before setData, because it prepares
 * the web view that setData later loads.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CommonWebViewFragment;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.app.AppConfig;
import me.garsavio.widget.widget.HTML5WebView2;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.views.CircleTopicBaseViewHolder;
import me.garsavio.yuerapp.circle.views.CircleTopicImages;

public class FAQsDetailViewHolder extends CircleTopicBaseViewHolder {
    /**
     * Path joined between the host and the topic id; for id 42 the URL is host +
     * "/yuer/webapp/group/topic/42/".
     */
    public static final String TOPIC_URL = "/yuer/webapp/group/topic/";
    /**
     * Holds the native rendering; setData hides it while topicWebContent is shown, and shows it
     * otherwise.
     */
    @ViewBinding(id = R.id.content_container)
    public RelativeLayout contentContainer;
    @ViewBinding(id = R.id.circle_topic_iv_avatar)
    public RoundedImageView mAvatarView;
    @ViewBinding(id = R.id.circle_topic_tv_content)
    protected TextView mContentView;
    @ViewBinding(id = R.id.circle_topic_grid_images)
    protected CircleTopicImages mImagesGrid;
    @ViewBinding(id = R.id.circle_topic_tv_name)
    public TextView mNameView;
    @ViewBinding(id = R.id.circle_topic_tv_time)
    public TextView mTimeView;
    /**
     * Hidden for non-HTML topics; it is prepared once in inflateView and reloaded on each HTML
     * setData.
     */
    @ViewBinding(id = R.id.topic_web_content)
    protected HTML5WebView2 topicWebContent;

    @Override
    public int getViewLayout(CircleTopic circleTopic) {
        return R.layout.view_faqs_detail;
    }

    /**
     * mTopicStatView is inherited; GONE removes it from the layout instead of only hiding it.
     */
    public void hideTopicStat() {
        this.mTopicStatView.setVisibility(View.GONE);
    }

    @Override
    public View inflateView(Context context, CircleTopic data, ViewGroup parent) {
        // The superclass call comes first because topicWebContent is only used after it, so the
        // superclass must have set that field by then.
        View returnView = super.inflateView(context, data, parent);
        // The web view reserves at least half the screen height; a 1920-pixel-tall screen gives
        // 960.
        this.topicWebContent.setMinimumHeight(DeviceInfo.getInstance(context.getApplicationContext()).getScreenHeight() / 2);
        CommonWebViewFragment.createWebView(this.topicWebContent, null, context.getApplicationContext());
        return returnView;
    }

    /**
     * Forwards the tapped topic to the listener set on the holder; with no listener the tap does
     * nothing.
     */
    @ClickResponder(id = {R.id.circle_topic_iv_avatar})
    public void onUserAvtarClicked(View view) {
        if (this.mTopicItemListener != null) {
            this.mTopicItemListener.onUserAvatarClick(this.mTopic);
        }
    }

    @Override
    public void setData(Context context, CircleTopic data) {
        // Both the flag and a type of exactly "html" are needed for the web mode; anything else
        // falls through to native rendering.
        if (data.shownHtml && "html".equals(data.type)) {
            this.contentContainer.setVisibility(View.GONE);
            this.topicWebContent.setVisibility(View.VISIBLE);
            String topicUrl = AppConfig.getInstance(context).mainHost() + TOPIC_URL + data.id + "/";
            // Remote debugging is turned on only in test builds, and only on API 19 or later,
            // where this static WebView method exists.
            if (context.getResources().getBoolean(R.bool.on_test) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            this.topicWebContent.getSettings().setJavaScriptEnabled(true);
            this.topicWebContent.setWebViewClient(new TopicWebViewClient(this, topicUrl));
            // Cookies are synced before loadUrl so they are in place for the first page request.
            CommonWebViewFragment.syncWapCookie(topicUrl, context.getApplicationContext());
            this.topicWebContent.loadUrl(topicUrl);
            // Returning here skips super.setData, so the native views are not filled for HTML
            // topics.
            return;
        }
        super.setData(context, data);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.topicWebContent.setVisibility(View.GONE);
        this.mAvatarView.setDefaultResourceId(R.drawable.portrait_default);
        this.mAvatarView.setImageURL(data.author.portrait, context);
        this.mNameView.setText(data.author.nickname);
        // Without a creation time the time view is left untouched.
        if (data.createdTime != null) {
            this.mTimeView.setText(data.getTopicTimeStr());
        }
    }
}
