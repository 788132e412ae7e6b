/*
 * Connects the replies list to the activity's reply bar. A tap on a reply's button marks that
 * reply as the one to refer to and opens the keyboard on the input box. The bar is made visible
 * once replies come back.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import me.garsavio.GarsavioYuer.R;

final class ReplyBarEventListener implements TopicRepliesEventListener {

    final TopicRepliesActivity activity;

    ReplyBarEventListener(TopicRepliesActivity topicRepliesActivity) {
        this.activity = topicRepliesActivity;
    }

    /**
     * Stores the id in the activity, where sendReply adds it as refer_id. SHOW_FORCED keeps the
     * keyboard up until it is hidden explicitly, as TopicReplySubmitCallback does after a
     * successful post.
     */
    @Override
    public final void onClickReply(int replyId) {
        activity.mReplyId = replyId;

        ((EditText) activity.findViewById(R.id.topic_edittext_reply)).requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, 0);

    }

    /**
     * Only ever shows the bar; calling it again on later loads leaves it visible.
     */
    @Override
    public final void onGetRepliesReturn() {
        activity.findViewById(R.id.topic_layout_reply).setVisibility(View.VISIBLE);
    }
}
