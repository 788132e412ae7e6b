/*
 * Handles picking the YUER status in the fragment's dialog: it sets that status on the session,
 * opens BabyStatusSelectActivity, then dismisses the dialog and drops the fragment's reference to
 * it.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.usercenter.views.BabyStatusSelectActivity;

final class HomeNewYuerStatusClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewYuerStatusClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserSession session = UserSession.getInstance(view.getContext());
        // The session comes from the clicked view's context, and the status is stored before the
        // next screen starts.
        session.setUserStatus(UserStatus.YUER);
        (new IntentEx(view.getContext(), BabyStatusSelectActivity.class)).startActivity(this.fragment.getActivity());
        this.fragment.mDialog.dismiss();
        // Because mDialog is cleared after dismissal, this listener expects a dialog to be set on
        // every click.
        this.fragment.mDialog = null;
    }

}
