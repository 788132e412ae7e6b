/*
 * Opens the user's message center, but only for a logged-in user who has a session, clearing the
 * red tip and the stored public-notice flag first.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.model.account.User;
import me.garsavio.widget.widget.RedTipTextView;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.views.UserCenterMessageActivity;

final class HomeNewMessageClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewMessageClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // When checkLogin returns false nothing else in this method runs.
        if (User.getUser(this.fragment.getActivity().getApplicationContext()).checkLogin(this.fragment.getActivity())) {
            UserSession session = UserSession.getInstance(this.fragment.getActivity());
            // Without a session the tap has no effect: the red tip stays and no screen opens.
            if (session != null) {
                this.fragment.mMessage.setTipVisibility(RedTipTextView.RED_TIP_INVISIBLE);
                // The profile is only written back when the flag was set, so a tap with no pending
                // notice saves nothing.
                if (session.hasPublicNotice) {
                    session.hasPublicNotice = false;
                    UserSession.updateUserProfile(this.fragment.getActivity(), session);
                }

                (new IntentEx(this.fragment.getActivity(), UserCenterMessageActivity.class)).startActivity(this.fragment.getActivity());
            }
        }

    }
}
