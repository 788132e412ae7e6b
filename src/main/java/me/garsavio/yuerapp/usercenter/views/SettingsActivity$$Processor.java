/*
 * Connects SettingsActivity to the activity_settings layout. It attaches a click listener to each
 * of seven views and then fills the six CheckedTextView fields. Two views are found by R.id
 * constants and the rest by id name strings, matching the id and idStr forms of @ViewBinding and
 * @ClickResponder in SettingsActivity. A view that the lookup does not return gets no listener,
 * and its field receives whatever getView returns.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class SettingsActivity$$Processor<T extends SettingsActivity> extends ActivityProcessor<T> {
	public SettingsActivity$$Processor() {
		super();
	}
	protected int layoutResource(T t, Context context) {
		return R.layout.activity_settings;
	}
	protected void bindViewsInternal(T t) {
		View view = getView(t, R.id.settings_checked_text_view_inquire_push, null);
		if (view != null) {
			view.setOnClickListener(new SettingsInquirePushClickListener(this, t));
		}
		View orderPushView = getView(t, R.id.settings_checked_text_view_order_push, null);
		if (orderPushView != null) {
			orderPushView.setOnClickListener(new SettingsOrderPushClickListener(this, t));
		}
		View doctorPushView = getView(t, "settings_checked_text_view_doctor_push", null);
		if (doctorPushView != null) {
			doctorPushView.setOnClickListener(new SettingsPushInfo2ClickListener(this, t));
		}
		View localPushView = getView(t, "settings_checked_text_view_local_push", null);
		if (localPushView != null) {
			localPushView.setOnClickListener(new SettingsLocalPushClickListener(this, t));
		}
		View newsPushView = getView(t, "settings_checked_text_view_news_push", null);
		if (newsPushView != null) {
			newsPushView.setOnClickListener(new SettingsPushInfoClickListener(this, t));
		}
		View assistantPushView = getView(t, "settings_checked_text_view_assistant_push", null);
		if (assistantPushView != null) {
			assistantPushView.setOnClickListener(new SettingsAssistantPushClickListener(this, t));
		}
		// The version text has a listener but no field; SettingsActivity reads it with
		// findViewById instead.
		View versionView = getView(t, "settings_text_view_version", null);
		if (versionView != null) {
			versionView.setOnClickListener(new SettingsVersionClickListener(this, t));
		}
		// Fields are assigned only after all listeners are attached, and each view found earlier
		// is looked up again here by the same id.
		t.mInquirePush = getView(t, R.id.settings_checked_text_view_inquire_push, t.mInquirePush);
		t.mOrderPush = getView(t, R.id.settings_checked_text_view_order_push, t.mOrderPush);
		t.mDoctorPush = getView(t, "settings_checked_text_view_doctor_push", t.mDoctorPush);
		t.mNewsPush = getView(t, "settings_checked_text_view_news_push", t.mNewsPush);
		t.mLocalPush = getView(t, "settings_checked_text_view_local_push", t.mLocalPush);
		t.mAssistantPush = getView(t, "settings_checked_text_view_assistant_push", t.mAssistantPush);
	}
}
