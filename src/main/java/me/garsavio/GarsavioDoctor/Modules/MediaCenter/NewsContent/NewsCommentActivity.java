/*
 * Loads a news item's comment list in the inherited web view and turns taps on certain links into
 * app actions. buildWapUrl uses the "z5" URL if one was passed, and otherwise builds the list URL
 * from the news id. shouldOverrideUrlLoading tries the patterns in order: article detail,
 * news-comment reply, health-program comment reply, health-program tip page, and finally the
 * generic URL resolver. Returning false lets the web view load the link itself.
 */
package me.garsavio.GarsavioDoctor.Modules.MediaCenter.NewsContent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.GarsavioDoctor.Activities.MediaCenter.HealthProgramTipActivity;
import me.garsavio.GarsavioDoctor.Entities.HealthPrograms.HealthProgram;
import me.garsavio.GarsavioDoctor.Entities.HealthPrograms.ProgramTip;
import me.garsavio.GarsavioDoctor.StringResources;
import me.garsavio.GarsavioDoctor.Utility.UrlIntentResolver;
import me.garsavio.model.app.AppConfig;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@SuppressLint({
        "SetJavaScriptEnabled", "DefaultLocale"
})
@URLRegister(url = "garsavio://mediacenter/news/comments/")
public class NewsCommentActivity extends CommonCommentActivity {

    @IntentArgs(key = "z5")
    private String mCommentsUrl;

    private int mProgramId;

    private int mTipId;

    // E.g. main host "h" and id 7 give "h/webapp/news/7/comments/".
    private String buildCommentListUrl(int newsId) {
        return String.format(
                "%s/webapp/news/%d/comments/",
                AppConfig.getInstance(this.getApplicationContext()).mainHost(),
                newsId);
    }

    @Override
    protected String buildWapUrl() {
        // Built once and cached in mCommentsUrl for later calls.
        if (TextUtils.isEmpty(mCommentsUrl)) {
            mCommentsUrl = buildCommentListUrl(sNews.getNewsId());
        }

        return mCommentsUrl;
    }

    @Override
    protected void resetCommentView() {
        super.resetCommentView();
        // This screen is the comment list itself, so the all-comments entry is hidden too.
        this.mLayoutAllComments.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Matcher matcher;

        // Opens the article screen, passing the captured id under "z0" after converting it with
        // Integer.parseInt.
        matcher = Pattern.compile("/webapp/news/([a-z0-9]+)/detail/").matcher(url);
        if (matcher.find()) {
            NV.o(this, NewsDetailActivity.class,
                    "z0", Integer.parseInt(matcher.group(1)));
            return true;
        }

        // 回复评论
        matcher = Pattern.compile("/webapp/news/([0-9]+)/comments/([0-9]+)/reply/$").matcher(url);
        if (matcher.find()) {
            sNews.setNewsId(Integer.valueOf(matcher.group(1)));
            startComment(matcher.group(2));

            return true;
        }

        // 回复健康方案评论
        matcher = Pattern.compile(
                "/webapp/health_program/([a-z0-9]+)/tip/([0-9]+)/comment/([0-9]+)/reply/$")
                .matcher(url);
        if (matcher.find()) {
            // Stores the program and tip ids, then opens the editor for the comment in group 3.
            mProgramId = Integer.valueOf(matcher.group(1));
            mTipId = Integer.valueOf(matcher.group(2));
            startComment(matcher.group(3));

            return true;
        }

        // 展示健康方案tip页
        matcher = Pattern.compile("/webapp/health_program/([a-z0-9]+)/tip/([0-9]+)/$")
                .matcher(url);
        // Builds the tip and program with their URLs, then opens the tip screen with the program,
        // the list title and the tip URL.
        if (matcher.find()) {
            mProgramId = Integer.valueOf(matcher.group(1));
            mTipId = Integer.valueOf(matcher.group(2));

            ProgramTip tip = new ProgramTip(mTipId);
            tip.generateUrl(this, mProgramId);

            HealthProgram program = new HealthProgram(mProgramId,
                    this.getString(StringResources.health_program_list_title), tip);
            program.generateDescUrl(this);
            program.generateTipListUrl(this);

            NV.o(this, HealthProgramTipActivity.class,
                    "hp7", program,
                    "z6", getString(StringResources.health_program_list_title),
                    "z5", program.getTip().getUrl());

            return true;
        }

        // Any other link is consumed only when the resolver returns a pair with a non-null intent.
        Pair intentPair = UrlIntentResolver.getIntentFromURL(this, url);
        if (intentPair != null) {
            Intent intent = (Intent) intentPair.second;
            if (intent != null) {
                startActivity(intent);
                return true;
            }
        }

        return false;
    }
}
