/*
 * A list view holder whose only bound view is a WebView showing a topic's web page. inflateView
 * sizes and configures the WebView. fetchData records the subject id, then setData builds the page
 * URL from the app host and that id, syncs cookies and loads it. The page loads only for html
 * topics flagged to show as HTML.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.fragment.CommonWebViewFragment;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.app.AppConfig;
import me.garsavio.widget.widget.HTML5WebView2;
import me.garsavio.yuerapp.circle.model.CircleTopic;

public class CircleSubjectViewHolder extends G7ViewHolder<CircleTopic> {
    /**
     * Joined as host + this path + id + "/", so id 42 gives host/yuer/webapp/group/subject/42/.
     */
    public static final String SUBJECT_URL = "/yuer/webapp/group/subject/";
    protected String mSubjectId;
    /**
     * Set only when the click listener also implements the topic listener interface.
     */
    protected TopicItemListener mTopicItemListener;
    @ViewBinding(id = R.id.topic_web_content)
    protected HTML5WebView2 topicWebContent;

    public void fetchData(Context context, CircleTopic topic, String id) {
        // Must be stored first, because setData reads it to build the URL.
        this.mSubjectId = id;
        setData(context, topic);
    }

    public int getViewLayout(CircleTopic arg) {
        return R.layout.item_circle_subject;
    }

    public View inflateView(Context context, CircleTopic data, ViewGroup container) {
        View view = super.inflateView(context, data, container);
        // Half the screen height: a 1920 px screen gives a 960 px minimum before any page content
        // arrives.
        this.topicWebContent.setMinimumHeight(DeviceInfo.getInstance(context.getApplicationContext()).getScreenHeight() / 2);
        this.topicWebContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.topicWebContent.getSettings().setUseWideViewPort(true);
        this.topicWebContent.getSettings().setLoadWithOverviewMode(true);
        CommonWebViewFragment.createWebView(this.topicWebContent, null, context.getApplicationContext());
        return view;
    }

    public void setChildViewOnClickListener(View.OnClickListener listener) {
        super.setChildViewOnClickListener(listener);
        if (listener instanceof TopicItemListener) {
            this.mTopicItemListener = (TopicItemListener) listener;
        }
    }

    public void setData(Context context, CircleTopic topic) {
        // Any other topic leaves the WebView untouched.
        if (topic.shownHtml && "html".equals(topic.type)) {
            String topicUrl = AppConfig.getInstance(context).mainHost() + SUBJECT_URL + this.mSubjectId + "/";
            // Web contents debugging is turned on only when the test flag resource is true on API
            // 19 or higher.
            if (context.getResources().getBoolean(R.bool.on_test) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            this.topicWebContent.getSettings().setJavaScriptEnabled(true);
            this.topicWebContent.setWebViewClient(new CircleSubjectWebViewClient(this, topicUrl));
            // Cookies are synced for the URL before loadUrl so the first request carries them.
            CommonWebViewFragment.syncWapCookie(topicUrl, context.getApplicationContext());
            this.topicWebContent.loadUrl(topicUrl);
        }
    }
}
