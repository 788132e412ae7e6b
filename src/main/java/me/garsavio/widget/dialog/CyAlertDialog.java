/*
 * A floating alert dialog built on an Activity with a title, a message and up to two text buttons,
 * but no input field. onCreate fills the dialog_cyalert layout from fields set by the chained
 * setters and hides the title, the message or either button when its text is empty. Because
 * onCreate reads those fields only on first creation, configure the dialog before showing it. A
 * click dismisses first, then passes 0 for the right button or 1 for the left to the button
 * listener. show catches platform exceptions and flags them through hasLostShow.
 */
package me.garsavio.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

public final class CyAlertDialog extends AlertDialog implements View.OnClickListener {
    private boolean mHasLostShow;
    private boolean mIsHideTitle;
    private String mLeftButtonText;
    private int mMsgGravity;
    private String mMessage;
    private DialogInterface.OnClickListener onButtonClickListener;
    private String mRightButtonText;
    private String mTitle;

    public CyAlertDialog(Activity activity) {
        super(activity, R.style.Widget_Dialog_Theme_Floating);
        // 3 is the value of Gravity.LEFT, so the message is left-aligned unless setMsgGravity
        // changes it.
        this.mMsgGravity = 3;
        this.mHasLostShow = false;
        this.mIsHideTitle = false;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Dismissing clears the failed-show flag, so hasLostShow reflects only a failed show that
        // no dismiss has followed.
        this.mHasLostShow = false;
    }

    public final boolean hasLostShow() {
        return this.mHasLostShow;
    }

    public final void hideTitle(boolean isHideTitle) {
        this.mIsHideTitle = isHideTitle;
    }

    @Override
    public final void onClick(View view) {
        // Only the two button views carry this listener, so any id other than the right button's
        // means the left button.
        if (view.getId() == R.id.dialog_alert_textview_right) {
            dismiss();
            if (this.onButtonClickListener != null) {
                this.onButtonClickListener.onClick(this, 0);
            }

            return;
        }
        dismiss();
        if (this.onButtonClickListener != null) {
            this.onButtonClickListener.onClick(this, 1);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int gone = View.GONE;
        super.onCreate(bundle);
        // Full screen width, height wrapped to the content (-1 is MATCH_PARENT, -2 is
        // WRAP_CONTENT).
        getWindow().setLayout(-1, -2);
        setContentView(R.layout.dialog_cyalert);
        TextView textView = (TextView) findViewById(R.id.dialog_alert_textview_title);
        // Hiding the title also hides its divider. When the title is shown with empty text, the
        // layout's default text stays.
        if (this.mIsHideTitle) {
            textView.setVisibility(gone);
            findViewById(R.id.dialog_alert_title_divider).setVisibility(gone);
        } else {
            if (!TextUtils.isEmpty(this.mTitle)) {
                textView.setText(this.mTitle);
            }
        }

        textView = (TextView) findViewById(R.id.dialog_alert_textview_content);
        textView.setGravity(this.mMsgGravity);
        if (!TextUtils.isEmpty(this.mMessage)) {
            textView.setText(this.mMessage);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(gone);
        }

        textView = (TextView) findViewById(R.id.dialog_alert_textview_left);
        // A button without text stays hidden and unclickable, so setButtons(right) alone leaves
        // only the right button.
        if (!TextUtils.isEmpty(this.mLeftButtonText)) {
            textView.setText(this.mLeftButtonText);
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(this);
        } else {
            textView.setVisibility(gone);
        }

        textView = (TextView) findViewById(R.id.dialog_alert_textview_right);
        if (!TextUtils.isEmpty(this.mRightButtonText)) {
            textView.setText(this.mRightButtonText);
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(this);
        } else {
            textView.setVisibility(gone);
        }
    }

    /**
     * The right button's text comes first; null or empty hides that button when the dialog is
     * created.
     */
    public final CyAlertDialog setButtons(String rightButtonText, String leftButtonText) {
        this.mLeftButtonText = leftButtonText;
        this.mRightButtonText = rightButtonText;
        return this;
    }

    public final CyAlertDialog setButtons(String rightButtonText) {
        return setButtons(rightButtonText, null);
    }

    public final CyAlertDialog setCanCancel(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public final CyAlertDialog setMessage(String s) {
        this.mMessage = s;
        return this;
    }

    public final CyAlertDialog setMsgGravity(int gravity) {
        this.mMsgGravity = gravity;
        return this;
    }

    public final CyAlertDialog setOnButtonClickListener(DialogInterface.OnClickListener l) {
        this.onButtonClickListener = l;
        return this;
    }

    public final CyAlertDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    @Override
    public final void show() {
        // Any exception from showing is printed and recorded in mHasLostShow instead of reaching
        // the caller.
        try {
            super.show();
            this.mHasLostShow = false;

            return;
        } catch (Exception e) {
            e.printStackTrace();
            this.mHasLostShow = true;
        }
    }
}
