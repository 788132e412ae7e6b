/*
 * Lets the user pick a weight with four single-digit number pickers read from a five-character
 * string such as "050.0". Characters 0 to 2 feed the first three pickers and character 4 feeds the
 * fourth, skipping the decimal point. The string is normalised in the constructor or in onCreate,
 * saved in instance state, and read by initViews after ViewBinder fills the annotated fields.
 * Confirm goes through WeightConfirmClickListener2 and the fourth picker's formatting through
 * WeightFormatter2, both holding this fragment, while cancel uses the constructor's listener
 * directly.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import me.garsavio.widget.widget.NumberPicker;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ViewBinder;

/**
 * 瘦身计划 上升或下降体重：通过弹出对话框让用户选择体重
 */
public class LoseWeightRecordDialogFragment extends DialogFragment {

    /**
     * Both click listeners come only from the constructor and are not saved in instance state, so
     * after recreation through the no-argument constructor they are null.
     */
    View.OnClickListener mConfirmClick;
    private View.OnClickListener mCancelClick;
    @ViewBinding(idStr = "choose_weight_num_picker_1")
    NumberPicker mNumPicker1;
    @ViewBinding(idStr = "choose_weight_num_picker_2")
    NumberPicker mNumPicker2;
    @ViewBinding(idStr = "choose_weight_num_picker_3")
    NumberPicker mNumPicker3;
    @ViewBinding(idStr = "choose_weight_num_picker_4")
    NumberPicker mNumPicker4;
    @ViewBinding(idStr = "choose_weight_confirm")
    private Button mConfirm;
    @ViewBinding(idStr = "choose_weight_cancel")
    private Button mCancel;
    private String mWeight;

    /**
     * Sets no weight or listeners. initViews reads mWeight, which onCreate restores from the saved
     * state or sets to the default "050.0".
     */
    public LoseWeightRecordDialogFragment() {

    }

    /**
     * 弹出对话框进行体重选择，并监听用户点击的确认和取消按钮
     *
     * @param initWeight
     *            开始选择时显示的默认数值
     * @param clk
     *            用户点击确认button的监听
     * @param cancelClk
     *            用户点击取消button的监听
     */
    public LoseWeightRecordDialogFragment(String initWeight, View.OnClickListener clk, View.OnClickListener cancelClk) {
        mConfirmClick = clk;
        mCancelClick = cancelClk;
        mWeight = initWeight;
        if (TextUtils.isEmpty(mWeight)) {
            mWeight = "050.0";
        } else {
            // Left-pads to five characters, assuming one decimal digit: "65.5" becomes "065.5" and
            // "5.5" becomes "005.5". Longer strings are left unchanged.
            while (mWeight.length() < 5) {
                mWeight = "0" + mWeight;
            }
        }
    }

    private void initViews() {
        // The first digit ranges from 0 to 2, so the largest weight that can be picked is 299.9.
        mNumPicker1.setRange(0, 2);
        mNumPicker2.setRange(0, 9);
        mNumPicker3.setRange(0, 9);
        mNumPicker4.setRange(0, 9);

        mNumPicker4.setFormatter(new WeightFormatter2(this));
        // Subtracting '0' turns each character into its digit: "065.5" sets the pickers to 0, 6, 5
        // and 5.
        mNumPicker1.setCurrent(mWeight.charAt(0) - '0');
        mNumPicker2.setCurrent(mWeight.charAt(1) - '0');
        mNumPicker3.setCurrent(mWeight.charAt(2) - '0');
        mNumPicker4.setCurrent(mWeight.charAt(4) - '0');
        mCancel.setOnClickListener(mCancelClick);
        mConfirm.setOnClickListener(new WeightConfirmClickListener2(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weight from the constructor wins; the saved value is used only when mWeight is still
        // null.
        if (mWeight == null && savedInstanceState != null) {
            mWeight = savedInstanceState.getString("weight");
        }
        if (TextUtils.isEmpty(mWeight)) {
            mWeight = "050.0";
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.cyDialogTheme);
        setCancelable(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the weight string so a recreated dialog starts the pickers at the same digits.
        outState.putString("weight", mWeight);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(
                LayoutRes.dialogfragment_lose_weight_number_picker, viewGroup);
        // The bound fields are null until this runs, so it must come before initViews.
        ViewBinder.bindView(rootView, this);
        initViews();
        return rootView;
    }

}
