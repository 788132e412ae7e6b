/*
 * Shows another user's problem detail with an action-bar favourite toggle and an optional
 * satisfaction-survey footer under the content list. Each content refresh re-reads the favourite
 * state and rebuilds the footer while no insurance view exists. Favourite outcomes arrive through
 * onOperationFavorReturn, and a successful request 49 marks the daily survey taken and drops the
 * footer.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import me.garsavio.yuerapp.askdoctor.StartAskActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.date.DialogHelper;
import me.garsavio.GarsavioDoctor.account.SurveyManager;
import me.garsavio.GarsavioDoctor.data.Survey;
import me.garsavio.model.local.FavorResultListener;
import me.garsavio.GarsavioDoctor.preferences.ProblemFavorManager;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url="garsavio://problem/others/")
@Deprecated
@ContentView(idStr="activity_others_problem_detail")
public class OthersProblemDetailActivity361 extends ProblemDetailActivity361 implements FavorResultListener {
	protected CheckedTextView mFavorButton = null;
	private View mSurveyView;

	public static final String SUBMITING_DIALOG = "di";


	@Override
	protected boolean isProblemMine() {
		return false;
	}


	/**
	 * Returns a footer only while the problem-detail survey is untaken, else null. Mode 1 means a
	 * daily survey exists and supplies the title. Mode 2 means none exists and the generic title
	 * is used. For example, with no daily survey and the survey untaken, mode is 2 and survey
	 * stays null.
	 */
	private View getSurveyView() {
		int mode = 0;
		Survey survey = null;
		boolean show = false;

		SurveyManager surveyMgr = SurveyManager.getInstance(this);
		if(surveyMgr.getDailySurvey() != null) {
			show = !surveyMgr.isProblemDetailSurveyTaken();
			if(show){
				mode = 1;
				survey = surveyMgr.getDailySurvey();
			}
		} else {
			show = !surveyMgr.isProblemDetailSurveyTaken();
			if(show) {
				mode = 2;
			}
		}

		View surveyView = null;
		if(show){
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE); 
			surveyView = inflater.inflate(LayoutRes.satisfaction_survey_simple_view, null);

			// Even in mode 1, an empty survey falls back to the generic title.
			if(mode==1 && survey != null && !survey.isEmpty()) {
				((TextView) surveyView.findViewById(IdRes.title)).setText(survey.getSurveyTitle());
			} else {
				((TextView) surveyView.findViewById(IdRes.title)).setText(StringRes.satisfaction_survey);
			}

			// The listener receives the mode and the survey, and the survey is null in mode 2.
			surveyView.setOnClickListener(new SurveyClickListener(this, mode, survey));
		}

		return surveyView;
	}


	@Override
	protected void updateContentList() {
		super.updateContentList();

		if(!isProblemMine()) {
			// 更新收藏按钮状态
			updateFavorButton();

			// 还没有给出保险占位符
			if(mGiveInsuranceView == null) {
				// 将原有调查移除
				if(mSurveyView != null) {
					mCommonListView.getListView().removeFooterView(mSurveyView);
					mSurveyView = null;
				}

				// 检查是否需要更新调查问卷状态
				mSurveyView = getSurveyView();

				// 调查视图存在则添加之
				if(mSurveyView != null) {
					mCommonListView.getListView().addFooterView(mSurveyView);
				}
			}
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == 49) {
			if(resultCode == RESULT_OK) {
				// Only RESULT_OK for request 49 records the survey as taken. A cancelled result
				// leaves the footer in place, and other request codes go to the superclass.
				SurveyManager.getInstance(this).dailySurveyTaken();
				if(mSurveyView != null) {
					mCommonListView.getListView().removeFooterView(mSurveyView);
					mSurveyView = null;
				}
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		setTitle("问题详情");
		getCYSupportActionBar().setRightNaviView(LayoutRes.view_knowledge_pedia_action_bar_right);
		
		getCYSupportActionBar().showImageNaviBtn(IdRes.action_bar_imagebutton_share, false);
		mFavorButton = (CheckedTextView)getCYSupportActionBar().getView().findViewById(IdRes.action_bar_imagebutton_favor);
		mFavorButton.setVisibility(View.VISIBLE);
		mFavorButton.setOnClickListener(new FavorClickListener(this));
		updateFavorButton();
	}

	protected void updateFavorButton() {
		// Reads the state from ProblemFavorManager on every call, so the button mirrors stored
		// state rather than tracking it locally.
		boolean isFavored = ProblemFavorManager.getInstance(getApplicationContext()).isFavored(getProblemId());
		mFavorButton.setChecked(isFavored);
	}

	@ClickResponder(idStr = "searchresult_button_submit_problem")
	protected void onSubmitProblem(View view) {
		NV.o(this, StartAskActivity.class);
	}

	private static final int UNFAVOR_PROBLEM = 7792;
	private static final int FAVOR_PROBLEM = 7793;

    @Override
    protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
		case FAVOR_PROBLEM:
			dialog = DialogHelper.createProgressDialog(this, getString(StringRes.collect_problem_info), null);
			break;
		case UNFAVOR_PROBLEM:
			dialog = DialogHelper.createProgressDialog(this, getString(StringRes.delete_problem_into), null);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}

		return dialog;
	}
	
	@Override
	public void onOperationFavorReturn(String problemId, boolean isFavored) {
		// The manager's current state picks add versus remove, and the callback flag picks ok
		// versus failed. For example, if the manager reports the problem favoured and the flag is
		// false, favor_add_failed is shown.
		boolean ok = isFavored;
		int tip = 0;
		if (ProblemFavorManager.getInstance(getApplicationContext()).isFavored(getProblemId())) {
			tip = ok ? StringRes.favor_add_ok : StringRes.favor_add_failed;
		} else {
			tip = ok ? StringRes.favor_remove_ok : StringRes.favor_remove_failed;
		}
		showToast(getString(tip));
		updateFavorButton();
		dismissDialog(SUBMITING_DIALOG);
	}
}
