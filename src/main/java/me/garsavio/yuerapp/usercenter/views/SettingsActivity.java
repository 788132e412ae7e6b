/*
 * Runs the push-notification settings screen. Six checkable rows mirror flags in the device
 * PushSettings. Taps either flip a flag locally or send a request with a callback while a progress
 * dialog is shown. refreshPushInfoView copies every flag into the checkboxes at once, and
 * onContinueCreate sets the title, version text, three web-page rows and the initial check states.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.base.dialog.ProgressDialogFragment;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.app.VersionInfo;
import me.garsavio.model.local.PushSettings;
import me.garsavio.model.network.NetworkUtils;
import me.garsavio.model.f.request.AssistantPushSwitchRequest;
import me.garsavio.model.f.request.UserPushInfoRequest;
import me.garsavio.model.utils.DebugConfig;
import me.garsavio.widget.dialog.AlertDialogFragment;

@ContentView(id = R.layout.activity_settings)
public class SettingsActivity extends CYSupportNetworkActivity {

    public static final String TAG_PUSH_NEWS_CLOSE = "news_close";

    public static final String TAG_PUSH_NEWS_OPEN = "news_open";
    private static final boolean DEBUG = DebugConfig.DEBUG & true;
    @ViewBinding(id = R.id.settings_checked_text_view_inquire_push)
    protected CheckedTextView mInquirePush;
    @ViewBinding(id = R.id.settings_checked_text_view_order_push)
    protected CheckedTextView mOrderPush;
    @ViewBinding(idStr = "settings_checked_text_view_doctor_push")
    protected CheckedTextView mDoctorPush;
    @ViewBinding(idStr = "settings_checked_text_view_news_push")
    protected CheckedTextView mNewsPush;
    @ViewBinding(idStr = "settings_checked_text_view_local_push")
    protected CheckedTextView mLocalPush;
    @ViewBinding(idStr = "settings_checked_text_view_assistant_push")
    protected CheckedTextView mAssistantPush;
    /**
     * Counts taps on the version text for the activity's lifetime. It is never reset here, so
     * every tap from the tenth on reopens the prompt.
     */
    int mVersionClickedCount = 0;

    /**
     * Sets all six checkboxes from the given settings, so after any single change every row is
     * redrawn from one source.
     */
    final void refreshPushInfoView(PushSettings settings) {

        mInquirePush.setChecked(settings.getIsRevInquirePush());
        mOrderPush.setChecked(settings.getIsRevOrderPush());

        mDoctorPush.setChecked(settings.getIsRevDocPush());
        mNewsPush.setChecked(settings.getIsRevNewsPush());

        mLocalPush.setChecked(settings.isLocalPedometerPush());

        mAssistantPush.setChecked(settings.isAssistantPush());

    }

    private void refreshViews() {
        User user = User.getUser(getApplicationContext());
        user.isLoggedIn();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(me.garsavio.GarsavioYuer.R.string.setting);

        ((TextView) findViewById(me.garsavio.GarsavioYuer.R.id.settings_text_view_version)).setText(VersionInfo.getVendoredAppVersion());

        this.refreshPushInfoView(PushSettings.getDeviceSetting(getApplicationContext()));

        // Each ClickUtils.c call ties a row id to CommonWebViewActivity, with z5 set to a web path
        // and z6 to a localized string.
        ClickUtils.c(this, me.garsavio.GarsavioYuer.R.id.settings_text_view_help, CommonWebViewActivity.class,
                "z5", "/webapp/help/",
                "z6", getString(R.string.help));
        ClickUtils.c(this, me.garsavio.GarsavioYuer.R.id.settings_text_view_team, CommonWebViewActivity.class,
                "z5", "/webapp/team/",
                "z6", getString(R.string.our_team));
        ClickUtils.c(this, me.garsavio.GarsavioYuer.R.id.settings_text_view_statement, CommonWebViewActivity.class,
                "z5", "/webapp/statement/",
                "z6", getString(R.string.declaration));

        PushSettings settings = PushSettings.getDeviceSetting(getApplicationContext());
        settings.getUserPushInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshViews();
    }

    @ClickResponder(id = R.id.settings_checked_text_view_inquire_push)
    protected void updateInquirePush(View v) {
        PushSettings settings = PushSettings.getDeviceSetting(getApplicationContext());
        // Inquire push toggles only locally: the stored flag is inverted and the views redrawn,
        // with no network request.
        settings.setIsRevInquirePush(!settings.getIsRevInquirePush());
        this.refreshPushInfoView(settings);
    }

    @ClickResponder(id = R.id.settings_checked_text_view_order_push)
    protected void updateOrderPush(View v) {
    }

    @ClickResponder(idStr = "settings_checked_text_view_local_push")
    protected void updateLocalPush(View v) {
        PushSettings settings = PushSettings.getDeviceSetting(getApplicationContext());
        // Unlike updateInquirePush, the new value is taken from the checkbox state rather than the
        // stored flag, so the checkbox decides the result.
        boolean localPush = ((CheckedTextView) v).isChecked();

        settings.setLocalPedometerPush(!localPush);
        this.refreshPushInfoView(settings);
    }

    @ClickResponder(idStr = "settings_checked_text_view_assistant_push")
    protected void updateAssistantPush(View v) {
        PushSettings settings = PushSettings.getDeviceSetting(getApplicationContext());
        boolean assistantPush = settings.isAssistantPush();

        // status is the requested new state, where 1 asks to turn assistant push on and 0 to turn
        // it off. For example, with assistantPush true, status becomes 0.
        int status = 1;
        if (assistantPush) {
            status = 0;
        }

        // Offline, the checkbox is reset to the stored flag and a network error toast is shown.
        // Nothing is sent, so the setting stays as it was.
        if (!NetworkUtils.getNetworkState(this)) {
            this.mAssistantPush.setChecked(settings.isAssistantPush());
            this.showToast(this.getResources().getString(me.garsavio.GarsavioYuer.R.string.network_error));
        } else {
            this.showDialog(new ProgressDialogFragment().setTitle(this.getString(me.garsavio.GarsavioYuer.R.string.please_wait)), "waiting");
            // The progress dialog tagged "waiting" is shown before the request is queued on the
            // scheduler.
            this.getScheduler().sendOperation(new AssistantPushSwitchRequest(status, new AssistantPushCallback(this, this.getApplication())));
        }
    }

    @ClickResponder(idStr = "settings_checked_text_view_doctor_push")
    protected void updatePushInfo2(View view) {
        // The row's tag selects the push type. Only "d" is treated as doctor push here; any other
        // tag leaves status at 1.
        String docType = (String) view.getTag();

        PushSettings settings = PushSettings.getDeviceSetting(getApplicationContext());
        int status = 1;
        if (docType.equals("d")) {
            if (settings.getIsRevDocPush()) {
                status = 0;
            }
        }

        // Turning a push off first asks for confirmation through a dialog whose listener holds the
        // view, while turning one on goes straight to updatePushInfo. For tag "d" with doctor push
        // on, status is 0 and the dialog shows the doctor alert message.
        if (status == 0) {
            this.showDialog(new AlertDialogFragment().setTitle(this.getString(me.garsavio.GarsavioYuer.R.string.settings_garsavio_helper))
                            .setButtons(this.getString(me.garsavio.GarsavioYuer.R.string.settings_keep_push_on),
                                    this.getString(me.garsavio.GarsavioYuer.R.string.settings_force_push_off))
                            .setOnButtonClickListener(new PushConfirmDialogListener(this, view))
                            .setMessage(this.getString(docType.equals("d") ?
                                    me.garsavio.GarsavioYuer.R.string.settings_doctor_push_alert
                                    : me.garsavio.GarsavioYuer.R.string.settings_tip_push_alert)),
                    "");
        } else {
            updatePushInfo(view);
        }
    }

    @ClickResponder(idStr = "settings_checked_text_view_news_push")
    protected void updatePushInfo(View view) {
        // Shared by the news row and the doctor path. Tag "d" checks the doctor flag and "n" the
        // news flag, and status is 0 only when that flag is currently on; any other tag keeps
        // status 1.
        String newsType = (String) view.getTag();

        PushSettings settings = PushSettings.getDeviceSetting(getApplicationContext());
        int status = 1;
        if (newsType.equals("d")) {
            if (settings.getIsRevDocPush()) {
                status = 0;
            }
        } else if (newsType.equals("n")) {
            if (settings.getIsRevNewsPush()) {
                status = 0;
            }
        }

        // The request carries the raw tag as the type, the target status and a DevicePushCallback,
        // and the progress dialog is shown first.
        this.showDialog(new ProgressDialogFragment().setTitle(this.getString(me.garsavio.GarsavioYuer.R.string.please_wait)), "waiting");
        this.getScheduler().sendOperation(new UserPushInfoRequest(newsType, status, new DevicePushCallback(this, this.getApplication())));
    }

    // After ten taps on the version a password prompt is shown
    @ClickResponder(idStr = "settings_text_view_version")
    protected void onVersionClicked(View view) {
        mVersionClickedCount++;
        if (mVersionClickedCount >= 10) {
            AlertDialogFragment alert = new AlertDialogFragment().setTitle("请输入密码")
                    .setShowEditText(true).setButtons("确认", "取消");
            // The listener is given the alert itself, so it holds the dialog that contains the
            // edit field.
            alert.setOnButtonClickListener(new SettingsDebugDialogListener(this, alert));
            SettingsActivity.this.showDialog(alert, "");
        }
    }

}
