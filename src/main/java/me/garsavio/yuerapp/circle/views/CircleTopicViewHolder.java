/*
 * Renders a circle topic either as a web page or as native views. inflateView prepares the
 * HTML5WebView2 for each inflated row, and setData then picks a branch. A topic flagged shownHtml
 * with type "html" loads a server page built from the configured host and the topic id, and the
 * native container is hidden. Any other topic goes through the base holder and then fills in the
 * author, stats, time and follow button. mTopic, mTopicItemListener and mTopicStatView come from
 * the base holder.
 */
package me.garsavio.yuerapp.circle.views;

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
import me.garsavio.yuerapp.global.UserSession;

public class CircleTopicViewHolder extends CircleTopicBaseViewHolder {

    /**
     * Path segment between the main host and the topic id. setData builds host + this + id + "/".
     */
    public static final String TOPIC_URL = "/yuer/webapp/group/topic/";

    @ViewBinding(id = R.id.circle_topic_iv_avatar)
    protected RoundedImageView mAvatarView;

    @ViewBinding(id = R.id.circle_topic_tv_name)
    protected TextView mNameView;

    @ViewBinding(id = R.id.circle_topic_tv_user_stat)
    protected TextView mUserStatView;

    @ViewBinding(id = R.id.circle_topic_tv_time)
    protected TextView mTimeView;

    @ViewBinding(id = R.id.circle_topic_tv_follow)
    protected TextView mFollowView;

    @ViewBinding(id = R.id.content_container)
    protected RelativeLayout contentContainer;

    @ViewBinding(id = R.id.topic_web_content)
    protected HTML5WebView2 topicWebContent;

    @Override
    public int getViewLayout(CircleTopic contentItem) {
        return R.layout.item_circle_topic;
    }

    @ClickResponder(id = R.id.circle_topic_iv_avatar)
    public void onUserAvtarClicked(View view) {
        if (mTopicItemListener != null) {
            mTopicItemListener.onUserAvatarClick(mTopic);
        }
    }

    @Override
    public View inflateView(Context context, CircleTopic entity, ViewGroup container) {
        // topicWebContent is used right below, so it must already be bound when super.inflateView
        // returns.
        View view = super.inflateView(context, entity, container);

        DeviceInfo info = DeviceInfo.getInstance(context.getApplicationContext());
        // Half the screen height, for example 1920 px gives 960, is applied as a minimum height
        // despite the variable name. This makes the web view reserve at least half the screen.
        int maxHeight = info.getScreenHeight() / 2;
        topicWebContent.setMinimumHeight(maxHeight);
        CommonWebViewFragment.createWebView(topicWebContent, null, context.getApplicationContext());
        return view;
    }

    @Override
    public void setData(final Context context, final CircleTopic topic) {
        // Both the shownHtml flag and the type "html" are required. Calling "html".equals
        // tolerates a null type.
        if (topic.shownHtml && "html".equals(topic.type)) {
            contentContainer.setVisibility(View.GONE);
            topicWebContent.setVisibility(View.VISIBLE);
            // Example: host h and topic id 42 give h + "/yuer/webapp/group/topic/42/".
            String url = AppConfig.getInstance(context).mainHost() + TOPIC_URL + topic.id + "/";
            // Remote debugging of web contents is enabled only when the on_test resource is true
            // and the device runs KitKat or later, where this static API exists.
            if (context.getResources().getBoolean(R.bool.on_test)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }
            topicWebContent.getSettings().setJavaScriptEnabled(true);
            topicWebContent.setWebViewClient(new TopicWebViewClient(this, url));

            // Runs before loadUrl, so whatever syncWapCookie sets up for this URL is in place for
            // the first request.
            CommonWebViewFragment.syncWapCookie(url, context.getApplicationContext());
            topicWebContent.loadUrl(url);

        } else {
            // The base holder's setData runs only in this native branch; the HTML branch skips it.
            super.setData(context, topic);

            contentContainer.setVisibility(View.VISIBLE);
            topicWebContent.setVisibility(View.GONE);

            setFollowView(context, topic);

            mAvatarView.setDefaultResourceId(R.drawable.portrait_default);
            mAvatarView.setImageURL(topic.author.portrait, context);

            mNameView.setText(topic.author.nickname);
            String userStat = context.getString(R.string.circle_author_stat, topic.author.topicCount, topic.author.praiseCount);
            mUserStatView.setText(userStat);
            // The time text is left unchanged when createdTime is null.
            if (topic.createdTime != null) {
                mTimeView.setText(topic.getTopicTimeStr());
            }
        }
    }

    protected void setFollowView(Context context, final CircleTopic topic) {
        UserSession userSession = UserSession.getInstance(context);
        // The follow button shows only when a session exists and the topic's author is not the
        // session user.
        if (userSession != null && userSession.userId != topic.author.id) {
            mFollowView.setVisibility(View.VISIBLE);

            boolean hasFollowed = topic.author.hasFollowed;
            // Selected means not yet followed. A followed author gets the "followed" label and the
            // lighter text colour.
            mFollowView.setSelected(!hasFollowed);

            mFollowView.setText(hasFollowed ? context.getString(R.string.relation_followed)
                    : context.getString(R.string.relation_follow));
            int textColorId = hasFollowed ? R.color.text_light : R.color.text_normal;
            mFollowView.setTextColor(context.getResources().getColor(textColorId));

            mFollowView.setOnClickListener(new TopicFollowClickListener(this, context, topic));
        } else {
            mFollowView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the inherited topic statistics view, for callers that should not show topic stats.
     */
    public void hideTopicStat() {
        mTopicStatView.setVisibility(View.GONE);
    }
}
