/*
 * Lets a logged-in user change the nickname: the field starts with the stored nickname as its
 * hint, and save POSTs a non-empty new name as nick_name to the personal-info endpoint, with
 * ModNicknameCallback handling the reply.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.account.NicknameStore;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.request.HttpMethod;

@ContentView(idStr = "activity_modify_comment_nickname")
@URLRegister(url = "garsavio://user_center/mod_nickname")
@LoginRequired(entry = RegisterSelectionActivity.class)
public class ModCommentNicknameActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "modnick_edittext_nick")
    protected TextView mNickname;

    @ViewBinding(idStr = "modnick_button_save", click = "save")
    protected Button mSave;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.modnickname_title);

        // The stored nickname goes in only as a hint, not as text, so an untouched field reads as
        // empty and save rejects it with a toast.
        mNickname.requestFocus();

        //get nickname
        mNickname.setHint(NicknameStore.getInstance().getLocalData());

    }

    public void save(View view) {
        String newNickName = mNickname.getText().toString();
        if (TextUtils.isEmpty(newNickName)) {
            showToast(StringRes.modnickname_nick_empty_hint);
            return;
        }
        // The save button is disabled and the committing dialog, tagged sub, is shown before the
        // request goes out, so further taps cannot send a second request; this method never
        // enables the button again.
        mSave.setEnabled(false);
        showDialog(StringRes.committing, "sub");

        // The string array holds the key and then the value, so the body carries nick_name with
        // the typed text.
        new ObjectRequest("/api/v4/alter_personal_info/", ModCommentNicknameActivity$ModNickRequestResult.class,
                new String[] { "nick_name", newNickName }, HttpMethod.POST,
                new ModNicknameCallback(this)).sendOperation(getScheduler());
    }

}
