package me.garsavio.yuerapp.askdoctor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.date.DateHelper;
import me.garsavio.base.dialog.ProgressDialogFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.PatientProfileManager;

/**
 * Ask flow, patient step: adds the patient the question is about (name, sex, birthday), or edits
 * the one given under "z13", then submits the question for that patient. The question's text,
 * images and type come in as extras (see PatientAskBaseActivity); the result of the submit goes
 * back to the caller (request 144).
 */
@ContentView(id = R.layout.activity_edit_patient_profile)
public class PatientProfileEditActivity extends PatientAskBaseActivity {

    @ViewBinding(id = R.id.patient_profile_et_name)
    protected EditText mNameView;
    @ViewBinding(id = R.id.patient_profile_rb_male)
    protected RadioButton mMaleButton;
    @ViewBinding(id = R.id.patient_profile_rb_female)
    protected RadioButton mFemaleButton;
    @ViewBinding(id = R.id.patient_profile_layout_birthday)
    protected LinearLayout mBirthdayLayout;
    @ViewBinding(id = R.id.patient_profile_tv_birthday)
    protected TextView mBirthdayTextView;
    @ViewBinding(id = R.id.patient_profile_setting_finish)
    protected View mFinishButton;
    @IntentArgs(key = "z13")
    protected PatientInfo mEditProfileInfo;

    DatePickerDialog mDatePickerDialog;

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        setTitle(R.string.patient_manage_add_title);
        mBirthdayLayout.setOnClickListener(new BirthdayClickListener(this));
        mFinishButton.setOnClickListener(new SaveProfileClickListener(this));
        if (mEditProfileInfo != null) {
            mNameView.setText(mEditProfileInfo.getPatientName());
            if ("女".equalsIgnoreCase(mEditProfileInfo.getGender())) {
                mFemaleButton.setChecked(true);
            } else {
                mMaleButton.setChecked(true);
            }
            if (!TextUtils.isEmpty(mEditProfileInfo.getBirthday())) {
                mBirthdayTextView.setText(mEditProfileInfo.getBirthday());
                mBirthdayTextView.setTextColor(getResources().getColor(R.color.text_black));
            }
        } else {
            mMaleButton.setChecked(true);
            mBirthdayTextView.setText(getResources().getString(R.string.patient_manage_add_birthday));
            mBirthdayTextView.setTextColor(getResources().getColor(R.color.text_gray));
            mNameView.requestFocus();
            mNameView.postDelayed(new EditNameKeyboardRunnable(this), 200L);
        }
    }

    /**
     * Opens on the shown birthday, or today; no date after today can be picked.
     */
    final void showSelectBirthdayDialog() {
        Calendar cal = Calendar.getInstance();
        long today = cal.getTimeInMillis();
        try {
            cal.setTime(DateHelper.defaultDateFormat.get().parse(mBirthdayTextView.getText().toString()));
        } catch (ParseException e) {
            // the placeholder is shown: open on today
        }
        mDatePickerDialog = new EditBirthdayDatePickerDialog(this, this, new EditBirthdayPickerListener(this),
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        mDatePickerDialog.getDatePicker().setMaxDate(today);
        mDatePickerDialog.setTitle(R.string.patient_manage_add_setting_birthday);
        mDatePickerDialog.show();
    }

    /**
     * Needs a name and a picked birthday; then saves the patient, and EditProfileSaveCallback
     * submits the question.
     */
    final void saveProfile() {
        String name = mNameView.getText().toString().trim();
        if (name.length() == 0) {
            showToast(getResources().getString(R.string.patient_manage_add_input_name));
            return;
        }
        String birthday = mBirthdayTextView.getText().toString();
        if (getResources().getString(R.string.patient_manage_add_birthday).equals(birthday)) {
            showToast(getResources().getString(R.string.patient_manage_add_birthday));
            return;
        }
        String gender = mFemaleButton.isChecked() ? "女" : "男";
        showDialog(new ProgressDialogFragment().setTitle(getString(R.string.please_wait)), "s");
        EditProfileSaveCallback callback = new EditProfileSaveCallback(this);
        if (mEditProfileInfo != null) {
            PatientProfileManager.getInstance().modifyPatientInfo(getApplicationContext(), mEditProfileInfo.getPatientId(),
                    name, null, birthday, gender, mEditProfileInfo.getInfoType(), callback);
        } else {
            PatientProfileManager.getInstance().addPatientInfo(getApplicationContext(), name, null, birthday, gender,
                    PatientInfo.COMMON, callback);
        }
    }
}
