/*
 * Shows a floating confirm-style dialog from the dialog_alert_new layout, with an optional title,
 * a message and up to two text buttons. Callers set the texts and the listener through the chained
 * setters before show, and onCreateView reads them once, hiding any part whose text is empty. A
 * tap dismisses the dialog and then reports which 0 for the negative (left) button and 1 for the
 * positive (right) one. show catches any exception from the base show and records it in a flag
 * that hasLostShow exposes.
 */
package me.garsavio.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

/**
 * <p>这是一个弹出框样式的Dialog，提供了2个按钮。文本的居中默认居左。</p>
 * <p>返回1代表点击右侧按钮</p>
 * <p>返回0代表左侧按钮</p>
 */
public class CYAlertDialogFragment extends DialogFragment implements View.OnClickListener {
    private String mLeftButtonText;
    private String mMessage;

    private int mMsgGravity = Gravity.LEFT;

    private String mRightButtonText;

    private String mTitle;

    private DialogInterface.OnClickListener onButtonClickListener;

    /**
     * Set true when show threw, and cleared by a later successful show or by dismiss.
     */
    private boolean mHasLostShow = false;

    /**
     * Clears the lost-show flag, so hasLostShow is false after any dismiss.
     */
    public void dismiss() {
        super.dismiss();
        mHasLostShow = false;
    }

    public boolean hasLostShow() {
        return this.mHasLostShow;
    }

    private boolean mIsHideTitle = false;

    public void hideTitle(boolean isHide) {
        this.mIsHideTitle = isHide;
    }

    /**
     * Only the negative and positive buttons get this listener, so any click other than
     * negative_button is the positive one. These which values are the reverse of
     * AlertDialogFragment's.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.negative_button) {
            dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(getDialog(), 0);
            }

        } else {
            dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(getDialog(), 1);
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Widget_Dialog_Theme_Floating);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Full-width window whose height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = inflater.inflate(R.layout.dialog_alert_new, container);

        TextView textViewTitle = (TextView) view.findViewById(R.id.dialog_title);

        // Hiding the title also hides its divider; an empty mTitle leaves the layout's own title
        // text.
        if (mIsHideTitle) {
            textViewTitle.setVisibility(View.GONE);
            view.findViewById(R.id.dialog_alert_title_divider).setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mTitle)) {
                textViewTitle.setText(mTitle);
            }
        }

        TextView message = (TextView) view.findViewById(R.id.dialog_message);
        message.setGravity(mMsgGravity);
        // A null or empty message hides the message view.
        if (!TextUtils.isEmpty(mMessage)) {
            message.setText(mMessage);
            message.setVisibility(View.VISIBLE);
        } else {
            message.setVisibility(View.GONE);
        }

        TextView textViewLeftButton = (TextView) view.findViewById(R.id.negative_button);
        // Empty text hides a button and leaves it without a click listener.
        if (!TextUtils.isEmpty(mLeftButtonText)) {
            textViewLeftButton.setText(mLeftButtonText);
            textViewLeftButton.setVisibility(View.VISIBLE);
            textViewLeftButton.setOnClickListener(this);
        } else {
            textViewLeftButton.setVisibility(View.GONE);
        }

        TextView textViewRightButton = (TextView) view.findViewById(R.id.positive_button);
        if (!TextUtils.isEmpty(mRightButtonText)) {
            textViewRightButton.setText(mRightButtonText);
            textViewRightButton.setVisibility(View.VISIBLE);
            textViewRightButton.setOnClickListener(this);
        } else {
            textViewRightButton.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * <p>
     * 设置按钮
     * </p>
     *
     * @param rightButtonText 仅设置右侧按钮
     */
    public CYAlertDialogFragment setButtons(String rightButtonText) {
        // Passes null as the left text, so only the positive button is shown.
        return this.setButtons(rightButtonText, null);
    }

    /**
     * <p>
     * 设置按钮
     * </p>
     *
     * @param leftButtonText  左侧按钮文本
     * @param rightButtonText 右侧按钮文本
     */
    public CYAlertDialogFragment setButtons(String rightButtonText, String leftButtonText) {
        // The positive (right) text is the first argument and the negative (left) text the second.
        this.mLeftButtonText = leftButtonText;
        this.mRightButtonText = rightButtonText;
        return this;
    }

    public CYAlertDialogFragment setCanCancel(boolean canceled) {
        // Sets whether the shown dialog can be cancelled, and returns this for chaining.
        super.setCancelable(canceled);
        return this;
    }

    public CYAlertDialogFragment setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    public CYAlertDialogFragment setMsgGravity(int gravity) {
        this.mMsgGravity = gravity;
        return this;
    }

    public CYAlertDialogFragment setOnButtonClickListener(DialogInterface.OnClickListener l) {
        this.onButtonClickListener = l;
        return this;
    }

    public CYAlertDialogFragment setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An exception from the base show is printed and sets mHasLostShow instead of reaching the
        // caller.
        try {
            super.show(manager, tag);
            mHasLostShow = false;
        } catch (Exception e) {
            e.printStackTrace();
            mHasLostShow = true;

        }

    }


}
