/*
 * Settings screen for push switches, the local PIN code, the app version and links to help, team,
 * statement and suggestion pages. The doctor and tip switches go through updatePushInfo2, which
 * asks before turning a push off, while the news switch and confirmed changes go straight to
 * updatePushInfo. updatePushInfo reads the stored flags, flips the one named by the view's tag,
 * shows a progress dialog and sends the new value, with PushUpdateCallback receiving the result.
 * The PIN label is refreshed on every resume.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import me.garsavio.model.app.VersionInfo;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Activities.About.SuggestionActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.GarsavioDoctor.Modules.CYAct.CYActWapActivity;
import me.garsavio.GarsavioDoctor.Utility.ActivityLinker;
import me.garsavio.model.local.PushSettings;
import me.garsavio.GarsavioDoctor.account.SessionManager;
import me.garsavio.GarsavioDoctor.net.operations.UpdatePushOperation;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * Settings screen. Push toggles are read from PushSettings and changed through
 * UpdatePushOperation.
 */
@ContentView(idStr = "activity_settings")
@URLRegister(url = "garsavio://usercenter/settings/")
public class SettingsActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "settings_text_view_local_password")
    protected TextView mLocalPassword;
    @ViewBinding(idStr = "settings_checked_text_view_doctor_push")
    protected CheckedTextView mDoctorPush;
    @ViewBinding(idStr = "settings_checked_text_view_news_push")
    protected CheckedTextView mNewsPush;
    @ViewBinding(idStr = "settings_checked_text_view_tip_push")
    protected CheckedTextView mTipPush;

    /**
     * Sets the three check marks from the stored flags in the given settings object.
     */
    final void refreshPushInfoView(PushSettings deviceSetting) {
        mDoctorPush.setChecked(deviceSetting.getIsRevDocPush());
        mNewsPush.setChecked(deviceSetting.getIsRevNewsPush());
        mTipPush.setChecked(deviceSetting.getIsRevNewsPush());
    }

    @ClickResponder(idStr = { "settings_checked_text_view_news_push" })
    protected void updatePushInfo(View view) {
        // The view's tag must be a String; "d" selects the doctor flag, and "n" or "s" selects the
        // news flag.
        String type = (String) view.getTag();
        final PushSettings deviceSetting = PushSettings.getDeviceSetting(SettingsActivity.this.getApplicationContext());
        // The new value is the opposite of the stored flag; a tag not matched below leaves it
        // true.
        boolean val = true;
        if(type.equals("d")){
            val = !deviceSetting.getIsRevDocPush();
        }else if(type.equals("n")){
            val = !deviceSetting.getIsRevNewsPush();
        }else if(type.equals("s")){
            val = !deviceSetting.getIsRevNewsPush();
        }
        // The progress dialog is shown under the tag "waiting" before the operation is sent.
        showDialog(new ProgressDialogFragment().setTitle(getString(StringRes.please_wait)), "waiting");

        // The new value is sent as 1 for on and 0 for off, together with the tag string.
        getScheduler().sendOperation(new UpdatePushOperation(type, val?1:0, 
        		new PushUpdateCallback(SettingsActivity.this, getApplication())));
    }

    @ClickResponder(idStr = { "settings_checked_text_view_tip_push", "settings_checked_text_view_doctor_push" })
    protected void updatePushInfo2(View view) {
        String type = (String) view.getTag();
        final PushSettings deviceSetting = PushSettings.getDeviceSetting(SettingsActivity.this.getApplicationContext());
        // Same flip as in updatePushInfo, but only for the "d" and "s" tags.
        boolean val = true;
        if(type.equals("d")){
            val = !deviceSetting.getIsRevDocPush();
        }else if(type.equals("s")){
            val = !deviceSetting.getIsRevNewsPush();
        }
        // Turning a push off shows a confirmation first, with PushOffListener given the view;
        // turning it on goes straight to updatePushInfo.
        if (!val) {
            AlertDialogFragment dialog = new AlertDialogFragment()
                    .setTitle(getString(StringRes.settings_garsavio_helper))
                    .setButtons(getString(StringRes.settings_keep_push_on), getString((StringRes.settings_force_push_off)))
                    .setOnButtonClickListener(new PushOffListener(this, view))
                    .setMessage(getString(type.equals("d") ? StringRes.settings_doctor_push_alert : StringRes.settings_tip_push_alert));
            showDialog(dialog, "");
        } else {
            updatePushInfo(view);
        }
    }

    private void refreshViews() {
        User.getUser(this).isLoggedIn();
        // Shows the delete-PIN label when a PIN is enabled and the set-PIN label otherwise.
        mLocalPassword.setText(SessionManager.isPinCodeEnabled(this) ? StringRes.del_my_pin_code : StringRes.set_my_pin_code);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.setting);

        TextView versionTextView = (TextView) findViewById(IdRes.settings_text_view_version);
        versionTextView.setText(VersionInfo.getVendoredAppVersion());

        getCYSupportActionBar().setNaviBtnWithBackground(DrawableRes.button_bkg_green_40,
            getString(StringRes.softwares), new SoftwaresClickListener(this) );

        // The initial checkbox state comes from the locally stored PushSettings.
        refreshPushInfoView(PushSettings.getDeviceSetting(getApplicationContext()));

        // set up the links

        ActivityLinker.linkActivity(this, IdRes.settings_text_view_local_password, PinCodeActivity.class);

        ActivityLinker.linkActivity(this, IdRes.settings_text_view_suggestion, SuggestionActivity.class);

        // Each web link passes a site path under "z5" and a page title under "z6".
        ActivityLinker.linkActivity(this, IdRes.settings_text_view_help,
            CommonWebViewActivity40.class, "z5", "/webapp/help/", 
            "z6", getString(StringRes.help));

        ActivityLinker.linkActivity(this, IdRes.settings_text_view_team, 
            CYActWapActivity.class, "z5", "/webapp/team/",
            "z6", getString(StringRes.our_team));

        ActivityLinker.linkActivity(this, IdRes.settings_text_view_statement,
            CommonWebViewActivity40.class, "z5", "/webapp/statement/",
            "z6", getString(StringRes.declaration));

        PushSettings deviceSetting = PushSettings.getDeviceSetting(getApplicationContext());
        deviceSetting.getUserPushInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the PIN label is correct after returning from PinCodeActivity.
        refreshViews();
    }
}
