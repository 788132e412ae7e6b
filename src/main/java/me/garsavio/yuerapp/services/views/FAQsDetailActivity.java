/*
 * Shows one FAQ topic that arrives through the intent, then reloads it by id with
 * TopicDetailRequest. The response replaces mTopic, refreshes the praise counter, feeds the
 * embedded FAQsDetailFragment, and shows the reply bar only to the topic's related user or its
 * author. The praise and reply handlers check login first, and the share button builds a dialog
 * with several targets. On finish, the topic, which may have been updated, is returned with its
 * position and hash code so the caller can match the entry it opened.
 */
package me.garsavio.yuerapp.services.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.analytics.agent.StatsAgent;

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
import me.garsavio.yuerapp.circle.api.PraiseRequest;
import me.garsavio.yuerapp.circle.api.PraiseTargetType;
import me.garsavio.yuerapp.circle.api.TopicDetailRequest;
import me.garsavio.yuerapp.circle.model.CircleConstants;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleUserBrief;
import me.garsavio.yuerapp.circle.views.CircleTopicReplyDialog;
import me.garsavio.yuerapp.global.UserSession;

/**
 * mTopic must come from the intent before the initial request is built, since getInitRequest and
 * onCreate's later steps read it directly.
 */
@ContentView(id = R.layout.activity_faqs)
public class FAQsDetailActivity extends BaseActivity<CircleTopic> {
    @ViewBinding(id = R.id.circle_topic_detail_reply_container)
    public RelativeLayout replyContainer;

    @ViewBinding(id = R.id.circle_topic_detail_fragment_detail)
    protected FAQsDetailFragment mDetailFragment;
    @ViewBinding(id = R.id.circle_topic_detail_tv_praise_count)
    protected TextView mPraiseCountView;

    /**
     * Stays "text" when the intent gives no type.
     */
    @IntentArgs(key = "topic_type")
    protected String topic_type = "text";

    @IntentArgs(key = "topic_detail")
    protected CircleTopic mTopic;

    /**
     * Neither position nor hash_code is used here except to be echoed back in finish.
     */
    @IntentArgs(key = "position")
    protected int mTopicPosition;

    @IntentArgs(key = "hash_code")
    protected int mParentHashCode;

    /**
     * The first topic image serves as the share picture, falling back to the app's share image
     * string. Every target gets the topic content as its text, and the Weibo entry takes no title.
     */
    final void showShare() {
        GarsavioShareDialog dialog = new GarsavioShareDialog(this);

        String shareImgUrl = null;
        if (mTopic.circleImages != null && mTopic.circleImages.size() > 0) {
            shareImgUrl = mTopic.circleImages.get(0).image;
        } else {
            shareImgUrl = getString(R.string.app_share_image);
        }

        dialog.addWeixinFriendsShare(mTopic.share_title, mTopic.content, shareImgUrl, mTopic.share_url, null)
                .addWeixinSessionShare(mTopic.share_title, mTopic.content, shareImgUrl, mTopic.share_url, null)
                .addQQShare(mTopic.share_title, mTopic.content, shareImgUrl, mTopic.share_url, null)
                .addQZoneShare(mTopic.share_title, mTopic.content, shareImgUrl, mTopic.share_url, null)
                .addWeiboShare(mTopic.content, shareImgUrl, mTopic.share_url, null)
                .addReport(mTopic.id,
                        CircleConstants.REPORT_TYPE_TOPIC)
                .addCollection(mTopic.id, CircleConstants.COLLECTION_TYPE_TOPIC,
                        mTopic.hasCollected,
                        new CollectionCallback(this))
                .show(getSupportFragmentManager(), "topic_show_share");

    }

