/*
 * Shows the replies to one topic and lets the user post a reply. The topic can arrive as separate
 * extras or as one TopicDetail, which parseExtras unpacks over the separate fields. getFragment
 * then copies those fields into the fragment's arguments and attaches an event handler.
 * onClickReply either brings up the keyboard for an empty box or posts the text, and mReplyId
 * decides whether the post refers to an existing comment.
 */
package me.garsavio.GarsavioDoctor.Modules.Topic;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.Modules.Topic.model.TopicDetail;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.request.HttpMethod;

@ContentView(idStr = "activity_topic_replies")
public class TopicRepliesActivity extends RefreshableListViewActivity {

    @IntentArgs(key="topic_id")
    private String mTopicId;
    @IntentArgs(key="topic_content")
    private String mTopicContent;
    @IntentArgs(key="topic_image")
    private String mTopicImage;
    @IntentArgs(key="topic_users")
    private int mTopicUsers;

    @IntentArgs(key="topic_detail")
    private TopicDetail mTopicDetail;

    /**
     * Holds the fragment built by getFragment. It is null until getFragment runs.
     */
    TopicRepliesFragment mRepliesFragment = null;

    /**
     * -1 means a plain comment. sendReply adds refer_id only when this is 0 or more.
     */
    int mReplyId = -1;

    @Override
    protected Fragment getFragment() {

        TopicRepliesFragment fragment = new TopicRepliesFragment();

        Bundle bundle = new Bundle();
        // These keys match the IntentArgs keys that TopicRepliesFragment reads.
        bundle.putString("topic_id", this.mTopicId);
        bundle.putString("topic_content", this.mTopicContent);
        bundle.putString("topic_image", this.mTopicImage);
        bundle.putInt("topic_users", this.mTopicUsers);
        fragment.setArguments(bundle);
        fragment.setTopicRepliesEventListener(new TopicRepliesEventHandler(this));
        this.mRepliesFragment = fragment;
        return fragment;
    }

    @ClickResponder(idStr = "topic_button_reply")
    protected void onClickReply(View v) {
        EditText edit = (EditText)this.findViewById(IdRes.topic_edittext_reply);

        // An empty box is not sent. Instead the field gets focus and the soft keyboard is forced
        // open.
        if (TextUtils.isEmpty(edit.getText())) {
            edit.requestFocus();
            InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            this.sendReply(edit.getText().toString());
        }
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        this.setTitle(StringRes.topic_replies);
    }

    @Override
    protected void parseExtras() {
        super.parseExtras();

        // These assignments run after super.parseExtras(), so a TopicDetail's values replace any
        // that came from the separate extras.
        if (mTopicDetail != null) {
            mTopicId = mTopicDetail.getTopicId();
            mTopicContent = mTopicDetail.getContent();
            mTopicImage = mTopicDetail.getImageUrl();
            mTopicUsers = mTopicDetail.getReplyNum();
        }
    }

    protected void sendReply(String content){
        String path = String.format("/api/v5/doctor_topic/%s/add_user_comment", mTopicId);
        // With mReplyId 5, the params are content, the text, refer_id, "5". With -1, only content
        // and the text are sent.
        String[] params = (mReplyId >= 0) ?
            new String[]{"content", content, "refer_id", ""+mReplyId} : new String[]{"content", content};
        TopicReplyCallback callback = new TopicReplyCallback(this);
        getScheduler().sendBlockOperation(this, 
            new ObjectRequest(path, TopicReplyResult.class, params, HttpMethod.POST, callback), getString(StringRes.submitting));
    }
}
