/*
 * Screen where the user rates an answered problem and may then share it, follow its doctor or
 * learn about VIP. The whole-star general rating decides the path: 4 or 5 stars submit at once,
 * while 1 to 3 go through a blacklist-hint dialog, preceded by a reminder dialog when the comment
 * box is empty. Each path ends in SubmitCommentOperation, whose result goes to mSubmitCallback.
 * showPromotion takes a DoctorCardData result and reveals the VIP and follow-doctor sections that
 * onContinueCreate hides at start. The share, follow, market and VIP handlers are click responders
 * tied to view ids.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.ArrayResIds;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip.MyVipIntroActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip.VipIntroActivity;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.GarsavioDoctor.Utility.SNSUtils.SNSDialogFragment;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.GarsavioDoctor.data.DoctorCardData;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.net.operations.SubmitCommentOperation;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.request.HttpMethod;

@ContentView(idStr = "activity_problem_comment")
@URLRegister(url = "garsavio://usercenter/problem_comment/")
public class ProblemAssessActivity extends CYSupportNetworkActivity {

    @IntentArgs(key = "f5")
    private String mDoctorName;
    @IntentArgs(key = "f1")
    private String mProblemId;
    @IntentArgs(key = "f4")
    private String mDoctorId;
    @IntentArgs(key = "hp14")
	private String mProblemTitle;

    @ViewBinding(idStr = "problemcomment_edittext_content")
    protected EditText mCommentText;
    @ViewBinding(idStr = "problemcomment_btn_submit")
    protected Button mSubmitBtn;
    @ViewBinding(idStr = "problemcomment_rb_general")
    protected RatingBar mGeneralRatingBar;
    // star rating
    @ViewBinding(idStr = "problemcomment_layout_star_ex")
    protected View mStarExLayout;
    @ViewBinding(idStr = "problemcomment_rg_solution")
    protected RadioGroup mSolutionGroup;
    @ViewBinding(idStr = "problemcomment_rg_attitude")
    protected RadioGroup mAttitudeGroup;

    // vip promotion
    @ViewBinding(idStr = "problemcomment_layout_vip")
    protected ViewGroup mVipLayout;
    @ViewBinding(idStr = "problemcomment_btn_vip_know_more")
    protected Button mVipKnowMoreBtn;

    // follow doctor
    @ViewBinding(idStr = "problemcomment_layout_follow")
    protected ViewGroup mFollowLayout;
    @ViewBinding(idStr = "problemcomment_iv_follow_avatar")
    protected me.garsavio.base.image.WebImageView mFollowDocAvatarView;
    @ViewBinding(idStr = "problemcomment_tv_follow_doc_name")
    protected TextView mFollowDocNameView;
    @ViewBinding(idStr = "problemcomment_tv_follow_doc_title")
    protected TextView mFollowDocTitleView;
    @ViewBinding(idStr = "problemcomment_tv_follow_doc_expertise")
    protected TextView mFollowDocExpertise;

    @ViewBinding(idStr = "problemcomment_tv_general")
    protected TextView mGeneralTextView;

    @ViewBinding(idStr = "problemcomment_layout_comment")
    protected ViewGroup mCommentLayout;

    // share
    @ClickResponder(idStr = { "problemcomment_layout_share_doctor" })
    private void shareDoctor(View view) {
        // The title and content templates get the doctor name and the URL template gets the doctor
        // id; the empty string fills the image slot of both platforms.
        String title = String.format(getString(StringRes.problemcomment_share_doctor_title), mDoctorName);
        String content = String.format(getString(StringRes.problemcomment_share_doctor_content), mDoctorName);
        String url = String.format(getString(StringRes.problemcomment_share_doctor_url), mDoctorId);
        SNSDialogFragment sns = new SNSDialogFragment(this);
        sns.setTitle(title);
        sns.addSinaWeiboPlatform(content, "", url);
        sns.addWXSharePlatform(title, content, "", url);
        showDialog(sns, "");
    }

    @ClickResponder(idStr = { "problemcomment_layout_share_problem" })
    private void shareProblem(View view) {
        String title = getString(StringRes.problemcomment_share_problem);
        // Content is the share prefix followed by the problem title, and the URL is the base
        // problem URL with the problem id appended, so both depend on the intent extras.
        String content = getString(StringRes.myproblem_share_prefix) + mProblemTitle;
        String url = getString(StringRes.problem_share_url) + mProblemId;
        SNSDialogFragment sns = new SNSDialogFragment(this);
        sns.setTitle(title);
        // The SMS body carries the text and the link on separate lines, because SMS has no
        // separate link field.
        sns.addSMSshare( content + "\n" +url );
        sns.addWXSessionSharePlatform(mProblemTitle, content, null, url );
        showDialog(sns, "");
    }
    
    @ClickResponder(idStr = { "problemcomment_layout_score" })
    private void score(View view) {
        MarketUtils.openAppInMarket(this);
    }

    @ClickResponder(idStr = { "problemcomment_btn_follow" })
    private void onFollowDocClicked(View v) {
    	// The callback gets the clicked view as well as the activity.
    	FollowDocCallback callback = new FollowDocCallback(this, this, v);
    	// The doctor id is placed in the path of the follow endpoint, and the request posts the
    	// single parameter pair follow=1.
    	String url = "/api/v5/doctor/" + mDoctorId + "/follow";
    	ObjectRequest request = new ObjectRequest(url, null, new String[]{"follow", "1"}, HttpMethod.POST, callback);
    	// Sent as a blocking operation that shows the "submitting" text while it runs.
    	getScheduler().sendBlockOperation(this, request, getString(StringRes.submitting));
    }

    @ClickResponder(idStr = { "problemcomment_rb_recommend", "problemcomment_rb_solve", "problemcomment_rb_attitude" })
    private void onExRatingBarClicked(View view) {
    }

    @ClickResponder(idStr = {
            "problemcomment_rb_solution_1", "problemcomment_rb_solution_3", "problemcomment_rb_solution_5",
            "problemcomment_rb_attitude_1", "problemcomment_rb_attitude_3", "problemcomment_rb_attitude_5",
    })
    private void onRadioClicked(View view) {
    }

    @ClickResponder(idStr = { "problemcomment_btn_vip_know_more" })
    private void onVipKnowMoreClicked(View view) {
        // A user without VIP gets the VIP introduction page, and a VIP user gets
        // MyVipIntroActivity.
        if (! User.getUser(this).isVip()) {
            NV.o(this, VipIntroActivity.class);
        } else {
            NV.o(this, MyVipIntroActivity.class);
        }
    }

	/**
	 * One callback instance, created with the activity, serves every submission.
	 */
	protected OperationCallback mSubmitCallback = new ProblemSubmitCallback(this);
    @Override
	protected void onContinueCreate(Bundle savedInstanceState) {
    	super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.problemcomment_title);

        getCYSupportActionBar().showBackBtn(true);


        // All three sections start hidden; only showVip and showDocFollow make the VIP and follow
        // sections visible again.
        mStarExLayout.setVisibility(View.GONE);
        mVipLayout.setVisibility(View.GONE);
        mFollowLayout.setVisibility(View.GONE);

        // The listener gets the label view and the problemcomment_general string array, so it can
        // word the label for the chosen rating.
        mGeneralRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, mGeneralTextView,
        		getResources().getStringArray(ArrayResIds.problemcomment_general) ));
    }

    @ClickResponder(idStr = { "problemcomment_btn_submit" })
    protected void onSubmit(View view) {
        // The float rating is cut to an int, so 3.5 stars counts as 3 and takes the mid/bad path,
        // and 0.5 counts as 0 and is rejected.
        int rating = (int) mGeneralRatingBar.getRating();
        if (rating == 0) {
        	showToast(StringRes.problemcomment_empty_star);
        	return;
        }

        // Example: 4 or 5 submits without blacklisting, while 1, 2 or 3 goes through the dialogs
        // in submitMidBadComment.
        if (rating > 3) {
        	submitComment(false);
        } else {
        	submitMidBadComment();
        }
    }

    /**
     * Reads every value from the views at call time, so the dialog listeners can call it after the
     * user has answered. The solution and attitude stars are -1 when nothing is checked, and
     * blacklist_doctor is sent as given.
     */
    final void submitComment(boolean blacklist_doctor) {
        getScheduler().sendOperation(new SubmitCommentOperation(
                mProblemId, (int) mGeneralRatingBar.getRating(),
                getSolutionStar(), getAttitudeStar(), 
                mCommentText.getText().toString(), blacklist_doctor, mSubmitCallback) );
    }

    private void submitMidBadComment() {
        // Second-stage dialog with confirm and cancel buttons and the blacklist hint; its answer
        // is handled by BadCommentDialogListener.
        AlertDialogFragment dialog = new AlertDialogFragment()
            .setTitle( getString(StringRes.help) )
            .setMessage( getString(StringRes.problemcomment_add_blacklist_hint) )
            .setButtons( getString((StringRes.confirm)), getString(StringRes.cancel))
            .setCanCancel(true)
            .setOnButtonClickListener( new BadCommentDialogListener(this) );

        AlertDialogFragment textAlertDialog = new AlertDialogFragment();
        // First-stage reminder dialog; its listener is given both dialogs.
        textAlertDialog.setTitle(getString(StringRes.problemcomment_alert_title))
        .setMessage(getString(StringRes.problemcomment_alert_msg))
        .setButtons(getString(StringRes.problemcomment_alert_button_comment), getString(StringRes.problemcomment_alert_button_submit))
        .setOnButtonClickListener(new ConfirmDialogListener(this, textAlertDialog, dialog));

        // An empty comment shows the reminder first, and a typed comment goes straight to the
        // blacklist dialog.
        if (TextUtils.isEmpty(mCommentText.getText().toString())) {
        	showDialog(textAlertDialog, "");
        } else {
        	showDialog(dialog, "");
        }
    }

    protected int getAttitudeStar() {
        // Maps the checked radio id to 1, 3 or 5. No selection, or any other id, gives -1.
        return mAttitudeGroup.getCheckedRadioButtonId() == IdRes.problemcomment_rb_attitude_1 ? 1 :
            mAttitudeGroup.getCheckedRadioButtonId() == IdRes.problemcomment_rb_attitude_3 ? 3 :
            mAttitudeGroup.getCheckedRadioButtonId() == IdRes.problemcomment_rb_attitude_5 ? 5 : -1;
    }

    protected int getSolutionStar() {
        // Same mapping as getAttitudeStar, applied to the solution group.
        return mSolutionGroup.getCheckedRadioButtonId() == IdRes.problemcomment_rb_solution_1 ? 1 :
            mSolutionGroup.getCheckedRadioButtonId() == IdRes.problemcomment_rb_solution_3 ? 3 :
            mSolutionGroup.getCheckedRadioButtonId() == IdRes.problemcomment_rb_solution_5 ? 5 : -1;
    }

    /**
     * Returns true when at least one promotion section was made visible. A null data object leaves
     * both sections as they are and returns false.
     */
    protected boolean showPromotion(me.garsavio.model.network.OperationResult result) {
        boolean isPromotionShow = false;
        DoctorCardData data = (DoctorCardData) result.getData();
        if( data != null ) {
            isPromotionShow = showVip();
            // showDocFollow is written to the left of || so that it runs even when showVip already
            // returned true; the other order would skip it.
            isPromotionShow = showDocFollow(data.getDoctor()) || isPromotionShow;
        }
        return isPromotionShow;
    }

    /**
     * Shows the VIP section only for users who are not VIP, hides it otherwise, and reports
     * whether it is shown.
     */
    protected boolean showVip() {
        boolean isVipNeedShow = false;
        // show vip
        if (! User.getUser(this).isVip()) {
            mVipLayout.setVisibility(View.VISIBLE);
            isVipNeedShow = true;
        } else {
            mVipLayout.setVisibility(View.GONE);
        }
        return isVipNeedShow;
    }

    /**
     * A null profile changes nothing and returns false. Otherwise the section is filled and shown
     * only while the doctor is not yet followed.
     */
    protected boolean showDocFollow(DoctorProfile detail) {
        boolean isDocNeedFollow = false;
        if (detail != null) {
            if(!detail.mHasFollowed){
                mFollowLayout.setVisibility(View.VISIBLE);
                mFollowDocAvatarView.setImageURL(detail.mAvatar, this);
                mFollowDocNameView.setText(detail.mDoctorName);
                mFollowDocTitleView.setText(detail.mDoctorTitle);
                mFollowDocExpertise.setText(detail.mGoodAt);
                isDocNeedFollow = true;
            }else{
                // 已关注该医生
                mFollowLayout.setVisibility(View.GONE);
            }
        }
        return isDocNeedFollow;
    }
}
