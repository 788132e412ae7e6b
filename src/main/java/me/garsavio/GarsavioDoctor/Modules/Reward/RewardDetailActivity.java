package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.AskDoctor.StartAskActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_reward_detail")
@LoginRequired(entry = RegisterSelectionActivity.class)
public class RewardDetailActivity extends CYSupportNetworkActivity {
	
	@ViewBinding(idStr = "reward_detail_textview_content")
	private TextView mContentView;
	
	@ViewBinding(idStr = "reward_detail_textview_time")
	private TextView mTimeView;
	
	@ViewBinding(idStr = "reward_detail_textview_time_2")
	private TextView mTimeView2;
	
	@ViewBinding(idStr = "reward_detail_textview_phone")
	private TextView mPhoneView;
	
	@ViewBinding(idStr = "reward_detail_textview_state")
	private TextView mStateView;
	
	@ViewBinding(idStr = "reward_detail_imageview")
	private me.garsavio.base.image.WebImageView mImageView;
	
	@ViewBinding(idStr = "reward_detail_btn_ask")
	private Button mAskBtn;
	
	@IntentArgs(key = "z0")
	private int mRewardId;
	
	/**
	 * Only when true is the ask button shown.
	 */
	@IntentArgs(key = "is_mine")
	private boolean mIsMine = false;
	
	/**
	 * The tag holds the first image URL, set in showRewardDetail. It stays unset when the reward
	 * has no images.
	 */
	@ClickResponder(idStr = "reward_detail_btn_ask")
	private void onAskBtnClicked(View v) {
		NV.o(this,
				StartAskActivity.class,
				"hp12", mContentView.getText().toString(),
				"g8", mImageView.getTag());
	}
	
	protected void loadRewardDetail() {
		getLoadingFragment().showLoading();
		// The id is sent as its decimal string. Example: 57 becomes "57".
		getScheduler().sendOperation(new RewardDetailRequest("" + mRewardId, new RewardDetailCallback(this)));
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(StringRes.reward_title);
		// Set before loading so the button state does not depend on the response.
		mAskBtn.setVisibility(mIsMine ? View.VISIBLE : View.GONE);
		loadRewardDetail();
	}
	
	protected void showRewardDetail(RewardItem item) {
		mContentView.setText(item.getContent());
		mTimeView.setText(item.getCreatedTime());
		mTimeView2.setText(item.getCreatedTime());
		mPhoneView.setText(item.getCellphone());
		
		// With no phone the contact block is hidden. Otherwise the time block is hidden and the
		// title switches to the "my" variant.
		if (TextUtils.isEmpty(item.getCellphone())) {
			findViewById(IdRes.reward_detail_layout_contact).setVisibility(View.GONE);
		} else {
			findViewById(IdRes.reward_detail_layout_time).setVisibility(View.GONE);
			setTitle(StringRes.reward_my_detail);
		}
		
		// Only the first image is shown, and only its URL is kept in the tag.
		if (item.getImagesList() != null && item.getImagesList().size() != 0) {
			mImageView.setVisibility(View.VISIBLE);
            String imageUrl = item.getImagesList().get(0);
            mImageView.setImageURL(imageUrl, this);
            mImageView.setTag(imageUrl);
            mImageView.setOnClickListener(new RewardImageClickListener(this, item));
		} else {
			mImageView.setVisibility(View.GONE);
		}
		
		// The status codes are "c", "p" and "r". Any other value leaves the state text as it was.
		if ("c".equals(item.getCheckStatus())) {
			mStateView.setText("求助信息已提交\n请耐心等待审核成功后发布");
		} else if ("p".equals(item.getCheckStatus())) {
			// Example: 3 doctors gives text starting "3位医生…".
			if (item.getDoctorNum() > 0) {
				mStateView.setText(item.getDoctorNum() + "位医生可以提供帮助\n医生会主动与您取得联系");
			} else {
				mStateView.setText("暂时没有医生认领\n你可以提交问题咨询线上医生");
			}
		} else if ("r".equals(item.getCheckStatus())) {
			mStateView.setText("审核未通过\n你可以提交问题咨询线上医生");
		}
	}
	
}
