/*
 * A dialog that lets the user pick a decimal number digit by digit, with one picker column per
 * character of the maximum string. Each digit column takes its range from the characters at the
 * same position in the minimum and maximum strings. It takes its start value from the initial
 * string, which is first left-padded with zeros to the maximum's length. Before Honeycomb the
 * bundled NumberPicker widget is used; otherwise the platform one is used, with a TextView
 * standing for the decimal point. Pressing OK reads the columns back into a string, parses it as a
 * double and hands the text to onOk.
 */
package me.garsavio.base.dialog;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.widget.NumberPicker;

public class NumberPickerDialog extends AlertDialog implements
        DialogInterface.OnClickListener {

    protected LinearLayout mPickerContainerLayout;

    private String mInitNum;
    private String mMaxNum;
    private String mMinNum;
    private String mTitle;


    public NumberPickerDialog(Context context, String title, String maxNum, String minNum, String initNum) {
        super(context);
        // Parses both bounds only so that a non-numeric one throws NumberFormatException here; the
        // parsed values are discarded.
        Float.valueOf(maxNum);
        Float.valueOf(minNum);
        mTitle = title;
        mMaxNum = maxNum;
        mMinNum = minNum;
        mInitNum = initNum;
        // An empty or null initial value falls back to "50.0".
        if (TextUtils.isEmpty(mInitNum))
            mInitNum = "50.0";
        // Pads with leading zeros so the characters line up by position with the maximum; for
        // example, maximum "99.9" and initial "5.0" give "05.0". The minimum is indexed the same
        // way, so it must be at least as long as the maximum.
        while (!TextUtils.isEmpty(mInitNum) && mInitNum.length() < mMaxNum.length()) {
            mInitNum = "0" + mInitNum;
        }
        initView(context);
    }

    /**
     * Concatenates the columns in order, with a TextView child adding "." and a picker adding its
     * digit; columns 0, 9, dot, 5 give "09.5", which parses to 9.5 and returns "9.5".
     */
    private String getNumber() {
        String number = "";
        for (int i = 0; i < mPickerContainerLayout.getChildCount(); i++) {
            if (mMaxNum.charAt(0) != '.') {
                View view = mPickerContainerLayout.getChildAt(i);
                if (view instanceof TextView) {
                    number  += ".";
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        number += ((NumberPicker) mPickerContainerLayout.getChildAt(i)).getCurrent();
                    } else {
                        number += ((android.widget.NumberPicker) mPickerContainerLayout.getChildAt(i)).getValue();
                    }
                }
            }
        }
        // 清除数字前的0
        return String.valueOf(Double.parseDouble(number));
    }

    @SuppressWarnings("deprecation")
    private void init3PartPickers() {
        for (int i = 0; i < mMaxNum.length(); i++) {
            NumberPicker picker;
            // On the old widget a dot gets no column of its own: the index skips to the next
            // digit, and that picker's formatter draws the dot before its value.
            if (mMaxNum.charAt(i) == '.') {
                i++;
                picker = new NumberPicker(getContext());
                picker.setFormatter(new DecimalFormatter(this));
            } else {
                picker = new NumberPicker(getContext());
            }
            // Blocking descendant focus keeps the picker's inner views from taking focus.
            picker.setFocusable(false);
            picker.setFocusableInTouchMode(false);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // 确定数字的范围
            picker.setRange(mMinNum.charAt(i) - '0', mMaxNum.charAt(i) - '0');
            // 设置当前显示的值
            if (!TextUtils.isEmpty(mInitNum)) {
                // Subtracting '0' turns the character into its digit, so '7' yields 7.
                picker.setCurrent(mInitNum.charAt(i) - '0');
            } else {
                picker.setCurrent(0);
            }
            mPickerContainerLayout.addView(picker);
        }
    }

    /**
     * Both buttons report to onClick on this dialog, which acts only on the positive one.
     */
    private void initButtons() {
        setTitle(mTitle);
        // 设置确定按钮
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.ok), this);
        setButton(BUTTON_NEGATIVE, getContext().getString(R.string.cancel), this);
    }

    @TargetApi(11)
    private void initSysPickers() {
        for (int i = 0; i < mMaxNum.length(); i++) {
            View pickerView;
            if (mMaxNum.charAt(i) == '.') {
                // getNumber relies on this child being a TextView to emit the decimal point.
                TextView textView = new TextView(getContext());
                textView.setText(".");
                textView.setTextColor(Color.WHITE);
                pickerView = textView;
            } else {
                android.widget.NumberPicker picker = new android.widget.NumberPicker(getContext());
                picker.setFocusable(false);
                picker.setFocusableInTouchMode(false);
                picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // 确定数字的范围
                picker.setMinValue(mMinNum.charAt(i) - '0');
                picker.setMaxValue(mMaxNum.charAt(i) - '0');
                // 设置当前显示的值
                if (!TextUtils.isEmpty(mInitNum)) {
                    picker.setValue(mInitNum.charAt(i) - '0');
                } else {
                    picker.setValue(0);
                }
                pickerView = picker;
            }
            mPickerContainerLayout.addView(pickerView);
        }
    }

    public final void initView(Context context) {

        // 设置选择器容器,初始化
        mPickerContainerLayout = new LinearLayout(context);
        // Horizontal, so the columns sit side by side.
        mPickerContainerLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Honeycomb is the first level that has the platform NumberPicker, so earlier devices use
        // the bundled one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            init3PartPickers();
        else
            initSysPickers();
        initButtons();
        // 设置容器达到居中的效果
        mPickerContainerLayout.setGravity(Gravity.CENTER);

        setView(mPickerContainerLayout);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the positive button is handled; a cancel click does nothing beyond the dialog's own
        // dismissal.
        switch(which){
            case BUTTON_POSITIVE:
                onOk(getNumber());
                break;
        }
    }
    
    /**
     * Empty hook that subclasses override to receive the chosen number as text, such as "9.5".
     */
    public void onOk(String number){
        
    }
}
