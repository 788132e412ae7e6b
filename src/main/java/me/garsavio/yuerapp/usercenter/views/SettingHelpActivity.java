/*
 * Runs the settings-and-help screen. It shows the app version, shows or hides the logout button by
 * login state each time the screen resumes, and routes taps on each row to another screen, the app
 * market page or logout. Click methods are tied to view ids through @ClickResponder and fields
 * through @ViewBinding, and SettingHelpActivity$$Processor turns these into listeners and lookups.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.base.statistics.UsageInfoUploadService;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.app.VersionInfo;
import me.garsavio.model.badge.BadgeCache;
import me.garsavio.model.push.PushHelper;
import me.garsavio.model.utils.DoctorReplayToast;
import me.garsavio.yuerapp.global.UserSession;

@ContentView(id = R.layout.activity_setting_help)
public class SettingHelpActivity extends CYSupportActivity {

    @ViewBinding(id = R.id.setting_version)
    TextView mSettingVersion;

    @ViewBinding(id = R.id.setting_logout_btn)
    Button mLogoutButton;

    /**
     * Called on every resume rather than once, so the button reflects a login or logout that
     * happened while another screen was in front.
     */
    private void refreshViews() {
        User user = User.getUser(getApplicationContext());
        if (user.isLoggedIn()) {
            mLogoutButton.setVisibility(View.VISIBLE);
        } else {
            mLogoutButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.setting_and_help);
        mSettingVersion.setText(VersionInfo.getVendoredAppVersion());
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshViews();
    }

    @ClickResponder(id = R.id.setting_message_inform)
    protected void onClickMsgInform(View view) {
        UsageInfoUploadService.recordUsageInfo("set_help_page", "message_set_page", "click");
        NV.o(this, SettingsActivity.class);
    }

    @ClickResponder(id = R.id.setting_address)
    protected void onClickAddressManage(View view) {
        IntentEx intent = new IntentEx(this, AddressManagerActivity.class);
        intent.startActivity(this);
    }

    @ClickResponder(id = R.id.setting_rate)
    protected void onClickRate(View view) {
        MarketUtils.openAppInMarket(this);
    }

    @ClickResponder(id = R.id.setting_help)
    protected void onClickHelp(View view) {
        // Both web pages open CommonWebViewActivity with the same two extra keys: z5 holds a
        // server path and z6 a localized string.
        NV.o(this, CommonWebViewActivity.class,
                "z5", "/yuer/api/v1/help/",
                "z6", getString(R.string.help));
    }

    @ClickResponder(id = R.id.protocol_state)
    protected void onClickProtocol(View view) {
        // Passes the same extras as onClickHelp, but builds them through IntentEx instead of NV.
        IntentEx intent = new IntentEx(this, CommonWebViewActivity.class)
                .putKeyValueExtras("z5", "/yuer/api/v1/statement/",
                        "z6", getString(R.string.declaration));
        intent.startActivity(this);
    }

    @ClickResponder(id = R.id.setting_logout_btn)
    protected void onClickLogout(View view) {
        // Logout clears state in order: the EMClient session is ended with a callback, push info
        // is posted, the local User is logged out, the stored profile is cleared and any pending
        // doctor-reply toast is cancelled, and then the screen closes.
        EMClient.getInstance().logout(true, new ImLogoutCallback(this));
        PushHelper.postPushInfo(this, true, false);
        User.getUser(getApplicationContext()).logout();
        UserSession.clearProfile(this);
        DoctorReplayToast.cancel();
        onBackPressed();

        // The badge cache is cleared after onBackPressed, so this step still runs while the
        // activity is finishing.
        BadgeCache.clearBadge();
    }
}
