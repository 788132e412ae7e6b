/*
 * Collects a short health questionnaire and blocks back navigation until it is finished. On
 * finish, isCompleted reads the gender, age and health-issue controls into the QuestionnaireForm,
 * in that order, and stops at the first required item left unset. Only when all three are set does
 * it read the free-text field, join everything into one comma-separated key/value string, send it
 * and close the screen. Otherwise a toast asks for the starred fields. The form is created in the
 * constructor, so it exists before any view is read.
 */
package me.garsavio.GarsavioDoctor.Modules.Questionnaire;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(idStr = "activity_questionnaire")
public class QuestionnaireActivity extends CYSupportNetworkActivity {

	public QuestionnaireActivity() {
		questionnaire = new QuestionnaireForm();
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle("30秒完成健康问卷");
		initActionBar();
		scrollToTop();
		getOtherInformation(savedInstanceState);
	}

	private void initActionBar() {
		GarsavioActionBar actionBar = getCYSupportActionBar();
		// The back button is hidden here and onBackPressed does nothing, so the navigation button
		// is the only way off the screen.
		actionBar.showBackBtn(false);
		actionBar.setNaviBtnWithBackground(
				DrawableRes.button_bkg_green_40,
				getString(StringRes.finish),
				new FinishClickListener(this));
		actionBar.showNaviBtn(true);
	}

	private void scrollToTop() {
		ScrollView scrollView = (ScrollView) findViewById(IdRes.questionnaire_scroll_view);
		// Scrolls back to the top when the screen is created.
		scrollView.smoothScrollTo(0, 0);
	}

	private void getOtherInformation(Bundle savedInstanceState) {

	}

	/**
	 * Overridden without calling super, so the hardware back key is swallowed.
	 */
	@Override
	public void onBackPressed() {
		//Not allowed back
	}

	private QuestionnaireForm questionnaire;

	public void onClickFinish() {
		if (isCompleted()) {
			// finish() runs as soon as the send call returns; it does not wait for any reply.
			sendToServer();
			finish();
		} else {
			Toast.makeText(this, "带 * 号的为必填项哦！", Toast.LENGTH_LONG).show();
		}
	}

	private void sendToServer() {
		// With male, the 30–40 bracket and typed text "none", this gives
		// "sex,m,age,2,health,<getHealthIssues()>,other,none". Typed text goes in unescaped.
		String data = "sex,"
				+ questionnaire.getGender() + ","
				+ "age,"
				+ questionnaire.getAge() + ","
				+ "health,"
				+ questionnaire.getHealthIssues() + ","
				+ "other,"
				+ questionnaire.getOtherHealthIssue();
		QuestionnaireApi.sendQuestionnaireWithData(this, data);
	}

	private boolean isCompleted() {
		// Each control is read just before its check, so a later group is not read once an earlier
		// one fails. The "other" text is always read and never required.
		setGender();
		if (!questionnaire.genderHasSet())
			return false;
		setAge();
		if (!questionnaire.ageHasSet())
			return false;
		setHealthIssue();
		if (!questionnaire.healthIssuesHasSet())
			return false;
		setOtherIssue();
		return true;
	}

	private void setOtherIssue() {
		EditText otherEditText = (EditText) findViewById(IdRes.questionnaire_textedit_other_issues);
		questionnaire.setOtherHealthIssue(otherEditText.getText().toString());
	}

	private void setHealthIssue() {
		// The array position becomes the issue index passed to setHealthIssues, from 0 for period
		// to 9 for psychology. Reordering these ids changes which issue each index means.
		int[] checkBoxIds = new int[]{
				IdRes.questionnaire_checkbox_period_issue,
				IdRes.questionnaire_checkbox_child_issue,
				IdRes.questionnaire_checkbox_pregnant_issue,
				IdRes.questionnaire_checkbox_sex_issue,
				IdRes.questionnaire_checkbox_weight_issue,
				IdRes.questionnaire_checkbox_beauty_issue,
				IdRes.questionnaire_checkbox_nutrition_issue,
				IdRes.questionnaire_checkbox_sport_issue,
				IdRes.questionnaire_checkbox_sleep_issue,
				IdRes.questionnaire_checkbox_psychology_issue,
		};
		for (int i = 0; i < checkBoxIds.length; ++i) {
			CheckBox checkBox = (CheckBox) findViewById(checkBoxIds[i]);
			questionnaire.setHealthIssues(i, checkBox.isChecked());
		}
	}

	private void setGender() {
		RadioGroup radioGroupGender = (RadioGroup) findViewById(IdRes.questionnaire_group_gender);
		int checkedButtonId = radioGroupGender.getCheckedRadioButtonId();
		// With nothing selected, getCheckedRadioButtonId returns -1, so gender stays unset and
		// isCompleted fails.
		if (checkedButtonId == IdRes.questionnaire_radio_male)
			questionnaire.setGender("m");
		else if (checkedButtonId == IdRes.questionnaire_radio_female)
			questionnaire.setGender("f");
	}

	private void setAge() {
		RadioGroup radioGroupAge = (RadioGroup) findViewById(IdRes.questionnaire_group_age);
		int checkedButtonId = radioGroupAge.getCheckedRadioButtonId();
		// The age brackets map to 0–3 in ascending order; any other id leaves age unset.
		if (checkedButtonId == IdRes.questionnaire_radio_age15_20)
			questionnaire.setAge(0);
		else if (checkedButtonId == IdRes.questionnaire_radio_age20_30)
			questionnaire.setAge(1);
		else if (checkedButtonId == IdRes.questionnaire_radio_age30_40)
			questionnaire.setAge(2);
		else if (checkedButtonId == IdRes.questionnaire_radio_age40Above)
			questionnaire.setAge(3);
	}
}
