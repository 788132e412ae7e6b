/*
 * News detail screen on top of a web view, with a bottom comment bar and action-bar buttons for
 * share count and favorite count. sNews, read from the intent, is the shared state that share,
 * favorite, comment and URL handling all read and update. Favoriting disables its button, toggles
 * through NewsFavorManager and finishes in the onOperationFavorReturn callback. Commenting
 * launches NewsPostEditActivity with request 1584. A successful result is injected into the page
 * as a JavaScript call. Links to other news detail pages open a new detail screen instead of
 * loading in place.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.base.jsbridge.ShareContent;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.evaluation.NewsComment;
import me.garsavio.model.local.FavorResultListener;
import me.garsavio.model.local.NewsFavorManager;
import me.garsavio.model.network.ShareRequest;
import me.garsavio.model.f.request.NewsShareRequest;
import me.garsavio.yuerapp.news.model.NewsItem;

@ContentView(id = R.layout.activity_news_detail)
public class CommonCommentActivity extends CommonWebViewActivity implements
        FavorResultListener {
    /**
     * Tag of the progress dialog shown in favorNews and dismissed in onOperationFavorReturn.
     */
    public static final String SUBMITTING_DIALOG = "submitting";

    /**
     * Extra keys read from the comment editor's result in onActivityResult.
     */
    public static final String COMMENT_SUCCESS_RESULT = "comment_success_result";
    public static final String COMMENT_SUCCESS_CONTENT = "comment_success_content";

    /**
     * Created in setCustomView from onContinueCreate; onResume and the share and favor paths all
     * assume it exists.
     */
    protected NewsFavorComponent mComponent;
    @ViewBinding(id = R.id.webview_bottom_layout)
    protected View mLayoutWebBottom;
    @ViewBinding(id = R.id.favor_bar_layout)
    protected View mLayoutComments;
    /**
     * News item of this screen instance, read from the intent.
     */
    @IntentArgs(key = "z13")
    protected NewsItem sNews;
    /**
     * Set by startComment: the editor title and the parent comment id, null for a top-level
     * comment.
     */
    protected String mCommentTitleString;
    protected String mCommentId;

    @ViewBinding(id = R.id.non_comment_area)
    protected LinearLayout mNonCommentArea;
    @ViewBinding(id = R.id.reply_button)
    protected TextView mCommentInputHint;
    @ViewBinding(id = R.id.media_share_layout_comments)
    protected RelativeLayout mLayoutAllComments;
    @ViewBinding(id = R.id.media_share_textview_comments_badge)
    protected TextView mTextComments;


    /**
     * Does nothing while the JS bridge is absent.
     */
    protected void share() {
        if (mAndroidJs != null) {
            mAndroidJs.getShareJs().share(mShareContent, mJsShareCallBack, true,
                    true);
        }
    }

    @BroadcastResponder(action = "me.garsavio.cyauth.share.CYShare.SHARE_SUCCEED_FILTER")
    protected void onShareSuccess(Context context, Intent intent) {
        // Bumps the local share count, shows it, then reports the share for this news item and as
        // a generic "news" share.
        sNews.setShareNum(sNews.getShareNum() + 1);
        mComponent.setTextRightBtn(String.valueOf(sNews.getShareNum()),
                R.drawable.icon_share_pink);
        getScheduler().sendOperation(
                new NewsShareRequest(sNews.getNewsId(), null));
        getScheduler().sendOperation(
                new ShareRequest("news", null));
    }

    protected String getWeiboShareUrl() {
        return AppConfig.getInstance(getApplicationContext()).onlineShareHost() + "/articles/" + sNews.getNewsId();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// 1584 is the request code startComment uses for the comment editor.
    	if (requestCode == 1584 && resultCode == RESULT_OK) {
            NewsComment news_comment = (NewsComment) data.getExtras()
                    .getSerializable(COMMENT_SUCCESS_RESULT);
            // Builds a call like insert_comment_body(7, 'text', 'ip', 42, 3); URL-encoding escapes
            // quote characters, so each value stays inside its single-quoted literal, and the page
            // receives encoded text.
            String command = String
                    .format(Locale.getDefault(),
                            "javascript:insert_comment_body(%d, '%s', '%s', %d, %d);",
                            news_comment.getNewCommentId(),
                            URLEncoder.encode(data.getExtras().getString(
                                    COMMENT_SUCCESS_CONTENT)),
                            URLEncoder
                                    .encode(news_comment
                                            .getMaskIp()),
                            news_comment
                                    .getNewsId(), news_comment
                                    .getCommentId());
            mWebViewFragment.getWebView().loadUrl(command);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Empty hook for subclasses.
     */
    protected void onCommentSuccess() {

    }

    private void setCommentListener() {
        // Tapping the reply hint starts commenting through CommentClickListener.
        mCommentInputHint.setOnClickListener(new CommentClickListener(this));
    }

    private void setCustomView() {
        mComponent = new NewsFavorComponent(this);

        // The favor component's view replaces the action bar content; its right button shares and
        // its second button toggles favorite.
        getCYSupportActionBar().setCustomView(mComponent.getCustomView());
        mComponent.setTextRightBtnListener(new ShareClickListener(this));
        mComponent.setTextRightBtn2Listener(new FavorClickListener(this));

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Matches news detail links, e.g. "/webapp/news/123/detail/" captures 123.
        Pattern pattern = Pattern.compile("/webapp/news/([0-9]+)/detail/");
        Matcher matcher = pattern.matcher(url);
        boolean result;
        if (matcher.find()) {
            // Opens NewsDetailActivity single-top with "z0" = 123 and returns true so the web view
            // does not load the link itself.
            NV.of(this,
                    Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    NewsDetailActivity.class, "z0",
                    Integer.parseInt(matcher.group(1)));
            result = true;
        } else {
            // Following a link to a host without "garsavio" in its name turns off the comment bar
            // for the current item. A link with no host, such as tel: or mailto:, leaves it on.
            String host = Uri.parse(url).getHost();
            if (host != null && !host.contains("garsavio")) {
                if (sNews != null) {
                    sNews.setNeedComment(false);

                }
            }
            // Other links keep the superclass behavior after the host check above.
            result = super.shouldOverrideUrlLoading(view, url);

        }

        return result;
    }

    @Override
    protected void parseExtras() {
        // The superclass fills sNews first; the share content is built from it only afterwards.
        super.parseExtras();
        getShareContentFromNews();
    }

    public void favorNews(View view) {
        if (!User.getUser(getApplicationContext()).isLoggedIn()) {
            // Logged-out users are sent to login with a prompt instead of toggling.
            NV.o(this, "me.garsavio.GarsavioYuerIntent.ACTION_LOGIN", "z13", "请登录");
        } else {
            if (sNews != null) {
                if (User.getUser(getApplicationContext()).isLoggedIn()) {
                    showDialog(R.string.submitting, SUBMITTING_DIALOG);
                }
                // The favor button stays disabled until onOperationFavorReturn re-enables it,
                // which blocks repeated toggles.
                mComponent.setTextRightBtn2Enable(false);
                NewsFavorManager.getInstance(this).toggleFavor(
                        String.valueOf(sNews.getNewsId()), this,
                        this);
            }
        }

    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        // Order matters: mComponent must exist before onResume, and resetCommentView needs the
        // bound comment views.
        super.onContinueCreate(savedInstanceState);
        setCommentListener();
        setCustomView();

        resetCommentView();
        setTitle("");
        getCYSupportActionBar().showNaviImgBtn(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With no news item, both buttons show zero counts and the unfavored icon.
        if (sNews == null) {
            mComponent.setTextRightBtn("0", R.drawable.icon_share_pink);
            mComponent.setTextRightBtn2("0", R.drawable.icon_unfavored_pink);
        } else {
            mComponent.setTextRightBtn(String.valueOf(sNews.getShareNum()),
                    R.drawable.icon_share_pink);
            mComponent.setTextRightBtn2(String.valueOf(sNews.getFavorNum()),
                    sNews.isFavor() ? R.drawable.icon_favor_pink
                            : R.drawable.icon_unfavored_pink);
        }
    }

    private String buildShareUrl() {
        String shareHost = AppConfig.getInstance(getApplicationContext()).onlineShareHost();
        // %d requires a numeric news id; sNews must be non-null here.
        return String.format("%s/articles/%d", shareHost, sNews.getNewsId());
    }

    protected void getShareContentFromNews() {
        if (sNews != null) {
            // Share content from the page's JS ("JS") wins; otherwise it is rebuilt from the news
            // title, digest and article URL.
            if (mShareContent == null || !"JS".equals(mShareContent.from)) {
                mShareContent = new ShareContent(sNews.getTitle(), sNews.getDigest(),
                        getResources().getString(R.string.app_share_image), buildShareUrl());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds the web view's history to the same bundle so it can be restored.
        mWebViewFragment.getWebView().saveState(outState);
    }

    public void startComment(String parentId) {

        if (!User.getUser(getApplicationContext()).isLoggedIn()) {
            NV.o(this, "me.garsavio.GarsavioYuerIntent.ACTION_LOGIN", "z13",
                    "登录后可发表评论");
        } else {
            // A null parentId means a new top-level comment; otherwise the editor replies to that
            // comment.
            mCommentId = parentId;
            if (parentId == null) {
                mCommentTitleString = "发表评论";
            } else {
                mCommentTitleString = "回复评论";
            }
            // The result returns to onActivityResult under 1584; sNews must be non-null here.
            NV.or(this, 1584, NewsPostEditActivity.class, "d5", mCommentTitleString,
                        "z0",  sNews.getNewsId(), "reply_id", parentId);
        }
    }

    protected void updateFavorStatus() {
        // Copies the manager's stored favorite state onto the news item.
        sNews.setIsFavor(isFavored());
    }

    protected void hideSoftInputAnyway(View v) {

        IBinder token = v.getWindowToken();
        // A view not attached to a window has no token, and then nothing is hidden.
        if (token != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void resetCommentView() {
        mCommentId = null;
        // The comment bar is shown only when needComment is true, and the rest of the bottom area
        // is always shown.
        mLayoutComments.setVisibility(needComment() ? View.VISIBLE : View.GONE);
        mNonCommentArea.setVisibility(View.VISIBLE);
        SystemUtils.hideSoftInput(this);
    }

    protected boolean needComment() {
        return sNews != null && sNews.isNeedComment();

    }

    protected boolean isFavored() {
        // The manager is queried by the news id as a string, the same key favorNews toggles.
        return NewsFavorManager.getInstance(this).isFavored(
                String.valueOf(sNews.getNewsId()));
    };

    @Override
    public void onOperationFavorReturn(String id, boolean success) {

        // Read after the toggle: true now means the item was just added or a removal failed.
        boolean isFavored = isFavored();
        // Picks one of four messages, e.g. favored and success gives the add-ok message, unfavored
        // and failure gives remove-failed.
        showToast(getString(isFavored ? (success ? R.string.favor_add_ok
                : R.string.favor_add_failed) : (success ? R.string.favor_remove_ok
                : R.string.favor_remove_failed)));
        updateFavorStatus();
        int relatedNum = sNews.getFavorNum();
        if (success) {
            // The count changes only on success, e.g. 5 becomes 6 after adding; on failure the
            // shown count stays unchanged.
            sNews.setFavorNum(isFavored ? (++relatedNum) : (--relatedNum));
        }
        mComponent.setTextRightBtn2Enable(true);
        mComponent.setTextRightBtn2(String.valueOf(relatedNum),
                isFavored ? R.drawable.icon_favor_pink
                        : R.drawable.icon_unfavored_pink);
        dismissDialog(SUBMITTING_DIALOG);
    }

    @Override
    protected void setShareBtn(boolean locked) {
        // do nothing here
    }
}
