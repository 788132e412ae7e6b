package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.view.View;

import me.garsavio.GarsavioDoctor.IdRes;

/**
 * "How to unsubscribe" shows or hides the unsubscribe text.
 */
final class UnsubscribeHowClickListener implements View.OnClickListener {
    final MyVipIntroActivity activity;

    UnsubscribeHowClickListener(MyVipIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View info = activity.findViewById(IdRes.my_vip_intro_text_view_unsub_info);
        info.setVisibility(info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