    @Override
    public void finish() {
        // The result is always RESULT_OK, even on a plain back press with no change, so the caller
        // always receives the current topic.
        Intent intent = new IntentEx().putObjectExtras(mTopic)
                .putKeyValueExtras("position", mTopicPosition,
                        "hash_code", mParentHashCode);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected ApiRequest<CircleTopic> getInitRequest() {
        // Requires mTopic to be non-null; only its id is sent.
        return new TopicDetailRequest(mTopic.id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("内容详情");

        ImageButton actionBtn = getCYSupportActionBar().getNaviImgBtn();
        actionBtn.setVisibility(View.VISIBLE);
        actionBtn.setImageResource(R.drawable.actionbar_share_icon);
        actionBtn.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    protected void onInitResponse(CircleTopic result) {
        super.onInitResponse(result);
        // The type is read from the intent's topic before it is replaced, so the check below
        // follows the original type. A "text" or empty type rebuilds the fragment with the fresh
        // data.
        String type = mTopic.type;
        mTopic = result;

        setPraiseView();

        if ("text".equals(type) || TextUtils.isEmpty(type)) {
            mDetailFragment.setTopic(getApplicationContext(), mTopic);
        }

        // Both ids are compared against the session user, so result.author must not be null here.
        int userId = UserSession.getInstance(this).userId;
        if (result.relatedUserId == userId || result.author.id == userId) {
            replyContainer.setVisibility(View.VISIBLE);
        } else {
            replyContainer.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        StatsAgent.onPageEnd("app_CommunityDetail_pv");
    }

    @ClickResponder(id = R.id.circle_topic_detail_tv_praise_count)
    protected void onPraiseCountClick(View view) {
        if (!User.getUser(getApplicationContext()).checkLogin(this)) {
            return;
        }
        UserSession session = UserSession.getInstance(getApplicationContext());
        // The praise request and the self-praise check both need the author's id, so a topic
        // without an author gets no request.
        if (mTopic.author == null) {
            return;
        }
        if (session != null && mTopic.author != null && mTopic.author.id == session.userId) {
            // Users may not praise their own topic, so a toast is shown instead.
            Toast.makeText(getApplicationContext(), "不能给自己点赞哦", Toast.LENGTH_SHORT).show();
            return;
        }

        // 点赞
        PraiseResponseListener2 praiseResponseListener = new PraiseResponseListener2(this,
                view);
        // The response goes to PraiseResponseListener2 along with the tapped view, and no fragment
        // is passed to send.
        PraiseRequest praiseRequest = new PraiseRequest(mTopic.id);
        praiseRequest.setParams(PraiseTargetType.topic, mTopic.author.id)
                .setListener(praiseResponseListener)
                .send(view.getContext(), (CYDoctorFragment) null);
    }

    @ClickResponder(id = R.id.circle_topic_detail_tv_reply)
    protected void onReplyClick(View view) {
        if (!User.getUser(getApplicationContext()).checkLogin(this)) {
            return;
        }

        CircleTopicReplyDialog dialog = new CircleTopicReplyDialog();
        // A new reply that carries only the topic author's nickname gives the dialog a target name
        // for a top-level reply.
        CircleReply reply = new CircleReply();
        reply.author = new CircleUserBrief();
        reply.author.nickname = mTopic.author.nickname;

        dialog.setReply(reply);
        dialog.setOnOkClickListener(new TopicReplyOkListener(this));
        showDialog(dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatsAgent.onPageStart(this, "app_CommunityDetail_pv");
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // The fragment is filled early only when the intent topic already has an author; otherwise
        // it is filled after the detail response.
        if (mTopic.author != null) {
            mDetailFragment.setTopic(getApplicationContext(), mTopic);
        }
    }

    protected void setPraiseView() {
        // Negative counts are clamped to zero and written back to mTopic, so -1 shows "0".
        mTopic.praiseCount = Math.max(mTopic.praiseCount, 0);
        mPraiseCountView.setText(String.format("%d", mTopic.praiseCount));

        // The praised or unpraised icon is drawn above the count text.
        if (mTopic.isPraised(this)) {
            mPraiseCountView.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.circle_topic_detail_praise_on, 0, 0);
        } else {
            mPraiseCountView.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.circle_topic_detail_praise_off, 0, 0);
        }
    }
}
