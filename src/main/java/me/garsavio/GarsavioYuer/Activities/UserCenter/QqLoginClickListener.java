package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.view.View;

final class QqLoginClickListener implements View.OnClickListener {
    final YuerPhoneRegisterActivity activity;

    QqLoginClickListener(YuerPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.gotoLoginByTencent();
    }
}
