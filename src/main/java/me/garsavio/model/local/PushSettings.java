/*
 * Holds the push notification switches and a first-install flag, loading them from the autologin
 * preferences when the single instance is created and saving each change through its setter. The
 * doctor, news and assistant switches default to the enable_push resource, while the pedometer
 * switch and the first-install flag default to true. getUserPushInfo asks the server for settings,
 * and PushSettingsCallback applies the returned doctor and news switches through the setters, so
 * those values are saved too.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.content.SharedPreferences;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.model.f.request.PushSettingRequest;

public final class PushSettings {

	public static final String DOCTOR_PUSH = "d";
	public static final String LOCAL_PUSH = "l";
	public static final String NEWS_PUSH = "n";
	public static final String TIP_PUSH = "s";

	private static final String FIRSTINSTALLED_KEY = "first_installed";
    private static final String IS_ASSISTANT_PUSH = "isAssistantPush";
    private static final String IS_LOCAL_PEDOMETER_PUSH = "isLocalPedometerPush";
    private static final String IS_REV_DOCTOR_PUSH = "isRevDocPush";
    private static final String IS_REV_INQUIRE = "isRevInquire";
    private static final String IS_REV_NEWS_PUSH = "isRevNewsPush";
    private static final String IS_REV_ORDER_PUSH = "isRevOrderPush";
    public static final String PREF_NAME = "autologin";
	private static PushSettings manager = null;

	private static OperationScheduler scheduler = null;
	private boolean isAssistantPush = true;
	private Context context;
	private boolean isFirstInstalled = false;
	private boolean isLocalPedometerPush = true;
	private boolean isRevDoctorPush = false;

	/**
	 * The inquire and order switches live only in memory: nothing loads or saves them, so they
	 * start as true each time the instance is created.
	 */
	private boolean isRevInquirePush = true;

	private boolean isRevNewsPush = false;

	private boolean isRevOrderPush = true;

	private android.content.SharedPreferences pref = null;

	private PushSettings(Context context) {
		this.context = context;
		pref = context.getSharedPreferences("autologin", Context.MODE_PRIVATE);
		// A stored value wins; the resource supplies the default only when the key has never been
		// written.
		isRevDoctorPush = pref.getBoolean("isRevDocPush", context.getResources().getBoolean(R.bool.enable_push));
		isRevNewsPush = pref.getBoolean("isRevNewsPush", context.getResources().getBoolean(R.bool.enable_push));
		isFirstInstalled = pref.getBoolean("first_installed", true);
		isLocalPedometerPush = pref.getBoolean("isLocalPedometerPush", true);
		boolean defaultAssistantPush = context.getResources().getBoolean(R.bool.enable_push);
		this.isAssistantPush = pref.getBoolean("isAssistantPush", defaultAssistantPush);
	}

	/**
	 * The first caller's context is kept in a static field and used later for resources, the
	 * scheduler and the ad file.
	 */
	public static PushSettings getDeviceSetting(Context context) {
		if (manager == null)
			manager = new PushSettings(context);
		return manager;
	}

	/**
	 * The scheduler is static, so it is shared by all instances and created with the context of
	 * whichever instance asks first.
	 */
	private OperationScheduler getScheduler() {
		if (scheduler == null) {
			scheduler = new OperationScheduler(context);
		}
		return scheduler;
	}

	public final boolean getIsRevDocPush() {
		return isRevDoctorPush;
	}

	public final boolean getIsRevInquirePush() {
		return isRevInquirePush;
	}

	public final boolean getIsRevNewsPush() {
		return isRevNewsPush;
	}

	public final boolean getIsRevOrderPush() {
		return isRevOrderPush;
	}

	/***
	 * 获取用户推送的信息
	 */
	public final void getUserPushInfo() {
		// The enable_push resource value goes into the request. The reply arrives in
		// PushSettingsCallback, which updates this instance.
		boolean value = context.getResources().getBoolean(R.bool.enable_push);
		getScheduler().sendOperation(
				new PushSettingRequest(value, new PushSettingsCallback(this)));
	}

	/**
	 * The start image of the launch settings (start_banner), which the loading screen shows.
	 */
	public final String getLoadingImageUrl() {
		me.garsavio.yuerapp.home.model.HomeAd ad = me.garsavio.yuerapp.home.model.HomeAd.loadFromFile(context);
		// Returns null when no saved home ad could be loaded, otherwise that ad's image URL.
		return ad == null ? null : ad.adImgUrl;
	}

	public final boolean isAssistantPush() {
		return isAssistantPush;
	}

	public final boolean isFirstInstalled() {
		return isFirstInstalled;
	}

	public final boolean isLocalPedometerPush() {
		return isLocalPedometerPush;
	}

	public final void setAssistantPush(boolean isAssistantPush) {
		this.isAssistantPush = isAssistantPush;
		SharedPreferences.Editor editor = pref.edit();
		// commit() writes synchronously, so each saving setter blocks until the preference is
		// stored.
		editor.putBoolean("isAssistantPush", isAssistantPush).commit();
	}

	public final void setIsFirstInstalled(boolean isFirstInstalled) {
		this.isFirstInstalled = isFirstInstalled;
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("first_installed", isFirstInstalled).commit();
	}

	public final void setIsRevDocPush(boolean isRevDocPush) {
		this.isRevDoctorPush = isRevDocPush;
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("isRevDocPush", isRevDoctorPush).commit();
	}

	public final void setIsRevInquirePush(boolean isRevInquirePush) {
		this.isRevInquirePush = isRevInquirePush;
	}

	public final void setIsRevNewsPush(boolean isRevNewsPush) {
		this.isRevNewsPush = isRevNewsPush;
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("isRevNewsPush", isRevNewsPush).commit();
	}

	public final void setIsRevOrderPush(boolean isRevOrderPush) {
		this.isRevOrderPush = isRevOrderPush;
	}

	public final void setLocalPedometerPush(boolean isLocalPedometerPush) {
		this.isLocalPedometerPush = isLocalPedometerPush;
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("isLocalPedometerPush", isLocalPedometerPush).commit();
	}
}
