package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.view.View;

final class SinaLoginClickListener implements View.OnClickListener {
    final YuerPhoneRegisterActivity activity;

    SinaLoginClickListener(YuerPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.gotoLoginBySina();
    }
}
