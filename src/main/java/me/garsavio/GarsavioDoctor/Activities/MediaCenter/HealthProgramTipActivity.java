/*
 * Hosts a health-program tip page in a WebView and turns page links into native actions.
 * shouldOverrideUrlLoading checks each clicked URL against resolver intents and path patterns,
 * then opens the comment keyboard, the photo picker and cropper, the ranking screen or the share
 * flow. Results from the record and crop screens come back in onActivityResult and are pushed into
 * the page by loading javascript: URLs. After the first page load, a script asks the page for a
 * coin task, which returns through alert() and is caught by onJsAlert. Program id, type, title and
 * tip id come from intent args, and parseExtras overrides them with the passed HealthProgram.
 */
package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.GarsavioDoctor.Activities.MainActivity2;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.LoseWeight.LoseWeightRankingActivity;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.SimpleCropImage.ImageCropActivity;
import me.garsavio.GarsavioDoctor.Dialog.PhotoDialogFactory;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.model.coins.CoinTaskFinishCallback;
import me.garsavio.model.network.GoldTaskFinishOperation;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.GarsavioDoctor.Utility.SNSUtils.SNSDialogFragment;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.GarsavioDoctor.Utility.UrlIntentResolver;
import me.garsavio.GarsavioDoctor.View.KeyboardDetectorRelativeLayout;
import me.garsavio.GarsavioDoctor.data.program.HealthProgram;
import me.garsavio.model.evaluation.EpisodeValues;
import me.garsavio.GarsavioDoctor.net.operation.ShareInfoOperation;
import me.garsavio.GarsavioDoctor.net.operation.WeightRecord;
import me.garsavio.GarsavioDoctor.net.request.HpReplyOperation;
import me.garsavio.GarsavioDoctor.net.request.HpReplyRequest;
import me.garsavio.GarsavioDoctor.textwatcher.NicknameTextWatcher;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_health_program_tip")
@URLRegister(url = "garsavio://mediacenter/healthprogram_tip/")
public class HealthProgramTipActivity extends CommonWebViewActivity40 {
    /**
     * Fragment tag for the progress dialog shown while a comment is being submitted.
     */
    private static final String DIALOG_SUBMIT = "s";
    @ViewBinding(idStr = "tip_edit_text_comment")
    protected EditText mComment;
    /**
     * Temp image file that a picked photo is copied into and whose path the cropper receives. It
     * stays null if creating it failed in onContinueCreate, which makes the upload-avatar link do
     * nothing.
     */
    private File mFileTemp;

    /**
     * Set when the launching intent carries the pull action; then a back press at the root of the
     * web history also opens MainActivity2.
     */
    private boolean mIsFromPull = false;

    @IntentArgs(key = "hp7")
    protected HealthProgram mProgram;
    /**
     * Uri of mFileTemp handed to the photo dialog; it is set each time the upload-avatar link is
     * followed.
     */
    private Uri mPhotoUri;
    @IntentArgs(key = "hp5")
    private int mProgramId;
    @IntentArgs(key = "hp7_2")
    private String mProgramTitle;
    @IntentArgs(key = "z4")
    private String mProgramType;
    @ViewBinding(idStr = "tip_relative_layout_root")
    protected KeyboardDetectorRelativeLayout mRoot;
    @ViewBinding(click = "sendComment", idStr = "tip_button_send")
    protected Button mSend;
    @IntentArgs(key = "hp6")
    private int mTipId;
    /**
     * Comment to reply to, or -1. A reply URL sets it from its last number, resetCommentId puts it
     * back to -1, and sendComment sends it along with the text.
     */
    private int mCommentId = -1;

