/*
 * Shows a news article in a web view and loads the news record in the background for the comment
 * count. It also catches page links for replying, topics, toasts, like-and-share and a doctor
 * dialog. The news id comes from the "z0" extra, and parseExtras then replaces it with any
 * positive "id" query value in the intent's data URI. onNewIntent reuses the screen: it rereads
 * the extras, rebuilds and reloads the URL, clears sNews and loads the news info again. Back first
 * steps through web history. A screen started by the pull action opens home when it is left.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.app.AppConfig;
import me.garsavio.yuerapp.news.subscription.NewsContentRequest;

@SuppressLint({ "SetJavaScriptEnabled", "DefaultLocale" })
public class NewsDetailActivity extends CommonCommentActivity {

    @IntentArgs(key = "z0")
    protected int mNewsId;
    @IntentArgs(key = "d8")
    protected int mVolunteerId = -1;
    @IntentArgs(key = "hw26")
    protected boolean mFromSpecial = false;
    // This is set only when the screen is started with the ACTION_FROM_PULL action.
    private boolean mIsFromPull = false;

    private static final String TAG = NewsDetailActivity.class.getSimpleName();

    @Override
    protected String buildWapUrl() {
        // The width goes into the "w" parameter. For news 42 at width 1080 the URL is
        // "<mainHost>/webapp/news/42/detail/?w=1080", then device info is appended, then
        // "&view_from=topic_list" if mFromSpecial is set.
        int w = getWindowManager().getDefaultDisplay().getWidth();
        String url = String.format("%s/webapp/news/%s/detail/?w=%d", AppConfig
                .getInstance(getApplicationContext()).mainHost(), mNewsId, w);
        url = appendDeviceInfoToUrl(url);
        if (mFromSpecial) {
            url += "&view_from=topic_list";
        }
        return url;
    }

    private void loadNewsInfo() {
        String deviceId = DeviceInfo.getInstance(getApplicationContext()).getDeviceId();
        // The result is handled by NewsLoadCallback.
        new NewsContentRequest(mNewsId, deviceId).setListener(new NewsLoadCallback(this)).send(this, this);
    }

    @Override
    public void onBackPressed() {
        if (mWebViewFragment.getWebView().canGoBack()) {
            mWebViewFragment.getWebView().goBack();
        } else {
            super.onBackPressed();
            // Home is opened with FLAG_ACTIVITY_CLEAR_TOP only after the usual back handling has
            // run.
            if (mIsFromPull) {
                NV.of(this, Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        "me.garsavio.GarsavioYuerIntent.ACTION_HOME");
            }
        }
    }

    @Override
    protected void onCommentSuccess() {
        super.onCommentSuccess();
        // This adds the new comment to the cached count, so the count shown next is one higher
        // without reloading the record.
        sNews.setCommentNum(sNews.getCommentNum() + 1);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // No news until the article loads, so resetCommentView, called by setupView, shows no
        // count yet.
        sNews = null;
        setupView();
        if ("me.garsavio.GarsavioYuer.ACTION_FROM_PULL".equals(this.getIntent().getAction())) {
            mIsFromPull = true;
        }
        loadNewsInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // parseExtras reads getIntent(), so the new intent must be set first, or the old extras
        // would be parsed again.
        this.setIntent(intent);
        parseExtras();
        mUrl = preprocessUrl(buildWapUrl());
        mWebViewFragment.loadUrl(mUrl);
        // Clearing sNews stops the new page from showing the previous article's count.
        sNews = null;
        loadNewsInfo();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        boolean canGoBack = mWebViewFragment.getWebView().canGoBack();
        // The comments bar is shown only while the web view has no back history.
        mLayoutComments.setVisibility(canGoBack ? View.GONE
                : View.VISIBLE);
        mLayoutWebBottom.setVisibility(View.GONE);

        resetCommentView();
    }

    @Override
    protected void parseExtras() {
        super.parseExtras();
        parseUri(getIntent());
    }

    protected void parseUri(Intent intent) {
        Uri uri = intent.getData();
        // For a data URI ending "?id=15", mNewsId becomes 15. A missing or non-numeric id makes
        // parseInt throw, which is caught, so id stays 0 and mNewsId is kept. Zero and negative
        // values are ignored.
        int id = 0;
        if (uri != null) {
            try {
                id = Integer.parseInt(uri.getQueryParameter("id"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (id > 0) {
                mNewsId = id;
            }
        }
    }

    @Override
    protected void resetCommentView() {
        super.resetCommentView();
        if (mTextComments != null) {
            // Until the news record has loaded, the count text is left as it is.
            if (sNews != null) {
                mTextComments.setText(sNews.getCommentNum() + "");
            }
        }
    }

    protected void setupView() {
        resetCommentView();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = true;

        String reg1 = "/webapp/news/([0-9]+)/comments/([0-9]+)/reply/$";
        Matcher matcher1 = Pattern.compile(reg1).matcher(url);
        String reg2 = "/viewtopic/([0-9]+)/";
        Matcher matcher2 = Pattern.compile(reg2).matcher(url);
        // Only the comment id is used here. The news id in the link is not read.
        if (matcher1.find()) {
            startComment(matcher1.group(2));
        } else if (matcher2.find()) {
            // A topic link is not followed. Instead the page's get_topic_data script is run and
            // its result is passed to alert.
            mWebViewFragment.getWebView().loadUrl("javascript:var item = get_topic_data();alert(item);");
        } else {
            Uri uri = Uri.parse(url);
            if ("/webapp/toast".equals(uri.getPath())) {
                // 提示用户信息 uri: /webapp/toast?msg=bla
                String msg = uri.getQueryParameter("msg");
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            } else if ("/webapp/news/news_like".equals(uri.getPath())) {
                String msg = uri.getQueryParameter("msg");
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
                share();
            } else if ("/webapp/news/doctor_comment".equals(uri.getPath())) {
                String doctor_id = uri.getQueryParameter("doctor_id");
                // The doctor_id query value is passed as it is, and Uri.getQueryParameter returns
                // null when it is absent.
                NewsToDoctorDialog dialog = NewsToDoctorDialog.getInstance(doctor_id);
                dialog.show(getSupportFragmentManager(), "to_doctor");
            } else {
                result = super.shouldOverrideUrlLoading(view, url);
            }
        }
        return result;
    }

    @ClickResponder(idStr = "media_share_layout_comments")
    protected void showComments(View v) {
        // Opens the comment screen with the current news record under "z13".
        NV.o(this, NewsCommentActivity.class, "z13", sNews);
    }

}
