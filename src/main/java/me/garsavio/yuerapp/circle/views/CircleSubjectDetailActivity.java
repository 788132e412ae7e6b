/*
 * Shows one subject's detail. It loads a CircleTopic through TopicDetailRequest using the id of
 * the topic passed in the extras, then hands the topic to CircleSubjectDetailFragment. The
 * activity also handles praise, reply and share actions. The refreshPraiseAndReply flag makes
 * onInitResponse choose between first setup and a refresh of praise and replies. finish() returns
 * the current topic together with position and hash_code as the result.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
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
import me.garsavio.yuerapp.circle.api.PraiseRequest;
import me.garsavio.yuerapp.circle.api.PraiseTargetType;
import me.garsavio.yuerapp.circle.api.TopicDetailRequest;
import me.garsavio.yuerapp.circle.model.CircleConstants;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleUserBrief;
import me.garsavio.yuerapp.global.UserSession;

/**
 * Must match the layout returned by the processor's layoutResource.
 */
@ContentView(id = R.layout.activity_circle_subject_detail)
public class CircleSubjectDetailActivity extends BaseActivity<CircleTopic> {

	public final static String ARG_SUBJECT_ID = "subject_id";

	/**
	 * Must arrive non-null in the extras, because getInitRequest reads mTopic.id.
	 */
	@IntentArgs(key = "topic_detail")
	protected CircleTopic mTopic;

	@IntentArgs(key = "subject_id")
	protected String mSubjectId;

	@IntentArgs(key = "position")
	protected int mTopicPosition;

	@IntentArgs(key = "hash_code")
	protected int mParentHashCode;

	/**
	 * Defaults to false when the extra is absent; it is passed as the current state of the share
	 * dialog's collection entry.
	 */
	@IntentArgs(key = "arg_show_collect")
	protected boolean hasCollected = false;

	@ViewBinding(id = R.id.circle_topic_detail_fragment_detail)
	protected CircleSubjectDetailFragment mDetailFragment;

	@ViewBinding(id = R.id.circle_topic_detail_tv_praise_count)
	protected TextView mPraiseCountView;

	@Override
	protected ApiRequest<CircleTopic> getInitRequest() {
		// The request uses the id of the passed-in topic, not mSubjectId.
		return new TopicDetailRequest(mTopic.id);
	}

	/**
	 * 分享点击
	 */
	final void showShare() {
		// Show share and collection.
		GarsavioShareDialog shareDialog = new GarsavioShareDialog(this);
		// The first circle image is used if there is one; otherwise the app's share image.
		String image;
		if (this.mTopic.circleImages != null && this.mTopic.circleImages.size() > 0) {
			image = this.mTopic.circleImages.get(0).image;
		} else {
			image = this.getString(R.string.app_share_image);
		}
		// QQ, QZone and both Weixin entries get the same title, content, image and URL; Weibo gets
		// no title. The collection entry is keyed by mSubjectId.
		shareDialog.addWeixinFriendsShare(this.mTopic.share_title, this.mTopic.content, image, this.mTopic.share_url, null)
			.addWeixinSessionShare(this.mTopic.share_title, this.mTopic.content, image, this.mTopic.share_url, null)
			.addQQShare(this.mTopic.share_title, this.mTopic.content, image, this.mTopic.share_url, null)
			.addQZoneShare(this.mTopic.share_title, this.mTopic.content, image, this.mTopic.share_url, null)
			.addWeiboShare(this.mTopic.content, image, this.mTopic.share_url, null)
			.addCollection(this.mSubjectId, CircleConstants.COLLECTION_TYPE_SUBJECT, this.hasCollected, new CircleSubjectCollectionListener(this))
			.show(getSupportFragmentManager(), "topic_show_share");
	}

