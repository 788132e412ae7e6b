/*
 * Dialog fragment in which the user types an answer to a circle reply; the text is handed to a
 * ReplyOkCallback. Callers must set the target reply and the callback before the view is created.
 * onViewCreated then fills the reply-to label, and onResume schedules the keyboard.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.CYBaseDialogFragment;
import me.garsavio.yuerapp.circle.model.CircleReply;

@ContentView(id = R.layout.dialog_circle_topic_reply)
public class CircleTopicReplyDialog extends CYBaseDialogFragment {

    @ViewBinding(id = R.id.circle_topic_reply_replyto)
    protected TextView mReplyTo;

    @ViewBinding(id = R.id.circle_topic_reply_edit_content)
    protected EditText mEditView;

    private ReplyOkCallback mOnOkClickListener;

    private CircleReply mReply;

    @ClickResponder(id = R.id.circle_topic_reply_tv_cancle)
    protected void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.cyDialogTheme_FullScreenWidth);
    }

    @ClickResponder(id = R.id.circle_topic_reply_tv_ok)
    protected void onOkClick(View view) {
        // The dialog is dismissed before the callback runs, and if no callback is set the typed
        // text is dropped.
        dismiss();
        if (mOnOkClickListener != null) {
            mOnOkClickListener.onOkClick(mEditView.getText().toString());
        }
    }

    final Handler handler = new Handler();

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard request is posted to run 20 ms later, rather than directly during onResume.
        handler.postDelayed(new ShowKeyboardRunnable(this), 20);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no reply or no author the label keeps its layout default; an empty nickname hides
        // it, and otherwise it shows a reply prefix followed by the nickname.
        if (mReply != null && mReply.author != null) {
            if (!TextUtils.isEmpty(mReply.author.nickname)) {
                mReplyTo.setText("回复 " + mReply.author.nickname + ":");
            } else {
                mReplyTo.setVisibility(View.GONE);
            }
        }
    }

    public void setOnOkClickListener(ReplyOkCallback replyOnListener) {
        mOnOkClickListener = replyOnListener;
    }

    /**
     * Must be called before the view is created, because onViewCreated reads it.
     */
    public void setReply(CircleReply item) {
        mReply = item;
    }

}
