/*
 * Lets the user edit an existing patient profile received under "z13", or add a new one, by
 * choosing a name, gender, birthday and age. onContinueCreate wires the submit button and click
 * listeners, fills the age scroller and starts a remote fetch of saved profiles. Each listener and
 * callback object is constructed with this activity, and the non-private methods here are what
 * they can reach. Submitting needs a logged-in user, a non-empty name and a chosen birthday. It
 * then either modifies the current profile or adds a new one through PatientProfileManager.
 */
package me.garsavio.yuerapp.askdoctor;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.dialog.ProgressDialogFragment;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.consult.PatientAge;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.PatientProfileManager;
import me.garsavio.widget.widget.AgeHorizontalScrollView;

@URLRegister(url = "garsavio://patient/edit/")
@SuppressLint("SimpleDateFormat")
@ContentView(idStr = "activity_edit_patient_profile_old")
public class PatientProfileEditOldActivity40 extends CYSupportNetworkActivity {
    /**
     * These equal the month and year bounds written out as literals in initAgeScrollView.
     */
    private static final int DEFAUTL_AGE_MAX_MONTH = 11;
    private static final int DEFAUTL_AGE_MAX_YEAR = 119;

    DatePickerDialog mDatePickerDialog;

    @ViewBinding(idStr = "patient_profile_scrollview_age")
    protected AgeHorizontalScrollView mAgeScrollView;

    @ViewBinding(idStr = "patient_profile_tv_age_tip")
    protected TextView mAgeTipView;

    @ViewBinding(idStr = "patient_profile_tv_age")
    protected TextView mAgeView;

    @ViewBinding(idStr = "patient_profile_tv_arrow")
    protected TextView mArrowView;

    @ViewBinding(idStr = "patient_profile_layout_birthday")
    protected LinearLayout mBirthdayLayout;

    @ViewBinding(idStr = "patient_profile_tv_birthday")
    protected TextView mBirthdayTextView;

    /**
     * Null means a new profile is being added. Otherwise updateView and submitPatientProfileInfo
     * work on this profile's id and info type.
     */
    @IntentArgs(key = "z13")
    protected PatientInfo mCurrentProfileInfo;

    @ViewBinding(idStr = "patient_profile_rb_female")
    protected RadioButton mFemaleButton;

    @ViewBinding(idStr = "patient_profile_rb_male")
    protected RadioButton mMaleButton;
    PopupWindow mNamePopWindow;

    @ViewBinding(idStr = "patient_profile_et_name")
    protected EditText mNameView;
    /**
     * Profiles offered in the name popup. processDefaultPatientInfo creates the list if needed and
     * prepends any missing default entries.
     */
    ArrayList<PatientInfo> mPatientProfileInfoList;

    private void delayShowSoftkeyboard() {
        // The 200 ms delay gives the just-shown, focused name field time to be laid out before the
        // keyboard runnable acts on it.
        this.mNameView.postDelayed(new OldNameKeyboardRunnable(this), 200L);
    }

    private void fetchPatientInfo() {
        // The dialog tag "patient_profile_info_dlg" identifies this loading dialog. The result is
        // delivered to PatientProfileListCallback.
        showDialog(R.string.loading, "patient_profile_info_dlg");
        PatientProfileManager.getInstance().getRemoteData(this, new PatientProfileListCallback(this));
    }

    private View getCustomView() {
        TextView customEntryTextView = new TextView(this);
        // Both dimensions are converted from dp, so the 120×40 dp entry keeps the same physical
        // size on every screen density. The name rows use the same size.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(SystemUtils.dpToPx(this, 120.0f), SystemUtils.dpToPx(this, 40.0f));
        customEntryTextView.setLayoutParams(params);
        customEntryTextView.setGravity(Gravity.CENTER);
        // The last popup entry reads "Custom". Its listener receives this activity so it can reset
        // the form.
        customEntryTextView.setText("自定义");
        customEntryTextView.setOnClickListener(new ClearProfileClickListener(this));
        return customEntryTextView;
    }

