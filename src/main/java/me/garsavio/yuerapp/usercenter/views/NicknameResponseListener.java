/*
 * Handles the Volley response to a nickname change for NicknameModifyActivity. It closes the
 * progress dialog and re-enables the save button. On success it stores the nickname given at
 * construction on the local User, updates the session profile from the returned data, posts the
 * returned tip on EventBus as a YuerTipHolder and finishes the screen. On failure it shows the
 * server message in a long toast.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.widget.Toast;

import com.android.volley.Response;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.model.account.User;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserProfileUpdateResponse;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;

final class NicknameResponseListener implements Response.Listener {
    final NicknameModifyActivity activity;
    /**
     * The nickname that was sent with the request. The local User is updated from this value, not
     * from anything in the response.
     */
    final String nickname;

    NicknameResponseListener(NicknameModifyActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    private void handleResponse(UserProfileUpdateResponse ret) {
        this.activity.dismissProgressDialog();
        this.activity.mSave.setEnabled(true);
        if (ret.success) {
            User.getUser(this.activity.getApplication()).setNickname(this.nickname);
            UserSession.updateUserProfile(this.activity, ret.data);
            EventBus.getDefault().post(new YuerTipHolder(ret.tip));
            this.activity.finish();
            return;
        }
        this.activity.showToast(ret.msg, Toast.LENGTH_LONG);
    }

    @Override
    public final void onResponse(Object result) {
        // The cast relies on the request having been built to parse into
        // UserProfileUpdateResponse. Any other result type throws ClassCastException here, before
        // the dialog is dismissed.
        UserProfileUpdateResponse ret = (UserProfileUpdateResponse) result;
        this.activity.dismissProgressDialog();
        this.activity.mSave.setEnabled(true);
        if (ret.success) {
            User.getUser(this.activity.getApplication()).setNickname(this.nickname);
            UserSession.updateUserProfile(this.activity, ret.data);
            EventBus.getDefault().post(new YuerTipHolder(ret.tip));
            this.activity.finish();
            return;
        }
        this.activity.showToast(ret.msg, Toast.LENGTH_LONG);
    }
}