    /**
     * Guards onPageFinished so the coin-task script is injected only after the first finished
     * page, not after every later navigation.
     */
    private boolean mIsCoinJsCalled = false;

    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here, so the
     * caller owns both.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int size = inputStream.read(buffer);
            if (size == -1) {
                return;
            }
            outputStream.write(buffer, 0, size);
        }
    }

    /**
     * Asks the server for the share data of mProgramId as a blocking operation; ShareInfoCallback
     * handles the reply.
     */
    private void getShareInfoAndShare() {
        ShareInfoCallback callback = new ShareInfoCallback(this, getApplication());
        ShareInfoOperation operation = new ShareInfoOperation(mProgramId, callback);
        getScheduler().sendBlockOperation(this, operation, "");
    }

    private void initViews() {
        mComment.setImeOptions(6);
        mComment.setOnEditorActionListener(new EditorActionListener(this));
        mComment.addTextChangedListener(new NicknameTextWatcher(mSend));
        mRoot.addKeyboardStateChangedListener(new KeyboardStateListener(this));
    }

    /**
     * True for a path ending in /comment/, e.g. /webapp/health_program/ab12/tip/5/comment/. The $
     * keeps reply URLs, which end in /reply/, from matching.
     */
    private boolean isComment(String url) {
        return Pattern.compile("/webapp/health_program/([a-z0-9]+)/tip/([0-9]+)/comment/$").matcher(url).find();
    }

    private boolean isCommentReply(String url) {
        // For /webapp/health_program/ab12/tip/5/comment/37/reply/, group 3 is "37", so mCommentId
        // becomes 37 as a side effect of the check. A failed match leaves it unchanged.
        Matcher matcher = Pattern.compile("/webapp/health_program/([a-z0-9]+)/tip/([0-9]+)/comment/([0-9]+)/reply/$").matcher(url);
        if (matcher.find()) {
            this.mCommentId = Integer.valueOf(matcher.group(3));
            return true;
        }
        return false;
    }

    private boolean isLoseWeightShare(String url) {
        // This is a plain substring test: with mProgramId 12 it looks for
        // /webapp/health_program/12/share_program/ anywhere in the URL.
        return url.contains(String.format("/webapp/health_program/%s/share_program/", mProgramId));
    }

    private boolean isOpenImageCrop(String url) {
        return Pattern.compile("/webapp/health_program/([a-z0-9]+)/upload_avatar/$").matcher(url).find();
    }

    private boolean isRanking(String url) {
        // Unlike the other patterns, the program segment here must be digits, and the path need
        // not end after rank_list/.
        return Pattern.compile("/webapp/health_program/(\\d+)/tip/(\\d+)/rank_list/").matcher(url).find();
    }

    private boolean isVideo(String url) {
        return url.endsWith(".mp4");
    }

    /**
     * Returns the input box to top-level mode by forgetting any reply target and clearing the
     * typed text.
     */
    final void resetCommentId() {
        this.mCommentId = -1;
        this.mComment.setText("");
    }

    /**
     * Builds one share dialog with Weibo, QZone and WeChat entries that all point to shareUrl;
     * only QZone also gets mProgramTitle.
     */
    final void share(String coverTitle, String shareUrl, String coverUrl) {
        SNSDialogFragment snsDialog = new SNSDialogFragment(this);
        snsDialog.addSinaWeiboPlatform(coverTitle, shareUrl, "")
                .addQZoneSharePlatform(mProgramTitle, coverTitle, shareUrl, "", "")
                .addWXSharePlatform("", "", shareUrl, "");
        showDialog(snsDialog, "");
    }

    private void startCropImage() {
        // Uses request code 96 so the crop result arrives in onActivityResult case 96; it passes
        // the program id and the temp file path that the cropper reads.
        NV.or(this, 96, ImageCropActivity.class,
                "hp5", Integer.valueOf(this.mProgramId),
                "hp1", this.mFileTemp.getPath(),
                "hp2", Boolean.valueOf(false),
                "hp3", Integer.valueOf(3),
                "hp4", Integer.valueOf(3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled or failed result skips both the switch
        // and the super call.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 80:
                    // Starts cropping the temp file as it is, without copying anything into it
                    // first.
                    startCropImage();
                    break;
                case 85:
                    try {
                        // If opening or copying throws, the error is only logged and no crop
                        // starts.
                        InputStream inputStream = getContentResolver().openInputStream(data.getData());
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(this.mFileTemp);
                            try {
                                copyStream(inputStream, fileOutputStream);
                            } finally {
                                fileOutputStream.close();
                            }
                        } finally {
                            inputStream.close();
                        }
                        startCropImage();
                    } catch (Exception e) {
                        FlurryLogger.debug(e);
                    }
                    break;
                case 96:
                    // The cropper returns the new avatar URL under "hp9". It is passed with
                    // mProgramId to a page function, so the page shows the new image without
                    // reloading.
                    String stringExtra = data.getStringExtra("hp9");
                    FlurryLogger.debug("avatar url is " + stringExtra);
                    try {
                        mWebView.loadUrl(String.format(Locale.getDefault(), "javascript:refresh_health_program_device_avatar(%s, '%s');", mProgramId, stringExtra));
                    } catch (Exception e2) {
                        FlurryLogger.debug(e2);
                    }

                    break;
                // Handles the result of a record screen started from shouldOverrideUrlLoading. The
                // class of the "hp8" extra depends on mProgramType, and any other type leaves the
                // page untouched.
                case 133:
                    if ("yuer".equals(mProgramType)) {
                        EpisodeValues rec = (EpisodeValues) data.getSerializableExtra("hp8");
                        try {
                            mWebView.loadUrl(String.format(Locale.getDefault(), "javascript:refresh_health_program_today_record(%s, '%s', '%s', '%s');", rec.getEpisode(), rec.getLowValue(), rec.getHighValue(), rec.getUserValue()));
                            break;
                        } catch (Exception e3) {
                            FlurryLogger.debug(e3);
                            break;
                        }
                    } else if ("jianfei".equals(mProgramType)) {
                        WeightRecord weightRecord = (WeightRecord) data.getSerializableExtra("hp8");
                        try {
                            // For example, weight "60.5" and changeStr "-0.5" give
                            // javascript:refresh_health_program_weight_record('60.5', '-0.5').
                            mWebView.loadUrl(String.format(
                                    Locale.getDefault(),
                                    "javascript:refresh_health_program_weight_record('%s', '%s')",
                                    weightRecord.weight, weightRecord.changeStr));
                            break;
                        } catch (Exception e3) {
                            FlurryLogger.debug(e3);
                            break;
                        }
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back through the WebView's history first; the activity only closes when no earlier
        // page is left.
        if (this.mWebView.canGoBack()) {
            this.mWebView.goBack();
        } else {
            super.onBackPressed();
            if (this.mIsFromPull) {
                NV.o(this, MainActivity2.class, "f0", 0);
            }
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        initViews();
        try {
            // A failure here is only logged and leaves mFileTemp null, which later stops the photo
            // dialog from opening.
            this.mFileTemp = FileUtils.getTempImageFile();
        } catch (Exception e) {
            FlurryLogger.debug(e);
        }
        if ("me.garsavio.GarsavioApp.ACTION_FROM_PULL".equals(getIntent()
                .getAction())) {
            this.mIsFromPull = true;
        }
    }

    // The page reports coin tasks through alert(); those are shown as a coin dialog.
    @Override
    protected boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        // The alert text is run through Html.fromHtml to undo HTML escaping before it is parsed as
        // CoinTask JSON.
        String coinJson = Html.fromHtml(message).toString();
        Log.e("URL", "message: " + coinJson + "\turl: url\tresult: " + result);
        me.garsavio.model.coins.CoinTask coinTask = (me.garsavio.model.coins.CoinTask) new me.garsavio.model.coins.CoinTask().fromJSONString(coinJson);
        // A task without a name counts as no task, so the alert falls through to the base handling
        // with the unescaped text.
        if (coinTask != null && !TextUtils.isEmpty(coinTask.name)) {
            CoinTaskFinishCallback.showCoinDialog(coinTask);
            // Cancelling the JsResult releases the page's blocked alert() call, since no browser
            // dialog is shown.
            result.cancel();
            return true;
        } else {
            return super.onJsAlert(webView, url, coinJson, result);
        }
    }

    @Override
    protected void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (!mIsCoinJsCalled) {
            // The page-side function's return value is sent back through alert(), where onJsAlert
            // intercepts it.
            String coinJs = "javascript:var coinTaskJson = whether_increase_gold_coin_android();alert(coinTaskJson);";
            Log.e("URL", coinJs);
            webView.loadUrl(coinJs);
            mIsCoinJsCalled = true;
        }
    }

    @BroadcastResponder(action = "share_succeed")
    protected void onShareSuccess(Context context, Intent intent) {
        // Reports the finished share task to the server. The callback is null, so the reply is not
        // handled here.
        GoldTaskFinishOperation operation = new GoldTaskFinishOperation("yuer", "", null);
        getScheduler().sendOperation(operation);
    }

    @Override
    protected void parseExtras() {
        super.parseExtras();
        // When a whole HealthProgram is passed, its fields replace the separately passed id, type,
        // title and tip id; getTip() must then be non-null.
        if (mProgram != null) {
            this.mProgramId = mProgram.getId();
            this.mProgramType = mProgram.getType();
            this.mProgramTitle = mProgram.getTitle();
            this.mTipId = mProgram.getTip().getId();
        }
    }

    protected void sendComment(View view) {
        // The text is trimmed before sending, and mCommentId decides whether it goes as a new
        // comment or as a reply.
        String reply = mComment.getText().toString().trim();
        HpReplyRequest request = new HpReplyRequest(mProgramId, mTipId, reply, mCommentId);
        // The progress dialog is shown before the operation is queued; HpReplyCallback receives
        // the result.
        showDialog(new ProgressDialogFragment().setTitle(getString(StringRes.please_wait)), DIALOG_SUBMIT);
        getScheduler().sendOperation(new HpReplyOperation(request, new HpReplyCallback(this, getApplication())));
    }

    @Override
    protected boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean shouldOverride = true;
        FlurryLogger.debug(url);
        // The base class sees the URL first. If it handles it, none of the checks below run and
        // true is returned.
        if (!super.shouldOverrideUrlLoading(view, url)) {
            Intent intent = UrlIntentResolver.jumpHealthProgram(this, url, mProgramId, mProgramType, mProgramTitle);
            if (intent != null) {
                // Record screens are started for a result with code 133 so their data can come
                // back to the page; other resolved intents are simply started.
                if ("health_program_record".equals(intent.getAction())) {
                    startActivityForResult(intent, 133);
                } else {
                    startActivity(intent);
                }
            } else if (isOpenImageCrop(url)) {
                // Without a temp file, the link is still consumed but nothing opens.
                if (mFileTemp != null) {
                    mPhotoUri = Uri.fromFile(mFileTemp);
                    showDialog(PhotoDialogFactory.getChoosePhotoDialog(this, mPhotoUri, getString(StringRes.health_program_upload_image)), "dialog_photo");
                }
            } else if (isComment(url)) {
                SystemUtils.showSoftKeyBoard(this, mComment);
            } else if (isCommentReply(url)) {
                SystemUtils.showSoftKeyBoard(this, this.mComment);
            } else if (isRanking(url)) {
                // The program id is sent under both "z0" and "hp5".
                NV.o(this, LoseWeightRankingActivity.class, "z0", mProgramId, "hp5", mProgramId, "hp6", mTipId);
            } else if (isLoseWeightShare(url)) {
                getShareInfoAndShare();
            } else {
                // No pattern matched, so the WebView loads the URL itself.
                shouldOverride = false;
            }
        }
        return shouldOverride;
    }
}
