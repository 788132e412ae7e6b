/*
 * Lets the user pick gender, height and weight, and saves them through StepCounterManager. On view
 * creation it binds the views, fills two galleries with number ranges and preselects the stored
 * values or the male defaults, then sets the gender buttons from the stored gender. A gallery
 * position always equals the value minus its range minimum, so reading and writing use the same
 * offset. On OK it stores the three values, sends a local broadcast, calls the listener and
 * closes.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class StepCounterUserInfoDialog extends DialogFragment {

    /**
     * The ImageSpan covers only index 0, so the first space becomes the icon and the remaining
     * spaces leave a gap before the label text.
     */
    private static final String EMPTY_SEP = "   ";
    /**
     * A height's gallery position is the height minus MIN_HEIGHT; for example, 170 sits at
     * position 70.
     */
    public static int MIN_HEIGHT = 100;
    public static int MAX_HEIGHT = 220;

    public static int MIN_WEIGHT = 30;
    public static int MAX_WEIGHT = 200;

    /**
     * The male defaults are the initial selection when no user data is stored: 170 - 100 gives
     * height position 70, and 70 - 30 gives weight position 40.
     */
    public static int DEFAULT_MALE_HEIGHT = 170;
    public static int DEFAULT_FEMALE_HEIGHT = 160;

    public static int DEFAULT_MALE_WEIGHT = 70;
    public static int DEFAULT_FEMALE_WEIGHT = 50;

    // 性别：1 - 男生；2 - 女生.
    protected int mGender = 1;

    @ViewBinding(idStr = "dialog_stepcounter_userinfo_radio_button_male")
    protected RadioButton mMaleButton;
    @ViewBinding(idStr = "dialog_stepcounter_userinfo_radio_button_female")
    protected RadioButton mFemaleButton;
    @ViewBinding(idStr = "dialog_stepcounter_userinfo_radio_group_gender")
    protected RadioGroup mGenderGroup;

    @ViewBinding(idStr = "dialog_stepcounter_userinfo_gallary_height")
    protected Gallery mHeightGallery;

    @ViewBinding(idStr = "dialog_stepcounter_userinfo_gallary_weight")
    protected Gallery mWeightGallery;

    /**
     * Called only from the OK handler, just before dismiss; cancelling the dialog does not reach
     * it.
     */
    public DismissListener mListener;

    // 初始化性别按钮。
    private void initRadioButton() {

        // 在按钮上设置图标
        Spannable maleSpannable = new SpannableString(EMPTY_SEP + getString(StringRes.male));
        // Flags 0..1 with SPAN_EXCLUSIVE_EXCLUSIVE keep text typed at either edge out of the icon
        // span.
        maleSpannable.setSpan(new ImageSpan(getActivity(), DrawableRes.icon_boy, 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mMaleButton.setText(maleSpannable);
        Spannable femaleSpannable = new SpannableString(EMPTY_SEP + getString(StringRes.female));
        femaleSpannable.setSpan(new ImageSpan(getActivity(), DrawableRes.icon_girl, 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFemaleButton.setText(femaleSpannable);

        // Only two buttons exist, so a stored 3 is shown as male.
        mGender = StepCounterManager.sharedInstance().getGender(getActivity());
        if (mGender == 3) {
            // 中性按男生处理.
            mGender = 1;
        }

        // Any stored value other than 1, 2 or 3 leaves both buttons unchecked, and the OK handler
        // then saves 2 because male is not checked.
        mMaleButton.setChecked(mGender == 1);
        mFemaleButton.setChecked(mGender == 2);

        // Attached after the initial setChecked calls, so the initial state does not reach it.
        mGenderGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));
    }

    /**
     * Each gallery's select listener gets the same adapter that the gallery displays.
     */
    protected void initAdapter() {
        NumberRangeAdapter adapter = new NumberRangeAdapter(getActivity(), MIN_HEIGHT, MAX_HEIGHT);
        mHeightGallery.setOnItemSelectedListener(new HeightSelectListener(this, adapter));
        mHeightGallery.setAdapter(adapter);

        adapter = new NumberRangeAdapter(getActivity(), MIN_WEIGHT, MAX_WEIGHT);
        mWeightGallery.setOnItemSelectedListener(new WeightSelectListener(this, adapter));
        mWeightGallery.setAdapter(adapter);

        StepCounterManager stepManager = StepCounterManager.sharedInstance();
        if (stepManager.isDataSet(getActivity())) {
            // A stored weight of 65 selects position 65 - 30 = 35.
            mHeightGallery.setSelection(stepManager.getHeight(getActivity()) - MIN_HEIGHT);
            mWeightGallery.setSelection(stepManager.getWeight(getActivity()) - MIN_WEIGHT);
        } else {
            // When no data has been set, the male defaults are used regardless of the stored
            // gender.
            mHeightGallery.setSelection(DEFAULT_MALE_HEIGHT - MIN_HEIGHT);
            mWeightGallery.setSelection(DEFAULT_MALE_WEIGHT - MIN_WEIGHT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.cyDialogTheme_Fix);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window gets a fixed height from a dimension resource and is anchored to the bottom
        // centre.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = getActivity().getResources().getDimensionPixelSize(DimenRes.margin440);
        window.setAttributes(params);
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        View v = inflater.inflate(LayoutRes.dau_dialog_pedometer_user_info, container);
        // Binding must come before initAdapter and initRadioButton, because both use the bound
        // fields.
        ViewBinder.bindView(v, this);
        ClickUtils.p(v, this);
        initAdapter();
        initRadioButton();

        return v;
    }

    @ClickResponder(idStr = "dialog_stepcounter_userinfo_button_ok")
    protected void onSubmitCondition(View v) {
        StepCounterManager utils = StepCounterManager.sharedInstance();
        int height;
        int weight;
        // Gender is 1 only when male is checked; otherwise it is 2.
        int gender = (mMaleButton.isChecked() == true ? 1 : 2);
        // This reverses the position offset, so position 70 saves a height of 170.
        height = mHeightGallery.getSelectedItemPosition() + MIN_HEIGHT;
        weight = mWeightGallery.getSelectedItemPosition() + MIN_WEIGHT;

        utils.setGender(gender, getActivity());
        utils.setHeight(height, getActivity());
        utils.setWeight(weight, getActivity());

        //Send Broadcast
        Intent intent = new Intent();
        intent.setAction("STEP_COUNTER_STEPS_CHANGED");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

        // The listener runs before dismiss, while the fragment is still attached.
        if (mListener != null) {
            mListener.onDismiss();
        }
        dismiss();
    }

    public void setListener(DismissListener listener) {
        mListener = listener;
    }

}
