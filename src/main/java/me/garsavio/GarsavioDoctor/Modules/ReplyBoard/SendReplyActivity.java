/*
 * Compose screen for a reply. The action bar's send button (SendReplyButtonListener) leads to
 * sendReply, which validates the text. Based on mReplyType it then builds either a news comment
 * request or an hp reply operation and hands it to the scheduler with SendReplyCallback.
 */
package me.garsavio.GarsavioDoctor.Modules.ReplyBoard;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NewsCommentRequest;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Network.Base.WebPostOperation;
import me.garsavio.GarsavioDoctor.Network.Operations.HpReplyRequest;
import me.garsavio.GarsavioDoctor.Network.Operations.HpReplyOperation;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "activity_send_reply")
@LoginRequired(entry = YuerLoginActivity.class)
public class SendReplyActivity extends CYSupportNetworkActivity {
    @ViewBinding(idStr = "reply_edit_content")
    private EditText mContentEdit;
    @IntentArgs(key = "z4")
    private String mReplyType;
    /**
     * Stays -1 when no reply id is given, meaning no specific reply is targeted.
     */
    @IntentArgs(key = "reply_id")
    private int mReplyId = -1;
    /**
     * ReplyBoardListFragment sends -1 for either main id when the matching origin is absent.
     */
    @IntentArgs(key = "main_id1")
    private int mMainId1;
    @IntentArgs(key = "main_id2")
    private int mMainId2;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        this.getCYSupportActionBar().setTitle(StringRes.reply_topic);
        this.getCYSupportActionBar().showBackBtn(true);
        this.getCYSupportActionBar().showNaviBtn(true);
        this.getCYSupportActionBar().setNaviBtnWithBackground(DrawableRes.button_bkg_green_40, "发送",
                new SendReplyButtonListener(this));
    }

    protected void sendReply() {
        // Empty text only shows a hint toast, and no request is sent.
        if (TextUtils.isEmpty(mContentEdit.getText().toString())) {
            showToast(StringRes.ask_doc_remark_content_sugg);
        } else {
            WebPostOperation op = null;
            String content = mContentEdit.getText().toString();
            SendReplyCallback callback = new SendReplyCallback(this);

            // A type other than "news" or "hp" leaves op null, so no dialog is shown and nothing
            // is sent.
            if (mReplyType.equals("news")) {
                // Only mMainId1 is used here. The reply id goes in as a string, so 57 becomes "57"
                // and -1 becomes "".
                op = new NewsCommentRequest(mMainId1, mReplyId < 0 ? "" : mReplyId + "", content, callback);
            } else if (mReplyType.equals("hp")) {
                // The hp path uses both main ids and passes the reply id as a raw int, even when
                // it is -1.
                HpReplyRequest request = new HpReplyRequest(mMainId1, mMainId2, content, mReplyId);
                op = new HpReplyOperation(request, callback);
            }

            if (null != op) {
                // The progress dialog is tagged "COMMENTING" and is shown before the operation is
                // queued.
                showDialog("正在发布评论", "COMMENTING");
                getScheduler().sendOperation(op);
            }
        }
    }
}
