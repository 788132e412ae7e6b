/*
 * Builds an alert dialog with a title, an optional message and up to two text buttons, all set
 * through chained setters before show. onCreateView reads the stored strings and hides the message
 * or any button whose text is empty. A click on either visible button dismisses the dialog first
 * and then reports to one listener, with 0 for the right button and 1 for the left. show catches
 * any exception from the fragment transaction and records it in mHasLostShow instead of throwing;
 * hasLostShow exposes that flag, and dismiss clears it.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;

/**
 * Alert dialog显示对话框，常用于确认、提示和异常弹出.<br>
 * 可能的使用：
 * <ol>
 *     <li>显示标题、消息、左右按钮、</li>
 *     <li>可以设置左右按钮及其响应</li>
 *     <li>可以设置是否点击外围关闭弹出</li>
 * </ol><br/>
 * Example:<br/>
 *
 <pre>
 AlertDialogFragment mDialog = new AlertDialogFragment()
 .setTitle("标题")
 .setMessage("消息")
 .setCanCancel(false)
 .setButtons("确定")
 .setOnButtonClickListener(new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialog, int which) {
L.toast("确定");
}
});
 mDialog.show(getFragmentManager(), "");
 </pre>
 *
 */
public class AlertDialogFragment extends DialogFragment
        implements View.OnClickListener
{

    private String mTitle; // 大标题
    private String mMessage; // 内容
    private String mLeftButtonText; // 左键
    private String mRightButtonText; // 右键
    /**
     * True only after a show call has thrown; a later successful show or a dismiss resets it to
     * false.
     */
    private boolean mHasLostShow = false;
    private DialogInterface.OnClickListener onButtonClickListener;

    /**
     * 重写dismiss，包含状态恢复等工作
     */
    @Override
    public void dismiss() {

        super.dismiss();
        mHasLostShow = false;
    }

    /**
     * Reports whether the most recent show attempt failed and was swallowed.
     */
    public boolean hasLostShow() {
        return mHasLostShow;
    }

    @Override
    public void onClick(View view) {
        // Only the two buttons get this listener, so any view other than the right button is the
        // left one. The listener receives which = 0 for right and 1 for left, and it runs after
        // dismiss has been requested.
        if (view.getId() == IdRes.dialog_alert_textview_right) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the platform title bar, so only the layout's own title view shows
        // mTitle.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.cyDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflator,
            ViewGroup viewGroup, Bundle savedInstanceState) {
        View v = layoutInflator.inflate(LayoutRes.dialog_alert, viewGroup);
        TextView textView = (TextView) v
                .findViewById(IdRes.dialog_alert_textview_title);
        // An empty or null title leaves the layout's default text in place; unlike the message,
        // the title view is never hidden.
        if (!TextUtils.isEmpty(mTitle)) {
            textView.setText(mTitle);
        }
        textView = (TextView) v
                .findViewById(IdRes.dialog_alert_textview_content);
        // The message view collapses with GONE when mMessage is null or empty, so it takes no
        // space.
        if (!TextUtils.isEmpty(mMessage)) {
            textView.setText(mMessage);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        TextView button = (TextView) v
                .findViewById(IdRes.dialog_alert_textview_left);
        // A button is wired to this click handler only when it is shown. setButtons("OK") leaves
        // the left text null, which gives a single right button.
        if (!TextUtils.isEmpty(mLeftButtonText)) {
            button.setText(mLeftButtonText);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        } else {
            button.setVisibility(View.GONE);
        }
        button = (TextView) v.findViewById(IdRes.dialog_alert_textview_right);
        if (!TextUtils.isEmpty(mRightButtonText)) {
            button.setText(mRightButtonText);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        } else {
            button.setVisibility(View.GONE);
        }

        return v;
    }

    public AlertDialogFragment setButtons(String rightButtonText) {
        // The one-argument form sets only the right button and clears any left text set before.
        return setButtons(rightButtonText, null);
    }

    public AlertDialogFragment setButtons(String rightButtonText,
            String leftButtonText) {
        mLeftButtonText = leftButtonText;
        mRightButtonText = rightButtonText;
        return this;
    }

    public AlertDialogFragment setCanCancel(boolean canCancel) {
        // Cancelable decides whether the back key or a touch outside the dialog can close it.
        super.setCancelable(canCancel);
        return this;
    }

    public AlertDialogFragment setMessage(String message) {
        mMessage = message;
        return this;
    }

    public AlertDialogFragment setOnButtonClickListener(
            DialogInterface.OnClickListener onClickListener) {

        onButtonClickListener = onClickListener;
        return this;
    }

    public AlertDialogFragment setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * 重写show方法，防止出现状态丢失
     */
    @Override
    public void show(FragmentManager manager, String tag) {

        // super.show commits a fragment transaction, which can throw, for example once the
        // activity has saved its state. The exception is printed and flagged rather than passed to
        // the caller.
        try {
            super.show(manager, tag);
            mHasLostShow = false;
        } catch (Exception e) {
            e.printStackTrace();
            // 标识发生错误
            mHasLostShow = true;
        }
    }

}
