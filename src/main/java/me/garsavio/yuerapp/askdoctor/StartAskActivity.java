/*
 * Drives the screen where a user types a question, can attach images, and moves on to choosing or
 * adding the patient it concerns. parseExtras lets the launching URI's content and from query
 * parameters override the IntentArgs fields. toSelectPatient checks login and text length, may
 * show a photo-advice dialog, and fetches patient profiles. uploadImageAndToSelectPatientActivity
 * routes a patient list to PatientManageActivity and an empty one to PatientProfileEditActivity,
 * both with request code 144. onActivityResult closes this screen when either of them returns
 * RESULT_OK.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.statistics.UsageInfoUploadService;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.c.timeslot.ProblemQueueInfo;
import me.garsavio.model.local.PatientProfileManager;
import me.garsavio.model.network.NetworkUtils;
import me.garsavio.widget.dialog.AlertDialogFragment;
import me.garsavio.widget.image.ImageGridFragment;
import me.garsavio.yuerapp.account.YuerLoginActivity;

@ContentView(id=R.layout.activity_start_ask)
public class StartAskActivity extends CYSupportNetworkActivity {

	public PatientInfo mCurrentProfileInfo;
	public ArrayList<PatientInfo> mPatientProfileInfoList;

	protected boolean isAddCommment;
	@IntentArgs(key="f1")
	public String mPreProblemId;
	
	@IntentArgs(key="k1")
	public String mFrom = null;

	@IntentArgs(key="hp12")
	protected String mContent;
	
	@IntentArgs(key="g8")
	protected String mImageUrl;

	/**
	 * Set only by toSelectPatient and reported on each onStop, so the most recent rejection or
	 * dialog reason is the one logged.
	 */
	private String mLeaveReason = null;

	@ViewBinding(id=R.id.start_ask_root_layout)
	protected View mRootView;
	
	@ViewBinding(id=R.id.start_ask_edit_content)
	protected EditText mContentEdit;

	@ViewBinding(id=R.id.start_ask_tv_target_user)
	protected TextView mTargetUserView;
	
	@ViewBinding(id=R.id.start_ask_rb_keyboard)
	protected RadioButton mKeyboardButton;

	@ViewBinding(id=R.id.start_ask_rb_picture)
	protected RadioButton mPictureButton;

	@ViewBinding(id=R.id.start_ask_rb_voice)
	protected RadioButton mVoiceButton;

	@ViewBinding(id=R.id.start_ask_layout_content)
	protected LinearLayout mContentLayout;

	@ViewBinding(id=R.id.start_ask_fragment_upload_image)
	protected ImageGridFragment mUploadImageFragment;
	
	private boolean isUploadOnlyImage;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// 144 is the request code that toAddPatientActivity and toSelectPatientActivity pass to
		// NV.or; on RESULT_OK this screen closes, and if the result carries a ProblemQueueInfo its
		// problem detail opens with the id under f1.
		case 144:
			if (resultCode == RESULT_OK) {
				finish();
				
				ProblemQueueInfo queueInfo = IntentEx.getExtra(data, ProblemQueueInfo.class);
				if (queueInfo != null) {		 
					new IntentEx(this, MineProblemDetailActivity.class).putKeyValueExtras("f1", queueInfo.problemId,
							"k1", "start_ask_activity").startActivity(this);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		// mFrom may come from the k1 extra or from the URI's from parameter applied in
		// parseExtras.
		if(!TextUtils.isEmpty(mFrom)){
			UsageInfoUploadService.recordUsageInfo(mFrom, "free_questions", "");
		}
		if (!TextUtils.isEmpty(mContent)) {
			
			this.mContentEdit.setText(mContent);
		}
		
		mUploadImageFragment.setEditable(false);
		initView();
	}

	protected void fetchPatientInfo(final boolean haveImages, final String content) {
		// Without a network only a toast appears; otherwise a loading dialog tagged
		// patient_profile_info_dlg is shown, and the remote result goes to PatientInfoCallback
		// along with the image flag and content.
		if (!NetworkUtils.getNetworkState(this) ) {
			this.showToast(R.string.network_not_available);
		} else {
			this.showDialog(R.string.loading, "patient_profile_info_dlg");
			PatientProfileManager.getInstance().getRemoteData(this, 
					new PatientInfoCallback(this,haveImages,content));
		}
	}

	protected void initView() {
		setTitle(R.string.start_ask_title);
		getCYSupportActionBar().setNaviBtnWithBackground(R.drawable.button_bkg_green_normal_40_bar_color, getString(R.string.start_ask_next), new SelectPatientClickListener2(this));
		getCYSupportActionBar().showNaviBtn(true);
		
		this.mContentLayout.setOnClickListener(new DelayKeyboardClickListener(this));
		
		this.mContentEdit.requestFocus();
		
		initBottomButtons();
		
		// When the state of global layout changes, notify the OnGlobalLayoutListener
		mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
		
	}
	
	private void initBottomButtons() {
		
		mKeyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
		mVoiceButton.setOnClickListener(new VoiceInputClickListener(this));
		mPictureButton.setOnClickListener(new ChooseImageClickListener(this));
		
		mUploadImageFragment.setOnCancelListener(new ShowKeyboardCancelListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		new Handler().postDelayed(new UploadOnlyImageRunnable(this), 1000);
		
		delayShowSoftkeyboard();
	}

	final void uploadOnlyImage() {
		// isUploadOnlyImage makes this a one-time action per activity instance, even when it is
		// called again on a later resume.
		if (!TextUtils.isEmpty(mImageUrl) && !isUploadOnlyImage) {
			Uri uri = Uri.parse(mImageUrl);
			mUploadImageFragment.uploadImage(uri);
			isUploadOnlyImage = true;
		}
	}
	
	final void delayShowSoftkeyboard() {
		mPictureButton.setChecked(false);
		mVoiceButton.setChecked(false);
		
		// 触发弹出软键盘事件
		mContentEdit.postDelayed(new ShowKeyboardRunnable(this), 200);
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();

		if (!TextUtils.isEmpty(mLeaveReason)) {
			UsageInfoUploadService.recordUsageInfo("tiwen", "leave", mLeaveReason);
		}
	}

	int mHeightDifMax = 0;
	boolean isSoftKeyBoardShow = false;
	
	private boolean hasKeyword(String content) {
		// Substring match: a single keyword from the start_ask_keyword array anywhere in the text
		// is enough, and an empty array returns false.
		String[] keywords = getResources().getStringArray(R.array.start_ask_keyword);
		
		for (String keyword : keywords) {
			if (content.contains(keyword)) {
				return true;
			}
		}
		return false;
	}

	final void hideSoftKeyboard() {
		SystemUtils.hideSoftInput(this);
	}
	
	@Override
	protected void parseExtras() {
		super.parseExtras();
		Intent intent = getIntent();
		Uri uri = intent.getData();
		// Non-empty URI query parameters override the content and from values already taken from
		// the intent extras; empty ones leave them as they are.
		if (uri != null) {
			String content = uri.getQueryParameter("content");
			if (!TextUtils.isEmpty(content)) {
				mContent = content;
			}
			String from = uri.getQueryParameter("from");
			if (!TextUtils.isEmpty(from)) {
				mFrom = from;
			}
		}
		// An empty string leaves isAddCommment false, the same as null.
		if (mPreProblemId != null && mPreProblemId.length() > 0) {
			isAddCommment = true;
		}
	}
	
	public void toAddPatientActivity(String[] imageUrls, String content,
			boolean isForFetus, String fetusInfo, String activityType,
			boolean isAddComment, String followProblemNoticeID) {
		// Passes mPreProblemId and mFrom along under the same f1 and k1 keys this activity reads,
		// so they carry into the next screen.
		NV.or(this, 144, PatientProfileEditActivity.class,
				"ask_image_urls", imageUrls,
				"ask_content", content,
				"f6", isForFetus,
				"f4", fetusInfo,
				"ask_activity_type", activityType,
				"follow_problem_notice_id", followProblemNoticeID,
				"f1", mPreProblemId,
				"k1",mFrom,
				"ask_add_comment", isAddComment);
	}
	
	protected void toSelectPatient() {
		// Trimmed first, so whitespace-only input counts as empty and surrounding spaces don't
		// count toward the length.
		String content = this.mContentEdit.getText().toString().trim();
		// When not logged in, only the usage record and the login screen happen; the content is
		// read but not checked.
		if (!hasLoggedIn()) {
			UsageInfoUploadService.recordUsageInfo("tiwen", "zhuce", "");
			
			IntentEx intentEx = new IntentEx(StartAskActivity.this,YuerLoginActivity.class);
			intentEx.startActivity(StartAskActivity.this);
		}  else {
			if (TextUtils.isEmpty(content)) {
				
				this.showToast(getString(R.string.problem_init_input_empty_msg), Toast.LENGTH_SHORT, Gravity.CENTER);
				mLeaveReason = "nocontent";
				UsageInfoUploadService.recordUsageInfo("tiwen", "tiwen", mLeaveReason);
			} else if (content.length() < 10) {
				this.showToast(getString(R.string.problem_init_input_short_msg), Toast.LENGTH_SHORT, Gravity.CENTER);
				mLeaveReason = "less10";
				UsageInfoUploadService.recordUsageInfo("tiwen", "tiwen", mLeaveReason);
			} else {
				// 当没有上传照片时，检测之前是否有出现过特定关键词的情况
				if (this.mUploadImageFragment.getImageUrls().length > 0) {
					this.fetchPatientInfo(true, content);
				} else {
					
					// A keyword match without images shows the photo-advice dialog instead of
					// fetching patients; the dialog's listener receives the content.
					if (hasKeyword(content)) {
							
						this.showDialog(new AlertDialogFragment().setTitle("提问帮助")
								.setMessage("有关皮肤的问题建议上传图片，以便医生更好的帮您解答问题")
								.setButtons("提交问题", "上传图片")
								.setOnButtonClickListener(new PhotoAdviceDialogClickListener(this, content)), "");
						
						mLeaveReason = "chuanphoto";
					} else {
						this.fetchPatientInfo(false, content);
					}
				}
			}
		}
	}
	
	public void uploadImageAndToSelectPatientActivity(String content, ArrayList<PatientInfo> patientInfos,
			boolean isForFetus, String fetusInfo, String activityType, boolean isAddComment,
			String followProblemNoticeID) {
		// A null or empty patient list goes to PatientProfileEditActivity through
		// toAddPatientActivity; otherwise PatientManageActivity receives the list. Both get the
		// fragment's current image URLs.
		if (patientInfos == null || patientInfos.size() <= 0) {
			this.toAddPatientActivity(mUploadImageFragment.getImageUrls(), content, isForFetus, fetusInfo, activityType, isAddComment, followProblemNoticeID);
		} else {
			this.toSelectPatientActivity(mUploadImageFragment.getImageUrls(), content, patientInfos, isForFetus, fetusInfo, activityType, isAddComment, followProblemNoticeID);
		}
	}

	public void toSelectPatientActivity(String[] imageUrls, String content,
			ArrayList<PatientInfo> patientList, boolean isForFetus, String fetusInfo,
			String activityType, boolean isAddComment, String followProblemNoticeID) {
		NV.or(this, 144, PatientManageActivity.class,
				"ask_image_urls", imageUrls,
				"ask_content", content,
				"f1",mPreProblemId,
				"ask_patient_list", patientList,
				"f6", isForFetus,
				"f4", fetusInfo,
				"ask_activity_type", activityType,
				"follow_problem_notice_id", followProblemNoticeID,
				"k1",mFrom,
				"ask_add_comment", isAddComment);
	}
}
