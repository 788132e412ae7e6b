package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.view.View;

import me.garsavio.yuerapp.usercenter.views.TestSettingsActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The test settings button of test builds opens the program's test settings.
 */
final class TestSettingsClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    TestSettingsClickListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment.getActivity(), TestSettingsActivity.class);
    }
}
