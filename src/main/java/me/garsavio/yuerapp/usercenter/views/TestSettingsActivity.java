/*
 * Test settings screen that shows each host from the main_host string array as a radio button. It
 * preselects the button whose index is stored under the test_server preference. Check changes go
 * to TestServerCheckedListener. Tapping show_username sends a TestUsernameRequest whose reply and
 * error go to separate listeners.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_test_settings)
public class TestSettingsActivity extends CYSupportActivity {

    /**
     * Preference key holding the index of the chosen host within main_host.
     */
    public static final String TEST_SERVER = "test_server";

    @ViewBinding(id = R.id.test_rg_server)
    public RadioGroup mRgServers;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle("设置测试服务器");

        String[] servers = getResources().getStringArray(R.array.main_host);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is shared by every button, and its 40 dp height from
        // SystemUtils.dpToPx replaces the WRAP_CONTENT height.
        params.height = SystemUtils.dpToPx(this, 40.0F);

        // Installed before the buttons are added, so the setChecked call in the loop also reaches
        // it.
        mRgServers.setOnCheckedChangeListener(new TestServerCheckedListener(this));

        // Defaults to 0, so the first host is checked when nothing is stored; with three hosts and
        // a stored 1, the second button is checked, and an index outside the array leaves every
        // button unchecked.
        int checked = PreferenceUtils.get(this, TEST_SERVER, 0).intValue();
        for (int i = 0; i < servers.length; i++) {
            String server = servers[i];
            RadioButton rb = new RadioButton(this);
            rb.setText(server);
            mRgServers.addView(rb, params);
            if (i == checked) {
                rb.setChecked(true);
            }
        }
    }

    @ClickResponder(id = R.id.show_username)
    protected void onClickUsername(View v) {
        new TestUsernameRequest(this)
                .setMethod(0)
                .setPath("/api/test/username")
                .setListener(new UsernameResponseListener(this))
                .setErrorListener(new TestSettingsErrorListener(this))
                .send(this, this);
    }
}
