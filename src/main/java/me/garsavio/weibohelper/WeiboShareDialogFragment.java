/*
 * Shows an indeterminate progress dialog while it launches either the Weibo login screen in
 * auth-only mode or the text editor, chosen by reqCode when the fragment attaches. Any activity
 * result dismisses the dialog; a RESULT_OK login calls onLoginReturn and a RESULT_OK edit passes
 * the edited text to onEditReturn. setReqCode, setContent, setTitle and setOnCancelListener must
 * therefore be called before the fragment is shown.
 */
package me.garsavio.weibohelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class WeiboShareDialogFragment extends DialogFragment {

    /**
     * The Integer constants are unboxed when compared with int request codes, so == compares the
     * values 11 and 12.
     */
    public static final Integer SINA_LOGIN = 0x0B;
    public static final Integer EDIT_CONTENT = 0x0C;
    private String mText;
    // 标识调用方
    private int reqCode;
    private String content;
    private OnWeiboActivityResultCallback mOnActivityResultCallback;
    private DialogInterface.OnCancelListener mOnCancelListener = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dismiss();

        if (requestCode == SINA_LOGIN && resultCode == Activity.RESULT_OK) {
            // The callback is used without a null check, so it must be set before any RESULT_OK
            // arrives.
            mOnActivityResultCallback.onLoginReturn();
        } else if (requestCode == EDIT_CONTENT && resultCode == Activity.RESULT_OK) {
            mOnActivityResultCallback.onEditReturn(data
                    .getStringExtra(WeiboTextInputActivity.ARG_CONTENT));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reqCode matching neither constant, including the default 0, launches nothing and
        // leaves the dialog up.
        if (reqCode == SINA_LOGIN) {
            // 启动登录页面
            Intent intent = new Intent(activity, WeiboLoginActivity.class);
            intent.putExtra(WeiboLoginActivity.IS_AUTH_ONLY, true);
            startActivityForResult(intent, SINA_LOGIN);
        } else if (reqCode == EDIT_CONTENT) {
            // 启动编辑页面
            Intent intent = new Intent(activity, WeiboTextInputActivity.class);
            intent.putExtra(WeiboTextInputActivity.ARG_CONTENT, content);
            startActivityForResult(intent, EDIT_CONTENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());

        dialog.setMessage(mText);
        dialog.setIndeterminate(true);
        if (mOnCancelListener != null) {
            dialog.setCancelable(true);
            dialog.setOnCancelListener(mOnCancelListener);
        } else {
            dialog.setCancelable(false);
        }

        return dialog;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnActivityResultCallback(OnWeiboActivityResultCallback callback) {
        mOnActivityResultCallback = callback;
    }

    /**
     * Returns this so setTitle and setOnCancelListener can be chained while building the fragment.
     */
    public WeiboShareDialogFragment setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mOnCancelListener = listener;
        return this;
    }

    public void setReqCode(int reqCode) {
        this.reqCode = reqCode;
    }

    public WeiboShareDialogFragment setTitle(String text) {
        mText = text;
        return this;
    }
}