    private View getNameView(PatientInfo patientInfo, boolean isFirst) {
        View nameView = getLayoutInflater().inflate(R.layout.cell_patient_profile_name, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(SystemUtils.dpToPx(this, 120.0f), SystemUtils.dpToPx(this, 40.0f));
        nameView.setLayoutParams(params);
        TextView textView = (TextView) nameView.findViewById(R.id.cell_patient_profile_tv_name);
        textView.setText(patientInfo.getPatientName());
        View arrowView = nameView.findViewById(R.id.cell_patient_profile_iv_arrow);
        // Only the first row shows its arrow, so the arrow marks the top of the popup next to the
        // anchor it overlaps.
        arrowView.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        nameView.setOnClickListener(new SelectPatientClickListener(this, patientInfo));
        return nameView;
    }

/**
 * Builds a placeholder profile with patient id -1, so it is not tied to any saved record. ageType
 * is "y" for years or "m" for months, as submitPatientProfileInfo also encodes it.
 */
private PatientInfo getPrifileInfo(String name, String gender, String ageType, int ageValue) {
    PatientInfo patientInfo= new PatientInfo();
    patientInfo.setGender(gender);
    patientInfo.setPatientId(-1);
    patientInfo.setPatientName(name);
    PatientAge patientAge=new PatientAge();
    patientAge.mAgeType=ageType;
    patientAge.mValue=ageValue;
    patientInfo.setAge(patientAge);
    return patientInfo;
}

    private View getSplitLineView() {
        View splitLineView = new View(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtils.dpToPx(this, 1.0f));
        splitLineView.setLayoutParams(params);
        int padding = SystemUtils.dpToPx(this, 10.0f);
        // Padding on a plain View only insets its content, and this view has none. The background
        // colour still spans the full width.
        splitLineView.setPadding(padding, 0, padding, 0);
        splitLineView.setBackgroundColor(getResources().getColor(R.color.divider_darker));
        return splitLineView;
    }

    private void initAgeScrollView() {
        this.mAgeScrollView.setSelectedChagedListener(new AgePickerListener(this));
        // month entries first, then year entries
        ArrayList<String> ageList = new ArrayList();
        // Positions 0–10 hold 1–11 months and positions 11–129 hold 1–119 years, 130 entries in
        // all. updateView relies on this layout when mapping an age back to a position.
        for (int i = 1; i <= 11; i++) {
            ageList.add(Integer.toString(i));
        }
        for (int i = 1; i <= 119; i++) {
            ageList.add(Integer.toString(i));
        }
        this.mAgeScrollView.setContents(ageList);
    }

    private boolean isHavePatientInfo(String name) {
        if (this.mPatientProfileInfoList != null) {
            Iterator iterator = this.mPatientProfileInfoList.iterator();
            while (iterator.hasNext()) {
                // Names are compared exactly and case-sensitively. A null list counts as having no
                // match.
                if (((PatientInfo) iterator.next()).getPatientName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    final String processAge(int mValue, String sName) {
        // Values above 10 get the years suffix "岁" and the rest get the months suffix "个月". For
        // example, 11 with "1" gives "1岁" and 5 with "6" gives "6个月".
        if (mValue > 10) {
            return sName + "岁";
        }
        return sName + "个月";
    }

    final void processDefaultPatientInfo() {
        if (this.mPatientProfileInfoList == null) {
            this.mPatientProfileInfoList = new ArrayList();
        }
        // Each missing default is inserted at index 0, so the later inserts end up first. With
        // none present, the list starts Self, Dad, Mom, Baby, followed by the fetched profiles.
        // Names already present are not added again.
        if (!isHavePatientInfo("宝宝")) {
            mPatientProfileInfoList.add(0, getPrifileInfo("宝宝", "男", "m", 6));
        }
        if (!isHavePatientInfo("妈妈")) {
            mPatientProfileInfoList.add(0, getPrifileInfo("妈妈", "女", "y", 45));
        }
        if (!isHavePatientInfo("爸爸")) {
            mPatientProfileInfoList.add(0, getPrifileInfo("爸爸", "男", "y", 45));
        }
        if (!isHavePatientInfo("自己")) {
            mPatientProfileInfoList.add(0, getPrifileInfo("自己", "男", "y", 25));
        }
    }

    final void saveProfile() {
        if (User.getUser(getApplicationContext()).isLoggedIn()) {
            // A name picked from the popup is held in the arrow view. Only when that is empty does
            // the typed name from the edit field count.
            String name = this.mArrowView.getText().toString();
            if (TextUtils.isEmpty(name)) {
                name = this.mNameView.getText().toString().trim();
            }
            if (name.length() == 0) {
                Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                return;
            } else {
                submitPatientProfileInfo();
                return;
            }
        }
        // Request code 21 is matched in onActivityResult, which refetches the profile list after
        // the login screen returns.
        NV.or(this, 21, "me.garsavio.GarsavioYuerIntent.ACTION_LOGIN");
    }

    final void showNameWindow() {
        // The popup is built once and then reused. updateNamePopWindow must be called again for it
        // to reflect a changed profile list.
        if (this.mNamePopWindow == null) {
            updateNamePopWindow();
        }

        // The offset lines the popup's right edge up with the anchor's right edge. For example, a
        // 300 px anchor and 120 dp at density 2 (240 px) give 60. The negative vertical offset of
        // one anchor height moves the drop-down up so its top meets the anchor's top.
        int offsetX = this.mArrowView.getWidth() - SystemUtils.dpToPx(this, 120.0f);
        this.mNamePopWindow.showAsDropDown(this.mArrowView, offsetX, this.mArrowView.getHeight() * -1);
    }

    final void showSelectBirthdayDialog() {
        NoOpDateSetListener noOpDateSetListener = new NoOpDateSetListener(this);
        Calendar cal = Calendar.getInstance();
        // MONTH is zero-based. The picker opens on today.
        mDatePickerDialog = new OldBirthdayDatePickerDialog(this, this, noOpDateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            try {
                // The latest selectable date is 3600000 ms (one hour) after now. The earliest is
                // the fixed span subtracted here before now.
                mDatePickerDialog.getDatePicker().setMaxDate(3600000 + cal.getTimeInMillis());
                mDatePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis() - 3752784000000L);
            } catch (Exception e) {
                // If setting the limits throws, a fresh dialog is built and given only the
                // maximum. Future dates stay blocked while the lower bound is dropped.
                mDatePickerDialog = new OldBirthdayDatePickerDialog(this, this, noOpDateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                mDatePickerDialog.getDatePicker().setMaxDate(3600000 + cal.getTimeInMillis());
            }
        }
        mDatePickerDialog.setTitle(R.string.patient_manage_add_setting_birthday);
        mDatePickerDialog.show();
    }

    private void submitPatientProfileInfo() {
        String text = this.mArrowView.getText().toString();
        String patientName = TextUtils.isEmpty(text) ? this.mNameView.getText().toString().trim() : text;
        // The gender value sent is the tag of whichever radio button is checked. Female is used
        // whenever male is not checked.
        String gender = (String) (mMaleButton.isChecked() ? this.mMaleButton.getTag() : this.mFemaleButton.getTag());
        String birthText = this.mBirthdayTextView.getText().toString();

        // The birthday view still shows its placeholder text until a date is chosen. That text is
        // then reused as the warning toast.
        if (getResources().getString(R.string.patient_manage_add_birthday).equals(birthText)) {
            Toast.makeText(this, getResources().getString(R.string.patient_manage_add_birthday), Toast.LENGTH_SHORT).show();
            return;
        }
        showDialog(new ProgressDialogFragment().setTitle(getString(R.string.please_wait)), "s");
        SaveProfileResultCallback callback = new SaveProfileResultCallback(this);
        PatientAge age = new PatientAge();
        // The unit follows the displayed age text, using years if it contains "岁". The number is
        // parsed from the tag set on the age view.
        age.mAgeType = mAgeView.getText().toString().contains("岁") ? "y" : "m";
        age.mValue = Integer.valueOf((String) mAgeView.getTag());
        if (mCurrentProfileInfo != null) {

            // An existing profile is modified under its own id and info type. Otherwise a new
            // profile is added with info type 1. In both cases the birthday string is sent as
            // displayed.
            PatientProfileManager.getInstance().modifyPatientInfo(getApplicationContext(), mCurrentProfileInfo.getPatientId(), patientName, null, birthText, gender, mCurrentProfileInfo.getInfoType(), callback);
            return;
        }
        PatientProfileManager.getInstance().addPatientInfo(getApplicationContext(), patientName, null, birthText, gender, 1, callback);

    }

    final void updateNamePopWindow() {
        ScrollView scrollView = new ScrollView(this);
        LinearLayout linearLayout = new LinearLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);
        linearLayout.setBackgroundResource(R.drawable.grouped_list_bkg_40);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        if (this.mPatientProfileInfoList != null) {
            for (int i = 0; i < this.mPatientProfileInfoList.size(); i++) {

                // Every profile row is followed by a divider, and the Custom entry goes last.
                linearLayout.addView(getNameView(this.mPatientProfileInfoList.get(i), i == 0));
                linearLayout.addView(getSplitLineView());
            }
        }
        linearLayout.addView(getCustomView());
        scrollView.addView(linearLayout);
        // Passing -2 means WRAP_CONTENT for both dimensions. The window starts unfocusable and is
        // made focusable below. A transparent background is set because PopupWindow needs a
        // background for outside touches to dismiss it on older Android versions.
        this.mNamePopWindow = new PopupWindow(scrollView, -2, -2, false);
        this.mNamePopWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.mNamePopWindow.setFocusable(true);
        this.mNamePopWindow.setOutsideTouchable(true);
        this.mNamePopWindow.update();
    }

    final void updateView() {
        if (this.mCurrentProfileInfo != null) {
            this.mNameView.setVisibility(View.GONE);
            this.mArrowView.setText(this.mCurrentProfileInfo.getPatientName());
            // The gender is matched against "女" (female) ignoring case. Any other value, including
            // an empty one, selects male.
            if (this.mCurrentProfileInfo.getGender().equalsIgnoreCase("女")) {
                this.mFemaleButton.setChecked(true);
            } else {
                this.mMaleButton.setChecked(true);
            }
            try {
                // The age is mapped to its position in the scroller list. For example, 25 years
                // gives 11 + 24 = 35 and 6 months gives 0 + 5 = 5. If the age or its type is
                // missing, the catch selects 35, which is 25 years.
                int number = this.mCurrentProfileInfo.getAge().mValue - 1;
                int _number = 0;
                if (this.mCurrentProfileInfo.getAge().mAgeType.equals("y")) {
                    _number = 11;
                }
                this.mAgeScrollView.setSelectedItem(_number + number);
                return;
            } catch (Exception e) {
                this.mAgeScrollView.setSelectedItem(35);
                return;
            }
        }
        // The arrow text is cleared so that saveProfile and submitPatientProfileInfo read the
        // typed name instead.
        this.mArrowView.setText("");
        this.mNameView.setVisibility(View.VISIBLE);
        this.mNameView.requestFocus();
        this.mMaleButton.setChecked(true);
        this.mAgeScrollView.setSelectedItem(35);
        delayShowSoftkeyboard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result code is not checked, so the list is refetched even if login was cancelled.
        if (21 == requestCode) {
            fetchPatientInfo();
        }
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        setTitle(R.string.editpatientprofile_title);
        getCYSupportActionBar().setNaviBtnWithBackground(R.drawable.button_bkg_green_40_bar_color, getString(R.string.submit), new SaveProfileClickListener2(this));
        getCYSupportActionBar().showNaviBtn(true);
        this.mBirthdayLayout.setOnClickListener(new BirthdayClickListener2(this));
        this.mArrowView.setOnClickListener(new NameClickListener(this));
        // The age list is filled before the fetch starts, so the scroller already has contents
        // when a position is selected.
        initAgeScrollView();
        fetchPatientInfo();
    }
}
