/*
 * A web-view screen for one news item, with a bottom bar that switches between an idle area and a
 * comment editor, and action-bar buttons for the share and favorite counts. onContinueCreate
 * attaches the editor listeners, builds the action-bar component mComponent and resets the bar.
 * onResume, the share callback and the favor callback all write to mComponent, so it must exist
 * first. startComment opens the editor, onOKClicked submits through commitComment, and
 * resetCommentView returns to idle. Share and favor actions change the counts on sNews locally and
 * send operations through the scheduler.
 */
package me.garsavio.GarsavioDoctor.Modules.MediaCenter.NewsContent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URLEncoder;

import me.garsavio.model.app.VersionInfo;
import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.Base.GarsavioWebViewActivity;
import me.garsavio.GarsavioDoctor.DrawableResources;
import me.garsavio.GarsavioDoctor.StringResources;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NewsCommentRequest;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NormalNews.NewsItem;
import me.garsavio.model.network.GoldTaskFinishOperation;
import me.garsavio.model.account.User;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.GarsavioDoctor.Utility.SNSUtils.WeiboShareCallback;
import me.garsavio.GarsavioDoctor.Widget.CaptureBackKeyEditText;
import me.garsavio.GarsavioDoctor.Favor.FavorOperationListener;
import me.garsavio.GarsavioDoctor.Favor.NewsFavorManager;
import me.garsavio.model.app.AppConfig;
import me.garsavio.GarsavioDoctor.net.operations.NewsShareRequest;
import me.garsavio.GarsavioDoctor.net.operations.WeiboShareRequest;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_news_detail")
public class CommonCommentActivity extends GarsavioWebViewActivity implements
        WeiboShareCallback, FavorOperationListener {

    /**
     * Dialog tags passed to showDialog; SUBMITTING_DIALOG is dismissed again in
     * onOperationFavorReturn.
     */
    public static final String COMMENTING_DIALOG = "commenting";
    public static final String SUBMITTING_DIALOG = "submitting";


    /**
     * Fragment tag that share() looks up, so a second tap cannot stack another share dialog.
     */
    private static final String SHARE_TAG = "shareDialog";

    /**
     * News item of this screen instance, read from the intent. NewsCommentActivity
     * overwrites the news id on it when a reply link is tapped.
     */
    @IntentArgs(key = "z13")
    protected NewsItem sNews;

    @ViewBinding(idStr = "news_comment_editor")
    protected CaptureBackKeyEditText mCommentInput;

    @ViewBinding(idStr = "non_comment_area")
    protected LinearLayout mNonCommentArea;

    @ViewBinding(idStr = "reply_button")
    protected TextView mCommentInputHint;

    @ViewBinding(idStr = "comment_area")
    protected LinearLayout mCommentArea;

    @ViewBinding(idStr = "news_comment_title")
    protected TextView mCommentTitle;

    @ViewBinding(idStr = "favor_bar_layout")
    protected View mLayoutComments;

    @ViewBinding(idStr = "media_share_layout_comments")
    protected LinearLayout mLayoutAllComments;

    @ViewBinding(idStr = "media_share_textview_comments")
    protected TextView mTextComments;

    @ViewBinding(idStr = "webview_bottom_layout")
    protected View mLayoutWebBottom;

    /**
     * Null means a new comment; otherwise it holds the id of the comment being replied to.
     * resetCommentView clears it and commitComment sends it.
     */
    protected String mCommentId;

    /**
     * Created in setCustomView. Its first right button shows the share count and its second shows
     * the favorite count.
     */
    protected VipHowClickListener mComponent;

    /**
     * Loaded lazily by getSinaUserInfo from the Weibo SDK preferences and kept for the life of
     * this screen.
     */
    private String sinaToken = null;

    private String sinaUserId = null;

    @ClickResponder(idStr = "news_comment_cancel")
    private void onCancelClicked(View view) {

        resetCommentView();
    }

    @ClickResponder(idStr = "news_comment_ok")
    private void onOKClicked(View view) {
        // Empty input is refused with a toast and nothing is sent.
        String content = this.mCommentInput.getText().toString();

        if (!TextUtils.isEmpty(content)) {
            commitComment(content);
        } else {
            this.showToast(StringResources.ask_doc_remark_content_sugg);
        }
    }

    @BroadcastResponder(action = "share_succeed")
    private void onShareSuccess(Context context, Intent intent) {

        Log.d("news center share", "sucess");

        // Updates the count on screen at once, then sends the backend share record and a separate
        // gold-task operation.
        sNews.setShareNum(sNews.getShareNum() + 1);
        mComponent.setTextRightBtn(String.valueOf(sNews.getShareNum()),
                DrawableResources.icon_share_red);

        // 发送后台记录操作
        getScheduler().sendOperation(new NewsShareRequest(sNews.getNewsId(), null));

        // 发送任务操作
        GoldTaskFinishOperation operation = new GoldTaskFinishOperation("news", "", null);
        getScheduler().sendOperation(operation);
    }

    private String buildShareUrl() {

        // E.g. news id 42 on a 1080-px-wide display gives
        // "<host>/articles/42?w=1080&source=wx&platform=android&version=<encoded api version>".
        return String.format(
                "%s/articles/%d?w=%d&source=wx&platform=android&version=%s",
                AppConfig.getInstance(this.getApplicationContext()).onlineShareHost(),
                sNews.getNewsId(),
                getWindowManager().getDefaultDisplay().getWidth(),
                URLEncoder.encode(VersionInfo.getShortApiVersion()));
    }

    /**
     * Asks NewsFavorManager using the news id as a string; sNews must be non-null.
     */
    protected boolean isFavored() {
        NewsFavorManager manager = NewsFavorManager.getInstance(this);

        return manager.isFavored(String.valueOf(sNews.getNewsId()));
    }

    /**
     * With no news item, the favor bar is hidden by resetCommentView.
     */
    protected boolean needComment() {

        if (sNews != null) {
            return sNews.isNeedComment();
        }

        return false;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // Order matters: setCustomView creates mComponent, which onResume needs. resetCommentView
        // reads needComment, so it runs after sNews is injected.
        this.setCommentListener();
        this.setCustomView();

        this.resetCommentView();
        this.setTitle("");
    }

    @Override
    public void onOperationFavorReturn(String favoriteId, boolean isSuccess) {
        // The state is read after the toggle, and together with isSuccess it picks the toast. E.g.
        // favorNum 5 on a successful add becomes 6; on failure the count stays at 5.
        boolean isFavored = isFavored();
        int resId;

        if (isFavored) {
            resId = isSuccess ? StringResources.favor_add_ok : StringResources.favor_add_failed;
        } else {
            resId = isSuccess ? StringResources.favor_remove_ok : StringResources.favor_remove_failed;
        }

        this.showToast(this.getString(resId));
        updateFavorStatus();

        int favorNum = sNews.getFavorNum();
        if (isSuccess) {
            sNews.setFavorNum(isFavored ? favorNum + 1 : favorNum - 1);
        }

        // Re-enables the button that favorNews disabled while the request was pending.
        mComponent.setTextRightBtn2Enable(true);

        mComponent.setTextRightBtn2(String.valueOf(sNews.getFavorNum()),
                isFavored ? DrawableResources.icon_favor_red : DrawableResources.icon_unfavored_red);

        this.dismissDialog(SUBMITTING_DIALOG);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With no news item, both counters show zero and the unfavored icon.
        if (sNews == null) {
            this.mComponent.setTextRightBtn("0", DrawableResources.icon_share_red);
            this.mComponent.setTextRightBtn2("0", DrawableResources.icon_unfavored_red);
        } else {
            this.mComponent.setTextRightBtn(String.valueOf(sNews.getShareNum()),
                    DrawableResources.icon_share_red);

            this.mComponent.setTextRightBtn2(
                    String.valueOf(sNews.getFavorNum()),
                    sNews.isFavor() ? DrawableResources.icon_favor_red : DrawableResources.icon_unfavored_red);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The web view's history is saved into the same bundle as the activity state.
        this.mWebView.saveState(outState);
    }

    @Override
    public void onWeiboShareFailed(String msg) {
    }

    @Override
    public void onWeiboShareOK() {
        // The backend record is sent only if a non-empty token is stored. A missing preference
        // reads as an empty string, which skips the send.
        getSinaUserInfo();

        if (!TextUtils.isEmpty(sinaToken)) {
            getScheduler().sendOperation(
                    new WeiboShareRequest(sNews.getNewsId(), sinaToken, sinaUserId, null));
        }
    }

    private void getSinaUserInfo(){
        // Loads only when both values are still null. After the first load they hold strings, even
        // empty ones, so the preferences are not read again.
        if (sinaToken == null && sinaUserId == null) {
            sinaToken = getSharedPreferences("com_weibo_sdk_android",Context.MODE_APPEND).getString("token", "");
            sinaUserId = getSharedPreferences("com_weibo_sdk_android",Context.MODE_APPEND).getString("uid", "");        }
    }

    /**
     * Returns to the idle state: clears the reply target, shows the favor bar only when
     * needComment is true, hides the editor and closes the keyboard.
     */
    protected void resetCommentView() {
        this.mCommentId = null;
        this.mLayoutComments.setVisibility(this.needComment() ? View.VISIBLE : View.GONE);
        this.mNonCommentArea.setVisibility(View.VISIBLE);
        this.mCommentArea.setVisibility(View.GONE);

        SystemUtils.hideSoftInput(this);
    }

    /**
     * Does nothing without a news item or while a share dialog is already attached.
     */
    protected void share() {
        if (sNews != null) {
            if (this.getSupportFragmentManager().findFragmentByTag(SHARE_TAG) == null) {
                this.showDialog(this.getShareDialog(), SHARE_TAG);
            }
        }
    }

    /**
     * Users who are not logged in are sent to registration and the editor stays closed. A null
     * commentId sets the new-comment title; any other id sets the reply title.
     */
    public void startComment(String commentId) {
        if (!User.getUser(this).isLoggedIn()) {
            NV.o(this, RegisterSelectionActivity.class);
        } else {
            this.mCommentArea.setVisibility(View.VISIBLE);
            this.mNonCommentArea.setVisibility(View.GONE);
            this.mCommentId = commentId;

            if (commentId == null) {
                mCommentTitle.setText("发表评论");
            } else {
                mCommentTitle.setText("回复评论");
            }

            SystemUtils.showSoftKeyBoard(this, this.mCommentInput);
        }
    }

    /**
     * Builds the dialog as a TestSettingsClickListener with four platforms. WeChat and QZone get
     * the full share URL with the digest, friends get no digest, and Weibo gets the plain article
     * URL with this activity as the result callback.
     */
    private GarsavioShareDialog getShareDialog() {

        GarsavioShareDialog shareDialog = new TestSettingsClickListener(this, this);
        String defaultImage = getResources().getString(StringResources.newsdetail_default_image);

        shareDialog.setWeixinPlatform(
                sNews.getTitle(),
                sNews.getDigest(),
                defaultImage,
                this.buildShareUrl());

        shareDialog.setFriendsPlatform(
                sNews.getTitle(),
                null,
                defaultImage,
                this.buildShareUrl());

        String shareTitle = sNews.getTitle();
        shareDialog.setWeiboPlatform(
                shareTitle,
                defaultImage,
                this.getWeiboShareUrl(),
                this);

        shareDialog.setQZonePlatform(
                shareTitle,
                sNews.getDigest(),
                defaultImage,
                this.buildShareUrl(),
                null);

        return shareDialog;
    }

    /**
     * A view that is not attached has no window token, and then nothing is hidden.
     */
    protected void hideSoftInputAnyway(View v) {
        IBinder token = v.getWindowToken();
        if (token != null) {
            InputMethodManager manager = ((InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE));

            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Plain article URL "<host>/articles/<id>", without the query parameters of buildShareUrl.
     */
    protected String getWeiboShareUrl() {
        return AppConfig.getInstance(this.getApplicationContext()).onlineShareHost()
                + "/articles/"
                + sNews.getNewsId();
    }

    /**
     * Attaches listeners to the hint's clicks and to the editor's focus and pre-key events; each
     * listener gets this activity.
     */
    private void setCommentListener() {
        mCommentInputHint.setOnClickListener(new AppHostnameVerifier(this));
        mCommentInput.setOnFocusChangeListener(new CardFetchCallback(this));
        mCommentInput.setOnPreKeyListener(new CoinInfoCallback(this));
    }

    /**
     * Installs mComponent's view in the action bar and attaches click listeners to its two right
     * buttons.
     */
    private void setCustomView() {
        mComponent = new VipHowClickListener(this);
        this.getCYSupportActionBar().setCustomView(mComponent.getCustomView());
        mComponent.setTextRightBtnListener(new ShareButtonClickListener(this));
        mComponent.setTextRightBtn2Listener(new DbInitTask(this));
    }

    /**
     * Shows the commenting dialog, then sends the news id, mCommentId (null for a new comment) and
     * the text. The callback receives the same content.
     */
    private void commitComment(String content) {
        this.showDialog("正在发布评论", COMMENTING_DIALOG);

        NewsCommentRequest operation = new NewsCommentRequest(sNews.getNewsId(), mCommentId,
                content, new SoftwaresClickListener(this, content));
        operation.sendOperation(getScheduler());
    }

    /**
     * The submitting dialog appears only for logged-in users, but the button is disabled and the
     * toggle is sent either way. The result arrives in onOperationFavorReturn.
     */
    public void favorNews(View v) {
        if (sNews != null) {
            if (User.getUser(this).isLoggedIn()) {
                this.showDialog(StringResources.submitting, SUBMITTING_DIALOG);

            }

            mComponent.setTextRightBtn2Enable(false);
            NewsFavorManager manager = NewsFavorManager.getInstance(this);

            manager.toggleFavor(String.valueOf(sNews.getNewsId()), this, this);

        }
    }

    /**
     * Copies the manager's favor state onto sNews, so onResume picks the correct icon later.
     */
    protected void updateFavorStatus() {
        sNews.setIsFavor(isFavored());
    }
}
