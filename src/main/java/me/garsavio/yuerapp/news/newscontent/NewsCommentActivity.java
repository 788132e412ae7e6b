/*
 * Shows the comment list of a news item in the web view it inherits, and turns reply links in the
 * page into native comment entry. News reply links set the news id and start a comment.
 * Health-program tip reply links store the program and tip ids first. Every other link goes to the
 * parent class.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.app.AppConfig;

@SuppressLint({ "SetJavaScriptEnabled", "DefaultLocale" })
public class NewsCommentActivity extends CommonCommentActivity {

    @IntentArgs(key = "z5")
    protected String mCommentsUrl;
    private int mProgramId;
    private int mTipId;

    @Override
    protected String buildWapUrl() {
        if (TextUtils.isEmpty(mCommentsUrl)) {
            // With no URL passed in, one is built from the news record. For news id 42 the result
            // is "<mainHost>/webapp/news/42/comments/".
            mCommentsUrl = buildCommentListUrl(sNews.getNewsId());
        }
        return mCommentsUrl;
    }

    private String buildCommentListUrl(int newsId) {
        return String.format("%s/webapp/news/%d/comments/", AppConfig
                .getInstance(getApplicationContext()).mainHost(), newsId);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mLayoutAllComments.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = true;
        // The "$" means the URL has to end with "/reply/". For example
        // "/webapp/news/7/comments/31/reply/" gives news id 7 and comment id 31.
        String reg = "/webapp/news/([0-9]+)/comments/([0-9]+)/reply/$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            sNews.setNewsId(Integer.valueOf(matcher.group(1)));
            startComment(matcher.group(2));
        } else {
            String reg1 = "/webapp/health_program/([a-z0-9]+)/tip/([0-9]+)/comment/([0-9]+)/reply/$";
            Pattern pattern1 = Pattern.compile(reg1);
            Matcher matcher1 = pattern1.matcher(url);
            if (matcher1.find()) {
                try {
                    // The program id may hold letters. One that is not a plain number, such as
                    // "ab1", is stored as 0.
                    mProgramId = Integer.valueOf(matcher1.group(1));
                } catch (NumberFormatException e) {
                    mProgramId = 0;
                }
                mTipId = Integer.valueOf(matcher1.group(2));
                startComment(matcher1.group(3));
            } else {
                result = super.shouldOverrideUrlLoading(view, url);
            }
        }
        // A true result tells the WebView not to load the URL itself.
        return result;
    }

}
