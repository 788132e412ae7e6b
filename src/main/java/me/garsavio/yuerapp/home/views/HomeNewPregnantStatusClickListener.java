/*
 * Handles picking the pregnant status in the fragment's dialog: it sets the session status to
 * PREGNANT, opens YuchanqiSettingActivity, then dismisses the dialog and clears the fragment's
 * reference to it.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.usercenter.views.YuchanqiSettingActivity;

final class HomeNewPregnantStatusClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewPregnantStatusClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserSession session = UserSession.getInstance(view.getContext());
        // The status is stored before the settings screen starts, so the session already holds
        // PREGNANT when it opens.
        session.setUserStatus(UserStatus.PREGNANT);
        (new IntentEx(view.getContext(), YuchanqiSettingActivity.class)).startActivity(this.fragment.getActivity());
        this.fragment.mDialog.dismiss();
        this.fragment.mDialog = null;
    }
}
