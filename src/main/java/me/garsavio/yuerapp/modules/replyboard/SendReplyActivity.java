/*
 * Screen where a signed-in user writes and sends a reply. The launch extras supply the reply type
 * and ids. The action-bar send button calls sendReply, which builds a request for the "news" type
 * only. SendReplyCallback then closes the progress dialog and, on success, finishes the activity
 * with RESULT_OK.
 */
package me.garsavio.yuerapp.modules.replyboard;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.news.AddNewsCommentRequest;

@ContentView(id = R.layout.activity_send_reply)
@LoginRequired
public class SendReplyActivity extends CYSupportNetworkActivity {
    
    /**
     * Passed as the first argument of AddNewsCommentRequest.
     */
    @IntentArgs(key = "main_id1")
    int mMainId1;
    
    @IntentArgs(key =  "main_id2")
    int mMainId2;
    
    /**
     * Selects the request; it must be set, since sendReply calls equals on it.
     */
    @IntentArgs(key = "z4")
    String mReplyType;

    @ViewBinding(idStr = "reply_edit_content")
    EditText mContentEdit;
    
    /**
     * Values below zero are sent as an empty string; for example, -1 gives "" and 42 gives "42".
     */
    @IntentArgs(key =  "reply_id")
    int mReplyId = -1;
    
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.send_reply_activity_title);
        getCYSupportActionBar().setTitle(R.string.reply_topic);
        getCYSupportActionBar().showBackBtn(true);
        getCYSupportActionBar().showNaviBtn(true);
        getCYSupportActionBar().setNaviBtnWithBackground(R.drawable.button_bkg_green_40_bar_color, "发送", new SendClickHandler(this));
    }
    
    /**
     * Empty text only shows a hint toast, and nothing is sent.
     */
    protected void sendReply() {
        if (!TextUtils.isEmpty(mContentEdit.getText().toString())) {
            String content = mContentEdit.getText().toString();
            SendReplyCallback callback = new SendReplyCallback(this);

            AddNewsCommentRequest op = null;
            // Only "news" builds a request. "topic" and any other type leave op null, so no dialog
            // opens and nothing is sent.
            if (mReplyType.equals("news")) {
                op = new AddNewsCommentRequest(mMainId1, mReplyId < 0 ? "" : mReplyId + "", content, null, callback);
            } else if (mReplyType.equals("topic")) {
                // 话题：不发送请求
            }
            
            if (op != null) {
                // The "COMMENTING" tag must match the one SendReplyCallback dismisses.
                showDialog("正在发布评论", "COMMENTING");
                getScheduler().sendOperation(op);
            }
        } else {
            showToast(R.string.ask_doc_remark_content_sugg);
        }
    }
}
