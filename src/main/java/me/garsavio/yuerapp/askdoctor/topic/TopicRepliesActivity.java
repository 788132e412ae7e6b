/*
 * Shows one topic's replies and lets the user post a reply, or a reply that refers to another
 * reply. The topic arrives as a full TopicDetail, as loose extras, or as a topic_id query
 * parameter on the launch Uri; parseExtras merges these. getFragment passes the result to a
 * TopicRepliesFragment as arguments. A tap on a reply stores its id in mReplyId through
 * ReplyBarEventListener, and sendReply includes it as refer_id. After a successful post,
 * TopicReplySubmitCallback reloads the fragment kept in mRepliesFragment.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.RefreshableListViewActivity;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.request.HttpMethod;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;

@ContentView(id = R.layout.activity_topic_replies)
public class TopicRepliesActivity extends RefreshableListViewActivity {

    /**
     * Set in getFragment so TopicReplySubmitCallback can reload the list after a post; null until
     * then.
     */
    TopicRepliesFragment mRepliesFragment = null;

    @IntentArgs(key = "topic_id")
    protected String mTopicId;

    @IntentArgs(key = "topic_content")
    protected String mTopicContent;

    @IntentArgs(key = "topic_image")
    protected String mTopicImage;

    @IntentArgs(key = "topic_detail")
    protected TopicDetail mTopicDetail;

    /**
     * Takes the topic's reply count when a TopicDetail is passed.
     */
    @IntentArgs(key = "topic_users")
    protected int mTopicUsers;

    /**
     * -1 sends a plain reply. ReplyBarEventListener sets this to a reply id so that the next
     * reply refers to it.
     */
    int mReplyId = -1;

    /**
     * An empty box is treated as a request to type: the box gets focus and the keyboard is forced
     * open, and nothing is sent.
     */
    @ClickResponder(idStr = "topic_button_reply")
    protected void onClickReply(View v) {

        EditText editText = (EditText) findViewById(R.id.topic_edittext_reply);

        if (TextUtils.isEmpty(editText.getText())) {
            editText.requestFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                    InputMethodManager.SHOW_FORCED, 0);
        } else {
            sendReply(editText.getText().toString());
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.topic_replies);
    }

    @Override
    protected Fragment getFragment() {

        // Only the loose fields are passed on, and TopicRepliesFragment reads just topic_id from
        // them.
        TopicRepliesFragment fragment = new TopicRepliesFragment();

        Bundle bundle = new Bundle();
        bundle.putString("topic_id", mTopicId);
        bundle.putString("topic_content", mTopicContent);
        bundle.putString("topic_image", mTopicImage);
        bundle.putInt("topic_users", mTopicUsers);

        fragment.setArguments(bundle);

        fragment.setTopicRepliesEventListener(new ReplyBarEventListener(this));

        // Kept so the submit callback can call forceReload on this same instance.
        mRepliesFragment = fragment;

        return fragment;
    }

    /**
     * Precedence is: the Uri's topic_id, then the TopicDetail, then the loose extras, because each
     * later step overwrites mTopicId.
     */
    @Override
    protected void parseExtras() {
        super.parseExtras();

        if (mTopicDetail != null) {
            mTopicId = mTopicDetail.getTopicId();
            mTopicContent = mTopicDetail.getContent();
            mTopicImage = mTopicDetail.getImageUrl();
            mTopicUsers = mTopicDetail.getReplyNum();
        }

        Uri uri = getIntent().getData();

        if (uri != null) {
            // When the query has no topic_id, getQueryParameter returns null, and that null
            // replaces mTopicId.
            if (uri.getQuery() != null) {
                mTopicId = uri.getQueryParameter("topic_id");
            }
        }
    }

    protected void sendReply(String text) {

        // For topic id 42 the path is /api/v5/doctor_topic/42/add_user_comment.
        String url = String.format("/api/v5/doctor_topic/%s/add_user_comment", mTopicId);

        String[] params;
        // Params are flat key, value pairs. For mReplyId 7 and text "hi" they are content=hi and
        // refer_id=7; at -1 only content is sent.
        if (mReplyId >= 0) {
            params = new String[] {"content", text, "refer_id", "" + mReplyId };
        } else {
            params = new String[] {"content", text };
        }

        // The POST goes through the scheduler's blocking send together with the submitting string,
        // and TopicReplySubmitCallback handles both success and failure.
        getScheduler().sendBlockOperation(this,
                new ObjectRequest(url, TopicReplyResult.class, params, HttpMethod.POST, new TopicReplySubmitCallback(this)),
                getString(R.string.submitting));
    }
}
