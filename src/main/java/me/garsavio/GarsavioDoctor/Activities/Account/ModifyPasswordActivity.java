/*
 * Lets a logged-in user change their password. save, wired to the save button, checks the three
 * fields in a fixed order and shows a toast for the first rule that fails. Only when every rule
 * passes does it show a progress dialog and POST the old and new passwords to the modify-password
 * endpoint. The response is parsed into ModifyPasswordResult and handed to
 * ModifyPasswordResultListener along with the new password. Every toast here goes through the
 * overridden showToast, which uses a custom layout.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Json.JSONableObject;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.request.HttpMethod;

/**
 * 修改密码
 */
@ContentView(idStr = "activity_modify_password")
@LoginRequired
@URLRegister(url = "garsavio://usercenter/modify_psw/")
public class ModifyPasswordActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "modifypassword_edittext_psw")
    private TextView mPasswordView;
    @ViewBinding(idStr = "modifypassword_edittext_new_psw")
    private TextView mNewPasswordView;
    @ViewBinding(idStr = "modifypassword_edittext_confirm_psw")
    private TextView mConfirmPasswordView;
    @ViewBinding(idStr = "modifypassword_button_save", click = "save")
    private Button mSaveButton;

    /**
     * 修改密码请求结果
     */
    public static class ModifyPasswordResult extends JSONableObject {

        private static final long serialVersionUID = 3571192628036679627L;

        /**
         * 修改密码结果 true-成功 false-失败
         */
        @JSONDict(key = "success")
        public boolean mSucc;

        /**
         * 修改结果提示信息
         */
        @JSONDict(key = "msg")
        public String mMsg;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.modify_password);
    }

    public void save(View view) {
        // The old password must be non-empty first, so an empty field reports the empty message
        // rather than a mismatch against the stored password.
        String oldPassword = mPasswordView.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            showToast(StringRes.modifypassword_psw_empty);
            return;
        }

        // 判断原始密码是否正确
        if (!oldPassword.equals(User.getUser(this).getPassword())) {
            // This check is local only: if the typed value differs from
            // User.getUser(this).getPassword(), the method returns without sending any request.
            showToast(StringRes.modifypassword_psw_not_matched);
            return;
        }

        String newPassword = mNewPasswordView.getText().toString();
        String confirmPassword = mConfirmPasswordView.getText().toString();

        // 新密码未填
        if (TextUtils.isEmpty(newPassword)) {
            // The chain is if/else-if, so only the first failing rule is reported; for example,
            // identical old and new passwords report "same" even when the confirmation is also
            // empty.
            showToast(StringRes.modifypassword_new_psw_empty);
        }
        // 判断原始密码与新密码是否一致 若一致 则提示返回
        else if (oldPassword.equals(newPassword)) {
            showToast(StringRes.modifypassword_psw_same);
        }
        // 判断新密码长度
        else if (newPassword.length() < 6 || newPassword.length() > 12) {
            // Reached when the new password is shorter than 6 or longer than 12 characters:
            // "abcde" (5) and any 13-character value land here, while "abcdef" (6) passes on.
            showToast(StringRes.modifypassword_new_psw_illegal);
        }
        // 确认密码未填
        else if (TextUtils.isEmpty(confirmPassword)) {
            showToast(StringRes.modifypassword_confirm_psw_empty);
        }
        // 两次密码输入不一致
        else if (!newPassword.equals(confirmPassword)) {
            showToast(StringRes.modifypassword_confirm_psw_not_matched);
        }
        // 发起修改密码请求
        else {
            // The progress dialog is shown under the tag "a".
            showDialog(new ProgressDialogFragment().setTitle(getString(StringRes.submitting)), "a");
            // The parameter array alternates keys and values: "origin" carries the old password
            // and "new" the new one. The listener also receives newPassword, so the result handler
            // has the new value alongside the parsed ModifyPasswordResult.
            ObjectRequest operation = new ObjectRequest("/api/v4/modify_password/",
                    ModifyPasswordResult.class, new String[]{"origin", oldPassword, "new", newPassword},
                    HttpMethod.POST, new ModifyPasswordResultListener(this, newPassword));
            // The request is queued on the activity's scheduler, so save returns at once and the
            // outcome arrives later through the listener.
            operation.sendOperation(getScheduler());
        }
    }

    @Override
    public void showToast(String text, int duration) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the view becomes the toast's whole content, not part
        // of the activity layout; the layout's root must be a TextView or the cast fails.
        TextView toastText = (TextView) inflater.inflate(LayoutRes.view_modifypassword_toast, null);
        toastText.setText(text);

        // The toast is built from the application context and the requested duration, with the
        // inflated text view as its only view.
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(duration);
        toast.setView(toastText);
        toast.show();
    }
}
