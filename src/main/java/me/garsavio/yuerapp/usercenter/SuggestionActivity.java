/*
 * Feedback screen: the user writes a suggestion, may add a phone number and a type picked from a
 * dialog, then submits it as a FeedbackRequest2 through the scheduler and the screen closes.
 * SuggestionActivity$$Processor binds the annotated views and intent args; onContinueCreate then
 * attaches watchers and listeners, small classes in this package that read and write its
 * package-visible fields such as mSubmitButton, mSuggestionTypes and mCurSuggestionType. The type
 * dialog is held in mDialog so that only one shows at a time.
 */
package me.garsavio.yuerapp.usercenter;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.app.VersionInfo;
import me.garsavio.model.f.request.FeedbackRequest2;

@URLRegister(url = "garsavio://usercenter/suggest/")
@ContentView(id = R.layout.activity_suggestion )
public class SuggestionActivity extends CYSupportNetworkActivity {

	/**
	 * Keeps "about" unless the intent carries a k1 extra.
	 */
	@IntentArgs(key = "k1")
	protected String from = "about";

	@IntentArgs(key = "f1")
	protected String mProblemId;
	
	@ViewBinding(idStr = "suggestion_scrollview")
	protected ScrollView mScrollLayout;

	@ViewBinding(idStr = "suggestion_edittext_content")
	protected EditText mSuggestionEdit;

	@ViewBinding(idStr = "suggestion_tele_edittext_content")
	protected EditText mTelEdit;

	@ViewBinding(idStr = "suggestion_type_spinner")
	protected TextView mChooseSuggestionType;

	@ViewBinding(idStr = "suggestion_tele_del_iv")
	protected ImageView mTelDelImageView;

	@ViewBinding(idStr = "suggestion_button_submit")
	protected View mSubmitButton;

	/**
	 * Set by SuggestionTypeItemClickListener from the chosen row text; stays null until a type is
	 * picked and is sent as it is in the request.
	 */
	String mCurSuggestionType;
	/**
	 * Refilled from the suggestion_type_vendors array each time the dialog opens;
	 * SuggestionTypeAdapter reads its length and entries.
	 */
	String[] mSuggestionTypes;
	
	/**
	 * Current type dialog, or null when none is showing.
	 */
	private AlertDialog mDialog;

	/**
	 * Toggles the clear icon as the phone text changes; added in onContinueCreate only after the
	 * phone prefill.
	 */
	private TextWatcher mTelEditWatcher = new TelTextWatcher(this);

	/**
	 * Called after a type is chosen; nulling mDialog means a second call does nothing.
	 */
	final void dismissSuggestionTypeSpinnerDialog() {
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
	}

	/**
	 * The key includes the short app version, so a score stored for one version does not count for
	 * another.
	 */
	private final String getScroredKey() {
		return "me.garsavio.model.app.PK.KEY_FEEKBACKED_SCORE" + VersionInfo.getShortAppVersion();
	}

	private boolean hasAlreadyScored() {
		// True once any value other than -1 is stored under the version key; the -1 default stands
		// for no entry.
		return PreferenceUtils.get(this, this.getScroredKey(), Integer.valueOf(-1)).intValue() != -1;
	}

	/**
	 * showSuggestionTypeSpinnerDialog calls this for its refresh of mSuggestionTypes, which the
	 * adapter reads; each list entry is a map with the type string under "text".
	 */
	private List<Map<String, String>> initSuggestionTypeData() {
		this.mSuggestionTypes = getResources().getStringArray(R.array.suggestion_type_vendors);
		ArrayList list = new ArrayList();
		// The loop has no condition and leaves through the return once i reaches the array length;
		// an empty array gives an empty list.
		for (int i = 0;; i++) {
			if (i >= this.mSuggestionTypes.length)
				return list;
			HashMap item = new HashMap();
			item.put("text", this.mSuggestionTypes[i]);
			list.add(item);
		}
	}

	public static boolean isMobileNO(String s) {
		// Matches 11-digit numbers starting 13 and any digit, 15 and a digit other than 4, or 18
		// and 0 or 5-9; e.g. 13812345678 matches while 15412345678 and 18112345678 do not.
		return Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$").matcher(s).matches();
	}

	/**
	 * Dismisses any open dialog first so two never stack, then rebuilds the list from resources on
	 * every open.
	 */
	final void showSuggestionTypeSpinnerDialog() {
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		ListView listView = (ListView) LayoutInflater.from(this).inflate(
				R.layout.dialog_suggestion_type_list, null);
		// Must run before the adapter is set, since SuggestionTypeAdapter reads mSuggestionTypes
		// for its count and rows.
		initSuggestionTypeData();
		listView.setAdapter(new SuggestionTypeAdapter(this,(byte) 0));
		listView.setOnItemClickListener(new SuggestionTypeItemClickListener(this));
		this.mDialog = builder.setView(listView).create();
		this.mDialog.show();
	}

	@ClickResponder(idStr = "suggestion_tele_del_iv")
	protected void onClickDelTel(View view) {
		// Clearing the text also triggers mTelEditWatcher, which hides the icon as well.
		this.mTelEdit.setText("");
		this.mTelDelImageView.setVisibility(View.GONE);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.feedback_activity_title);
		// Starts disabled because the suggestion box is empty; SubmitEnableWatcher enables it once
		// text appears.
		this.mSubmitButton.setEnabled(false);
		this.mSuggestionEdit.addTextChangedListener(new SubmitEnableWatcher(this,(byte) 0));
		// Lets the suggestion box keep drags instead of the surrounding ScrollView.
		this.mSuggestionEdit.setOnTouchListener(new ScrollTouchListener(this));
		User user = User.getUser(getApplicationContext());
		// Prefills only for logged-in users of account type 0 whose username passes isMobileNO;
		// otherwise the phone box is cleared, and the clear icon is set by hand because
		// mTelEditWatcher is not yet attached.
		if ((user.isLoggedIn()) && (user.getAccountType() == 0)) {
			if (!isMobileNO(user.getUsername()))
				this.mTelEdit.setText("");
				else
					this.mTelEdit.setText(user.getUsername());
			this.mTelDelImageView.setVisibility(this.mTelEdit.length() > 0 ? View.VISIBLE : View.GONE);
		}
		// Added after the prefill, so only later edits drive the clear icon through the watcher.
		this.mTelEdit.addTextChangedListener(this.mTelEditWatcher);
		this.mChooseSuggestionType.setOnClickListener(new ChooseTypeClickListener(this));
	}

	@ClickResponder(idStr = "suggestion_button_submit")
	protected void onSubmitSuggestion(View view) {
		// The suggestion text is sent untrimmed while the phone is trimmed; mCurSuggestionType is
		// null when no type was chosen.
		FeedbackRequest2 request = new FeedbackRequest2(mSuggestionEdit.getText().toString(), 
				mTelEdit.getText().toString().trim(), mCurSuggestionType, null);
		this.getScheduler().sendOperation(request);
		// Closes right after queuing the request, without waiting for a response.
		this.finish();
	}
}
