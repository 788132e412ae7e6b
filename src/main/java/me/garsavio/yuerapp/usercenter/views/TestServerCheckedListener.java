/*
 * Switches the test server when a radio button is checked. The checked button's child index is
 * stored as the server choice, then the host is switched, the user is logged out and the activity
 * is closed.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.widget.RadioGroup;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.model.account.User;
import me.garsavio.model.app.AppConfig;

final class TestServerCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final TestSettingsActivity activity;

    TestServerCheckedListener(TestSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Scans the children to turn checkedId into a child index, and returns with nothing
        // changed if no child has that id.
        for (int i = 0; ; i++) {
            if (i >= group.getChildCount())
                return;
            if (group.getChildAt(i).getId() != checkedId)
                continue;
            // Acts only when the index differs from the stored one, which defaults to 0. For
            // example, checking the third button gives i = 2, and with 0 stored it saves 2.
            if (PreferenceUtils.get(activity, "test_server", Integer.valueOf(0)).intValue() != i) {
                PreferenceUtils.set(activity, "test_server", i);
                AppConfig.getInstance(activity.getApplicationContext()).switchHost(activity, false);
                User.getUser(activity.getApplicationContext()).logout();
                activity.finish();
            }
            // Re-checking the server already stored returns without switching, logging out or
            // closing.
            return;
        }
    }
}
