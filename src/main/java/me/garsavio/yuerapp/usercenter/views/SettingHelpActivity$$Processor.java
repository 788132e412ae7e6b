/*
 * Ties SettingHelpActivity to its layout. layoutResource names the content view, and
 * bindViewsInternal attaches a click listener to each of six views found by id, then stores the
 * logout button and the version text in the activity's fields. A view the lookup does not return
 * gets no listener and nothing fails. The logout button is looked up a second time to fill
 * mLogoutButton.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class SettingHelpActivity$$Processor<T extends SettingHelpActivity> extends ActivityProcessor<T> {
	public SettingHelpActivity$$Processor() {
		super();
	}
	protected int layoutResource(T t, Context context) {
		return R.layout.activity_setting_help;
	}
	protected void bindViewsInternal(T t) {
		View view = getView(t, R.id.setting_message_inform, null);
		if (view != null) {
			view.setOnClickListener(new SettingHelpMsgInformClickListener(this, t));
		}
		View rateView = getView(t, R.id.setting_rate, null);
		if (rateView != null) {
			rateView.setOnClickListener(new SettingHelpRateClickListener(this, t));
		}
		View helpView = getView(t, R.id.setting_help, null);
		if (helpView != null) {
			helpView.setOnClickListener(new SettingHelpClickListener(this, t));
		}
		View protocolView = getView(t, R.id.protocol_state, null);
		if (protocolView != null) {
			protocolView.setOnClickListener(new SettingHelpProtocolClickListener(this, t));
		}
		View addressView = getView(t, R.id.setting_address, null);
		if (addressView != null) {
			addressView.setOnClickListener(new SettingHelpAddressClickListener(this, t));
		}
		View logoutView = getView(t, R.id.setting_logout_btn, null);
		if (logoutView != null) {
			logoutView.setOnClickListener(new SettingHelpLogoutClickListener(this, t));
		}
		t.mLogoutButton = getView(t, R.id.setting_logout_btn, t.mLogoutButton);
		t.mSettingVersion = getView(t, R.id.setting_version, t.mSettingVersion);
	}
}
