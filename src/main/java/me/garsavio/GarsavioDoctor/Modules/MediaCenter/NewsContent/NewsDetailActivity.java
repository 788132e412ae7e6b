/*
 * Shows one news article in a WebView and fetches its metadata from /api/news/{id}/ as a NewsItem.
 * buildWapUrl builds the page address, sized to the screen width and tagged when the article is
 * opened from a topic list. Link hooks turn some pages into app actions: reply links start a
 * comment, topic links run page script whose alert onJsAlert parses into a NewsTopic and opens as
 * a topic list, and program subscribe links request a subscribe status. Back presses walk the
 * WebView history before leaving the activity.
 */
package me.garsavio.GarsavioDoctor.Modules.MediaCenter.NewsContent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.GarsavioDoctor.Activities.MainActivity2;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NormalNews.NewsItem;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialList.NewsSpecialListActivity;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialNews.NewsTopic;
import me.garsavio.GarsavioDoctor.Network.ApiUrls;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.Data.Subscription.SubscribeStatus;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url="garsavio://mediacenter/news/detail/")
@SuppressLint({"DefaultLocale", "SetJavaScriptEnabled"})
public class NewsDetailActivity extends CommonCommentActivity
{
    // When true, buildWapUrl appends view_from=topic_list to the page address.
    @IntentArgs(key="hw26")
    private boolean mFromSpecial = false;

    @IntentArgs(key="z0")
    int mNewsId;
    // Set when the intent action is ACTION_FROM_PULL; a final back press then also starts
    // mainActivityClass with f0 set to 3.
    private boolean mIsFromPull = false;

    @IntentArgs(key="d8")
    private int mVolunteerId = -1;

    // Requests metadata for mNewsId, parsed as NewsItem and handled by NewsInfoCallback; for
    // example, id 42 gives /api/news/42/?deviceId= followed by this device's id.
    private void loadNewsInfo() {
        String url = String.format("/api/news/%d/?deviceId=%s", new Object[] { Integer.valueOf(this.mNewsId), me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getDeviceId() });
        ObjectRequest request = new ObjectRequest(url, NewsItem.class, new NewsInfoCallback(this));
        request.sendOperation(getScheduler());
    }

    @ClickResponder(idStr={"media_share_layout_comments"})
    private void showComments(View view)
    {
        NV.o(this, NewsCommentActivity.class, new Object[] { "z13", sNews });
    }

    protected String buildWapUrl() {
        int wWidth = getWindowManager().getDefaultDisplay().getWidth();

        // Example: id 42 on a screen 1080 pixels wide gives
        // {mainHost}/webapp/news/42/detail/?w=1080 before device info is appended; because ?w=
        // already opens the query, the topic flag is joined with &.
        String url = String.format("%s/webapp/news/%s/detail/?w=%d", new Object[] { AppConfig.getInstance(getApplicationContext()).mainHost(), Integer.valueOf(this.mNewsId), Integer.valueOf(wWidth) });
        
        url = appendDeviceInfoToUrl(url);

        if (this.mFromSpecial) {
            url = url + "&view_from=topic_list";
        }

        return url;
    }

    protected void forceReload()
    {
        super.forceReload();
        loadNewsInfo();
    }

    protected Class<?> mainActivityClass()
    {
        return MainActivity2.class;
    }

    public void onBackPressed()
    {
        if (this.mWebView.canGoBack())
            this.mWebView.goBack();
        else {
            super.onBackPressed();
            if (this.mIsFromPull)
                NV.of(this, Integer.valueOf(67108864), mainActivityClass(), new Object[] { "f0", Integer.valueOf(3) });
        }
    }

    protected void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);
        sNews = null;
        loadNewsInfo();
        setupView();

        if ("me.garsavio.GarsavioApp.ACTION_FROM_PULL".equals(getIntent().getAction()))
            this.mIsFromPull = true;
    }

    protected boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        // Alert text, such as the topic data alerted by the script injected in
        // shouldOverrideUrlLoading, is HTML-decoded and then parsed as NewsTopic JSON.
        String strHtml = Html.fromHtml(message).toString();
        NewsTopic topic = (NewsTopic)new NewsTopic().fromJSONString(strHtml);
        boolean result1 = true;
        // Only a topic with a non-empty id counts as navigation: the dialog is cancelled and the
        // topic list opens. Any other alert goes to the parent with the decoded text.
        if ((topic != null) && (!TextUtils.isEmpty(topic.id))) {
            result.cancel();

            NV.o(this, NewsSpecialListActivity.class, new Object[] { "z13", topic });
        } else {
            result1 = super.onJsAlert(view, url, strHtml, result);
        }
        return result1;
    }

    public void onPageFinished(WebView view, String url)
    {
        // Back history means the user has left the first loaded page, and the comments bar is
        // hidden in that case and shown otherwise; the bottom web bar is always hidden.
        boolean isPageDetail = this.mWebView.canGoBack();
        this.mLayoutComments.setVisibility(isPageDetail ? 8 : 0);
        this.mLayoutWebBottom.setVisibility(8);

        resetCommentView();
    }

    protected void setupView()
    {
        resetCommentView();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        Log.e("WEB", url);
        // Reply links must end in /comments/{id}/reply/ with nothing after; for example,
        // /webapp/news/42/comments/7/reply/ starts a comment for 7. Each matched link returns
        // true, so the WebView does not load it.
        Matcher matcher = Pattern.compile("/webapp/news/([0-9]+)/comments/([0-9]+)/reply/$").matcher(url);

        boolean result = false;
        if (matcher.find()) {
            String id = matcher.group(2);
            startComment(id);
            result = true;
        } else if (Pattern.compile("/viewtopic/([0-9]+)/").matcher(url).find()) {
            // Instead of loading the topic page, this runs page script that alerts
            // get_topic_data(), and onJsAlert picks up the result.
            this.mWebView.loadUrl("javascript:var item = get_topic_data();alert(item);");
            result = true;
        } else {
            matcher = Pattern.compile("/webapp/recmd_program/([0-9]+)/sub/").matcher(url);
            if (matcher.find()) {
                // For example, /webapp/recmd_program/15/sub/ requests the subscribe status of
                // program 15, handled by SubscribeCallback.
                String programId = matcher.group(1);

                ObjectRequest request = new ObjectRequest(ApiUrls.getSubscribeStatus(programId), SubscribeStatus.class, new SubscribeCallback(this));
                getScheduler().sendOperation(request);

                result = true;
            } else {
                result = super.shouldOverrideUrlLoading(view, url);
            }
        }
        return result;
    }
}