	@Override
	public void finish() {
		// mTopic here is the latest one set by onInitResponse, returned along with the position
		// and hash_code that came in the extras.
		IntentEx intent = new IntentEx().putObjectExtras(mTopic).putKeyValueExtras("position", mTopicPosition,
				"hash_code", mParentHashCode);
		setResult(RESULT_OK, intent);
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setTitle("内容详情");
		// The action bar's navigation image button is made visible and used as the share button.
		ImageButton shareButton = this.getCYSupportActionBar().getNaviImgBtn();
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setImageResource(R.drawable.actionbar_share_icon);
		shareButton.setOnClickListener(new CircleSubjectShareClickListener(this));
	}

	@Override
	protected void onInitResponse(CircleTopic item) {
		super.onInitResponse(item);
		// mTopic is replaced before setPraiseView, which reads it.
		mTopic = item;
		setPraiseView();
		// type is forced to "html" before the topic reaches the fragment.
		this.mTopic.type = "html";

		// The first response sets up the fragment. Once refreshPraiseAndReply() has run, the flag
		// stays true, so every later response only refreshes praise and replies.
		if (!refreshPraiseAndReply) {
			this.mDetailFragment.setSubject(this.getApplicationContext(), this.mTopic, this.mSubjectId);
		} else {
			this.mDetailFragment.refreshPraiseAndReply(this.mTopic);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.g.a.g.c("app_CommunityDetail_pv");
	}

	@ClickResponder(id = R.id.circle_topic_detail_tv_praise_count)
	protected void onPraiseCountClick(View v) {
		// Nothing happens unless checkLogin passes.
		if (User.getUser(getApplicationContext()).checkLogin(this)) {
			UserSession session = UserSession.getInstance(getApplicationContext());
			// Praising your own topic shows a toast. If the topic has no author, nothing is sent.
			if (session != null && (this.mTopic.author != null && this.mTopic.author.id == session.userId)) {
				Toast.makeText(getApplicationContext(), "不能给自己点赞哦", Toast.LENGTH_SHORT).show();
			} else if (this.mTopic.author != null) {
				CircleSubjectPraiseResponseListener praiseResponseListener = new CircleSubjectPraiseResponseListener(this, v);
				// Praises this topic with target type topic and the author's id;
				// CircleSubjectPraiseResponseListener handles the result, holding the clicked
				// view.
				PraiseRequest request = new PraiseRequest(mTopic.id);
				request.setParams(PraiseTargetType.topic, mTopic.author.id)
				.setListener(praiseResponseListener).send(v.getContext(), (CYDoctorFragment) null);

			}
		}
	}

	@ClickResponder(id = R.id.circle_topic_detail_tv_reply)
	protected void onReplyClick(View v) {
		if (User.getUser(getApplicationContext()).checkLogin(this)) {
			CircleTopicReplyDialog replyFragment = new CircleTopicReplyDialog();
			CircleReply reply = new CircleReply();
			reply.author = new CircleUserBrief();
			// The reply is prefilled with the topic author's nickname, or null when there is no
			// author.
			reply.author.nickname = this.mTopic.author == null ? null : this.mTopic.author.nickname;
			replyFragment.setReply(reply);
			replyFragment.setOnOkClickListener(new CircleSubjectReplyOkListener(this));
			this.showDialog(replyFragment);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		com.g.a.g.b(this, "app_CommunityDetail_pv");
	}

	/**
	 * Stays false until refreshPraiseAndReply() is called, and is never reset afterwards.
	 */
	private boolean refreshPraiseAndReply = false;

	/**
	 * 刷新点赞和回复
	 */
	public void refreshPraiseAndReply() {
		// Set before loadingInitData so the resulting onInitResponse takes the refresh branch.
		refreshPraiseAndReply = true;
		this.loadingInitData();
	}

	/** 校正点赞数据 */
	protected void setPraiseView() {
		// Negative counts are clamped, so -1 is stored and shown as "0".
		this.mTopic.praiseCount = Math.max(this.mTopic.praiseCount, 0);
		mPraiseCountView.setText(String.format("%d", this.mTopic.praiseCount));
		// The praised or unpraised drawable is placed above the count text.
		if (mTopic.isPraised(this)) {
			mPraiseCountView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.circle_topic_detail_praise_on, 0, 0);
		} else {
			mPraiseCountView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.circle_topic_detail_praise_off, 0, 0);
		}
	}

}
