/*
 * A floating alert dialog that can show a title, a message, an edit field and up to two text
 * buttons. Callers configure it with the chained setters. onCreate then copies those fields into
 * the dialog_alert layout once and hides each piece whose text is empty, so all settings must be
 * made before the first show. A button click dismisses the dialog, then reports to one listener
 * which button was pressed. show records whether the platform threw while displaying the window,
 * and hasLostShow reports it.
 */
package me.garsavio.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

public final class AlertEditDialog extends AlertDialog implements View.OnClickListener {
    private EditText mEditText;
    /**
     * True only after a show attempt threw; a successful show or a dismiss resets it.
     */
    private boolean mHasLostShow;
    private boolean mIsHideTitle;
    private String mLeftButtonText;
    private int mMsgGravity;
    private String mMessage;
    /**
     * Receives this dialog and 0 for the right button or 1 for the left one.
     */
    private DialogInterface.OnClickListener onButtonClickListener;
    private boolean mShowEditText = false;
    private String mRightButtonText;
    private String mTitle;

    public AlertEditDialog(Context context) {
        super(context, R.style.Widget_Dialog_Theme_Floating);
        // The message is left-aligned unless setMsgGravity is called.
        this.mMsgGravity = Gravity.LEFT;
        this.mHasLostShow = false;
        this.mIsHideTitle = false;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Clearing the flag here means hasLostShow reports only a failed show that no dismiss has
        // followed.
        this.mHasLostShow = false;
    }

    /**
     * Null until onCreate has inflated the layout, that is, before the first show.
     */
    public final EditText getEditTextView() {
        return this.mEditText;
    }

    public final boolean hasLostShow() {
        return this.mHasLostShow;
    }

    public final void hideTitle(boolean isHideTitle) {
        this.mIsHideTitle = isHideTitle;
    }

    @Override
    public final void onClick(View view) {
        // Only the left and right button views get this listener in onCreate, so any other id here
        // means the left button. The dialog is dismissed before the listener runs.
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
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full screen width and a height
        // fitted to the content.
        getWindow().setLayout(-1, -2);
        setContentView(R.layout.dialog_alert);
        TextView textView = (TextView) findViewById(R.id.dialog_alert_textview_title);
        // A hidden title also hides its divider. A shown title with empty text keeps whatever text
        // the layout itself supplies.
        if (this.mIsHideTitle) {
            textView.setVisibility(gone);
            findViewById(R.id.dialog_alert_title_divider).setVisibility(gone);
        } else {
            if (!TextUtils.isEmpty(this.mTitle)) {
                textView.setText(this.mTitle);
            }
        }

        this.mEditText = (EditText) findViewById(R.id.dialog_alert_et_content);
        // The edit field stays hidden unless setShowEditText(true) was called.
        this.mEditText.setVisibility(this.mShowEditText ? View.VISIBLE : View.GONE);

        textView = (TextView) findViewById(R.id.dialog_alert_textview_content);
        textView.setGravity(this.mMsgGravity);
        // A null or empty message removes the content view from the layout instead of leaving a
        // blank gap.
        if (!TextUtils.isEmpty(this.mMessage)) {
            textView.setText(this.mMessage);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        textView = (TextView) findViewById(R.id.dialog_alert_textview_left);
        // A button with empty text is hidden and gets no click listener, so setButtons("OK") shows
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
     * The right button's text comes first; null or empty for either hides that button when the
     * dialog is created.
     */
    public final AlertEditDialog setButtons(String rightButtonText, String leftButtonText) {
        this.mLeftButtonText = leftButtonText;
        this.mRightButtonText = rightButtonText;
        return this;
    }

    public final AlertEditDialog setButtons(String rightButtonText) {
        return setButtons(rightButtonText, null);
    }

    public final AlertEditDialog setCanCancel(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public final AlertEditDialog setMessage(String s) {
        this.mMessage = s;
        return this;
    }

    public final AlertEditDialog setMsgGravity(int gravity) {
        this.mMsgGravity = gravity;
        return this;
    }

    public final AlertEditDialog setOnButtonClickListener(DialogInterface.OnClickListener l) {
        this.onButtonClickListener = l;
        return this;
    }

    public final AlertEditDialog setShowEditText(boolean show) {
        this.mShowEditText = show;
        return this;
    }

    public final AlertEditDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    @Override
    public final void show() {
        // An exception from the platform while showing is printed, not propagated, and hasLostShow
        // then returns true so callers can detect the failure.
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
