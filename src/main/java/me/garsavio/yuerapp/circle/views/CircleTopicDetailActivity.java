/*
 * Shows one circle topic. The topic from the intent supplies the id for TopicDetailRequest, and
 * each response replaces mTopic, refreshes the praise view and fills the detail fragment. Praise
 * and reply need a logged-in user, and the share button builds a share dialog from the current
 * topic. finish returns the topic with its position and hash code as the result.
 * refreshPraiseAndReply reloads the data and routes the response to a lighter fragment refresh.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.BaseActivity;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.circle.model.CircleConstants;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleUserBrief;
import me.garsavio.yuerapp.circle.api.PraiseRequest;
import me.garsavio.yuerapp.circle.api.PraiseTargetType;
import me.garsavio.yuerapp.circle.api.TopicDetailRequest;
import me.garsavio.yuerapp.global.UserSession;

@ContentView(id = R.layout.activity_circle_topic_detail)
public class CircleTopicDetailActivity extends BaseActivity<CircleTopic> {

    @IntentArgs(key = "topic_detail")
    protected CircleTopic mTopic;

    /**
     * Not used for display; both values are sent back unchanged by finish.
     */
    @IntentArgs(key = "position")
    protected int mTopicPosition;

    @IntentArgs(key = "hash_code")
    protected int mParentHashCode;
    
    @ViewBinding(id = R.id.circle_topic_detail_tv_praise_count)
    protected TextView mPraiseCountView;
    
    @ViewBinding(id = R.id.circle_topic_detail_fragment_detail)
    protected CircleTopicDetailFragment mDetailFragment;
    
    @IntentArgs(key = "topic_type")
    protected String topic_type = "text";
    
    /**
     * Stays false until refreshPraiseAndReply is called, then stays true for every later response.
     */
    private boolean refreshPraiseAndReply = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("内容详情");
        ImageButton rb = getCYSupportActionBar().getNaviImgBtn();
        rb.setVisibility(View.VISIBLE);
        rb.setImageResource(R.drawable.actionbar_share_icon);
        rb.setOnClickListener(new TopicDetailShareClickListener(this));
    }

    final void showShare() {
        GarsavioShareDialog dialog = new GarsavioShareDialog(this);
        // Uses the topic's first image, or the app's share image string when the topic has none.
        String image = null;
        if (mTopic.circleImages != null && mTopic.circleImages.size() > 0) {
            image = mTopic.circleImages.get(0).image;
        } else {
            image = getString(R.string.app_share_image);
        }

        // Every channel gets the same content, image and url; the Weibo share has no title.
        dialog.addWeixinFriendsShare(mTopic.share_title, mTopic.content, image, mTopic.share_url, null)
                .addWeixinSessionShare(mTopic.share_title, mTopic.content, image, mTopic.share_url, null)
                .addQQShare(mTopic.share_title, mTopic.content, image, mTopic.share_url, null)
                .addQZoneShare(mTopic.share_title, mTopic.content, image, mTopic.share_url, null)
                .addWeiboShare(mTopic.content, image, mTopic.share_url, null)
                .addReport(mTopic.id, CircleConstants.REPORT_TYPE_TOPIC)
                .addCollection(mTopic.id, CircleConstants.COLLECTION_TYPE_TOPIC, mTopic.hasCollected,
                        new TopicCollectionCallback(this)).show(getSupportFragmentManager(), "topic_show_share");
    }

    @Override
    protected void onInitResponse(CircleTopic data) {
        super.onInitResponse(data);
        // the type of the topic passed in decides how the detail is shown
        String newtype = mTopic.type;
        mTopic = data;

        setPraiseView();

        if ("text".equals(newtype) || TextUtils.isEmpty(newtype)) {
            if(!refreshPraiseAndReply)
                mDetailFragment.setTopic(getApplicationContext(), mTopic);
            else
                mDetailFragment.refreshPraiseAndReply(mTopic);
        }
    }

    
    @Override
    protected ApiRequest<CircleTopic> getInitRequest() {
        // Requires mTopic from the intent to be non-null.
        return new TopicDetailRequest(mTopic.id);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        com.g.a.g.c("app_CommunityDetail_pv");
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.g.a.g.b(this, "app_CommunityDetail_pv");
    }

    protected void setPraiseView() {
        // Negative counts are clamped and stored back; for example -1 is shown and kept as 0.
        mTopic.praiseCount = Math.max(mTopic.praiseCount, 0);
        mPraiseCountView.setText(String.format("%d", mTopic.praiseCount));
        if (mTopic.isPraised(this)) {
            mPraiseCountView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.circle_topic_detail_praise_on, 0, 0);
        } else {
            mPraiseCountView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.circle_topic_detail_praise_off, 0, 0);
        }
    }

    @ClickResponder(id = R.id.circle_topic_detail_tv_praise_count)
    protected void onPraiseCountClick(View v) {
        if (User.getUser(getApplicationContext()).checkLogin(this)) {
            // A topic without an author cannot be praised, and praising one's own topic is refused
            // by comparing the author id with the session's userId.
            if (mTopic.author == null) {
                return;
            }
            UserSession session = UserSession.getInstance(getApplicationContext());
            if (session != null && mTopic.author != null && mTopic.author.id == session.userId) {
                Toast.makeText(getApplicationContext(), "不能给自己点赞哦", Toast.LENGTH_SHORT).show();
                return;
            }
            TopicDetailPraiseResponseListener listener = new TopicDetailPraiseResponseListener(this, v);
            new PraiseRequest(mTopic.id)
                    .setParams(PraiseTargetType.topic, mTopic.author.id)
                    .setListener(listener)
                    .send(v.getContext(), (CYDoctorFragment) null);
        }
    }

    @ClickResponder(id = R.id.circle_topic_detail_tv_reply)
    protected void onReplyClick(View v) {
        if (User.getUser(getApplicationContext()).checkLogin(this)) {
            CircleTopicReplyDialog dialog = new CircleTopicReplyDialog();
            CircleReply reply = new CircleReply();
            reply.author = new CircleUserBrief();
            // The reply dialog is addressed to the topic author's nickname, or null when there is
            // no author.
            reply.author.nickname = mTopic.author == null ? null : mTopic.author.nickname;
            dialog.setReply(reply);
            dialog.setOnOkClickListener(new TopicDetailSubmitDialogListener(this));
            showDialog(dialog);
        }
    }

    @Override
    public void finish() {
        // Returns the possibly updated topic together with the position and hash code it was
        // opened with.
        Intent intent = new IntentEx().putObjectExtras(mTopic)
                .putKeyValueExtras("position", mTopicPosition, "hash_code", mParentHashCode);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // The fragment is filled early only when the intent topic has an author; the init response
        // fills it again.
        if (mTopic.author != null)
            mDetailFragment.setTopic(getApplicationContext(), mTopic);
    }
    
    public void refreshPraiseAndReply(){
        // The flag is set before loading, so the response updates only praise and replies in the
        // fragment.
        refreshPraiseAndReply = true;
        
         loadingInitData();
    }
}
