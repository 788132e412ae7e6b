package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.view.View;

import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The action bar button opens the notes on clinic bookings.
 */
final class NoticeClickListener implements View.OnClickListener {

    final AddRegDocHomeActivity activity;

    NoticeClickListener(AddRegDocHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.o(activity, CommonWebViewActivity.class, "z6", activity.getString(StringRes.add_reg_notice),
                "z5", "/webapp/add_reg/notice/");
    }
}
