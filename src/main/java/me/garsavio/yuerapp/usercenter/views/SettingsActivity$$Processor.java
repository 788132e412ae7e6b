package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

/**
 * Wires SettingsActivity: it sets the layout, attaches click handlers and fills the checkbox
 * fields.
 */
public class SettingsActivity$$Processor<T extends SettingsActivity> extends ActivityProcessor<T> {
	public SettingsActivity$$Processor() {
		super();
	}
	protected int layoutResource(T t, Context context) {
		return R.layout.activity_settings;
	}
	/**
	 * A view that is not found is skipped with no error, so its handler or field stays unset.
	 */
	protected void bindViewsInternal(T t) {
		View view = getView(t, R.id.settings_checked_text_view_inquire_push, null);
		if (view != null) {
			view.setOnClickListener(new SettingsInquirePushClickListener(this, t));
		}
		View view1 = getView(t, R.id.settings_checked_text_view_order_push, null);
		if (view1 != null) {
			view1.setOnClickListener(new SettingsOrderPushClickListener(this, t));
		}
		// Views from here on are looked up by resource name instead of an R.id constant. The names
		// must match the layout ids exactly.
		View view2 = getView(t, "settings_checked_text_view_doctor_push", null);
		if (view2 != null) {
			view2.setOnClickListener(new SettingsPushInfo2ClickListener(this, t));
		}
		View view3 = getView(t, "settings_checked_text_view_local_push", null);
		if (view3 != null) {
			view3.setOnClickListener(new SettingsLocalPushClickListener(this, t));
		}
		View view4 = getView(t, "settings_checked_text_view_news_push", null);
		if (view4 != null) {
			view4.setOnClickListener(new SettingsPushInfoClickListener(this, t));
		}
		View view5 = getView(t, "settings_checked_text_view_assistant_push", null);
		if (view5 != null) {
			view5.setOnClickListener(new SettingsAssistantPushClickListener(this, t));
		}
		View view6 = getView(t, "settings_text_view_version", null);
		if (view6 != null) {
			view6.setOnClickListener(new SettingsVersionClickListener(this, t));
		}
		// The fields are filled after the handlers are attached. Both use the same ids as the
		// annotations.
		t.mInquirePush = getView(t, R.id.settings_checked_text_view_inquire_push, t.mInquirePush);
		t.mOrderPush = getView(t, R.id.settings_checked_text_view_order_push, t.mOrderPush);
		t.mDoctorPush = getView(t, "settings_checked_text_view_doctor_push", t.mDoctorPush);
		t.mNewsPush = getView(t, "settings_checked_text_view_news_push", t.mNewsPush);
		t.mLocalPush = getView(t, "settings_checked_text_view_local_push", t.mLocalPush);
		t.mAssistantPush = getView(t, "settings_checked_text_view_assistant_push", t.mAssistantPush);
	}
}
