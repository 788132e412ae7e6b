/*
 * Edits an existing patient profile passed in the intent, or creates a new one when none is
 * passed, collecting a name, gender and birthday. On create, the profile's fields fill the form
 * and mCalendar, which then drives both the birthday text and the date picker's starting date.
 * Saving validates the form and may ask for confirmation. It then sends a modify or add request
 * through LocalDataManager2, with a callback that is given this activity.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter.Profile;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.d.PatientProfile;
import me.garsavio.GarsavioDoctor.f.LocalDataManager2;
import me.garsavio.GarsavioDoctor.j.NicknameTextWatcher;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_edit_patient_profile")
@URLRegister(url = "garsavio://patient/edit/")
@SuppressLint({ "SimpleDateFormat" })
public class PatientProfileEditActivity40 extends CYSupportNetworkActivity {

	@ViewBinding(idStr = "editpatientprofile_edittext_name")
	protected EditText mNickname;

	@ViewBinding(idStr = "editpatientprofile_radio_button_male")
	protected RadioButton mRadioMale;

	@ViewBinding(idStr = "editpatientprofile_radio_button_female")
	protected RadioButton mRadioFemale;

	@ViewBinding(idStr = "editpatientprofile_textview_birthday")
	protected TextView mBirthdayView;

	@ViewBinding(click = "chooseBirthday", idStr = "editpatientprofile_linearlayout_birthday")
	protected View mBirthdayBar;

	@ViewBinding(idStr = "editpatientprofile_button_save")
	protected Button mSaveProfile;

	@IntentArgs(key = "z13")
	protected PatientProfile mProfile;

	// Three spaces go before each gender label; the icon span covers the first one, leaving a gap
	// before the text.
	private static final String EMPTY_SEP = "   ";

	private static final int DATE_DIALOG_ID = 1;

	// selectedIndex 0 checks male, 1 checks female, and -1 checks neither, so saving is refused
	// until a gender is picked. The ImageSpan covers index 0 to 1, so the icon replaces only the
	// first padding space.
	private void initRadioButton(int selectedIndex) {
		SpannableString ss = new SpannableString(EMPTY_SEP
				+ getString(StringRes.male));
		ss.setSpan(new ImageSpan(getApplicationContext(),
				DrawableRes.icon_boy, 0), 0, 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mRadioMale.setText(ss);

		ss = new SpannableString(EMPTY_SEP + getString(StringRes.female));
		ss.setSpan(new ImageSpan(getApplicationContext(),
				DrawableRes.icon_girl, 0), 0, 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mRadioFemale.setText(ss);

		mRadioMale.setChecked(0 == selectedIndex);
		mRadioFemale.setChecked(1 == selectedIndex);
	}

	private void initListeners() {
		final TextWatcher nicknameTextWatcher = new NicknameTextWatcher(
				mSaveProfile);
		mNickname.addTextChangedListener(nicknameTextWatcher);
	}

	// Holds the chosen birthday; it starts at the current moment and keeps that value when the
	// profile has no birthday or the birthday fails to parse.
	Calendar mCalendar = Calendar.getInstance();

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(StringRes.editpatientprofile_title);

		// -1: no gender selected, 0: male, 1: female
		int selectedIndex = -1;
		// With no profile the activity is in add mode and starts with the save button disabled.
		if (mProfile != null) {
			if (!TextUtils.isEmpty(mProfile.getBirthday())) {
				String dateString = mProfile.getBirthday();
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				try {
					// A parse failure only prints the stack trace, so mCalendar stays at the
					// current moment.
					Date date = df.parse(dateString);
					mCalendar.setTime(date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			if (!TextUtils.isEmpty(mProfile.getGender())) {
				String gender = mProfile.getGender();
				// Only a gender equal to "女" (ignoring case) counts as female; any other non-empty
				// value selects male.
				if (gender.equalsIgnoreCase("女")) {
					selectedIndex = 1;
				} else {
					selectedIndex = 0;
				}
			}
			mNickname.setText(mProfile.getPatientName());
			if (!TextUtils.isEmpty(mProfile.getPatientName())) {
				// When the patient's name is not empty, it replaces the generic title set above.
				setTitle(mProfile.getPatientName());
			}
		} else {
			mSaveProfile.setEnabled(false);
		}

		updateBirthdayView();
		initRadioButton(selectedIndex);

		initListeners();
	}

	DatePickerDialog.OnDateSetListener mDateSetListener = new BirthdayDateSetListener(
			this);

	// Created during field initialization, shortly after mCalendar, and compared with it in
	// saveProfile.
	Calendar mToday = Calendar.getInstance();

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// The managed dialog is created once per id, so this only seeds the picker the first time
		// it is shown.
		case DATE_DIALOG_ID:
			dialog = new DatePickerDialog(this, mDateSetListener,
					mCalendar.get(Calendar.YEAR),
					mCalendar.get(Calendar.MONTH),
					mCalendar.get(Calendar.DAY_OF_MONTH));
			break;
		default:
			break;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		// Runs before every showing, so a reopened picker shows the current mCalendar rather than
		// the date it was created with.
		case DATE_DIALOG_ID:
			((DatePickerDialog) dialog).updateDate(
					mCalendar.get(Calendar.YEAR),
					mCalendar.get(Calendar.MONTH),
					mCalendar.get(Calendar.DAY_OF_MONTH));
			break;
		}
	}

	private void chooseBirthday(View v) {
		showDialog(DATE_DIALOG_ID);
	}

	private int mInfoType = 1;

	@ClickResponder(idStr = "editpatientprofile_button_save")
	private void saveProfile(View v) {
		// Both checks return after a toast, so nothing is sent while the trimmed name is blank or
		// no gender is checked.
		String nickname = mNickname.getText().toString().trim();
		if (nickname.length() == 0) {
			Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!mRadioMale.isChecked() && !mRadioFemale.isChecked()) {
			Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
			return;
		}

		// Ask for confirmation when the birthday is still today's date
		if (mToday.compareTo(mCalendar) == 0) {
			// Saving stops here, and the dialog's button clicks go to the listener built around
			// this activity.
			final SameDayBirthdayConfirmListener listener = new SameDayBirthdayConfirmListener(
					this);
			final AlertDialogFragment selectDialog = new AlertDialogFragment()
					.setButtons(getString(StringRes.ok),
							getString(StringRes.cancel))
					.setTitle("您确定要保存当天做为生日？").setOnButtonClickListener(
							listener);
			selectDialog.show(getSupportFragmentManager(), "");
			return;
		}

		submitPatientProfileInfo();

	}

	final void submitPatientProfileInfo() {
		String nickname = mNickname.getText().toString().trim();
		// The gender value sent is the tag of the checked radio button, not its displayed label;
		// when reached through saveProfile, one of the two buttons is always checked.
		String gender = (String) (mRadioMale.isChecked() ? mRadioMale.getTag()
				: mRadioFemale.getTag());

		ProgressDialogFragment fragment = new ProgressDialogFragment();
		fragment.setTitle(getString(StringRes.please_wait));
		showDialog(fragment, "s");
		// The save button is disabled while the request runs, so another tap cannot start a second
		// request.
		mSaveProfile.setEnabled(false);
		final PatientInfoSubmitCallback callback = new PatientInfoSubmitCallback(
				this);
		// Edit mode keeps the profile's id and info type; add mode sends mInfoType, which is 1.
		if (mProfile != null) {
			LocalDataManager2.getInstance().modifyPatientInfo(
					getApplicationContext(), mProfile.getPatientId(), nickname,
					buildBirthdayString(), gender, mProfile.getInfoType(),
					callback);
		} else {
			LocalDataManager2.getInstance().addPatientInfo(
					getApplicationContext(), nickname, buildBirthdayString(),
					gender, mInfoType, callback);
		}
	}

	private String buildBirthdayString() {
		// Calendar.MONTH is zero-based, hence the +1; a MONTH of 0 and a day of 7 give "-01-07"
		// after the year.
		return String.format("%s-%02d-%02d", mCalendar.get(Calendar.YEAR),
				mCalendar.get(Calendar.MONTH) + 1,
				mCalendar.get(Calendar.DAY_OF_MONTH));
	}

	final void updateBirthdayView() {
		mBirthdayView.setText(buildBirthdayString());
	}
}
