/*
 * Holds a user's VIP membership details bound from JSON. These include status, type, title,
 * service and problem counts, phone numbers, subscribe and unsubscribe text, a description list, a
 * banner, and auto-renew and wearable flags. Three setters let code replace the banner, the title
 * and the wear-binding flag after parsing. Every other value is read-only.
 */
package me.garsavio.model.payment;

import java.util.List;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class VipInfo extends JsonModel {
	public final boolean getAutoRenew() {
		return this.mAutoRenew;
	}

	public final String getBindPhone() {
		return this.mBindPhone;
	}

	public final int getDelayTime() {
		return this.mDelayTime;
	}

	public final List<VipDescItem> getDescList() {
		return this.mDescList;
	}

	public final int getProblemNum() {
		return this.mProblemNum;
	}

	public final int getProblemSubsidy() {
		return this.mProblemSubsidy;
	}

	public final String getServiceInfo() {
		return this.mServiceInfo;
	}

	public final int getServiceNum() {
		return this.mServiceNum;
	}

	public final String getServicePhone() {
		return this.mServicePhone;
	}

	public final String getSubscribeTimeInfo() {
		return this.mSubscribeTimeInfo;
	}

	public final String getUnsubscribeInfo() {
		return this.mUnsubscribeInfo;
	}

	public final BannerImage getVipBanner() {
		return this.mVipBanner;
	}

	public final String getVipStatus() {
		return this.mVipStatus;
	}

	public final String getVipTitle() {
		return this.mVipTitle;
	}

	public final String getVipType() {
		return this.mVipType;
	}

	public final boolean isWearBinding() {
		return this.mIsWearBinding;
	}

	/**
	 * Replaces the banner after parsing; the getter then returns whatever is passed, null
	 * included.
	 */
	public final void setVipBanner(BannerImage banner) {
		this.mVipBanner = banner;
	}

	public final void setVipTitle(String title) {
		this.mVipTitle = title;
	}

	public final void setWearBinding(boolean wearBinding) {
		this.mIsWearBinding = wearBinding;
	}

	/**
	 * Starts as true, so auto-renew reads as on until the vip_autorenew key sets it otherwise.
	 */
	@PrefBinding(key = "vip_autorenew")
	private boolean mAutoRenew = true;

	@PrefBinding(key = "bind_phone")
	private String mBindPhone;

	@PrefBinding(key = "delay_time")
	private int mDelayTime;

	/**
	 * A list of VipDescItem entries bound from vip_desc; it is null until bound.
	 */
	@PrefBinding(key = "vip_desc")
	private List<VipDescItem> mDescList;

	/**
	 * Read by isWearBinding rather than a get method, and can be changed later with
	 * setWearBinding.
	 */
	@PrefBinding(key = "is_wear_binding")
	private boolean mIsWearBinding;

	@PrefBinding(key = "problem_num")
	private int mProblemNum;

	@PrefBinding(key = "problem_subsidy")
	private int mProblemSubsidy;

	@PrefBinding(key = "service_info")
	private String mServiceInfo;

	@PrefBinding(key = "service_num")
	private int mServiceNum;

	@PrefBinding(key = "service_phone")
	private String mServicePhone;

	@PrefBinding(key = "subscribe_time_info")
	private String mSubscribeTimeInfo;

	@PrefBinding(key = "unsubscribe_info")
	private String mUnsubscribeInfo;

	/**
	 * Starts as an empty BannerImage, so before any binding getVipBanner returns an object, not
	 * null.
	 */
	@PrefBinding(key = "banner_image")
	private BannerImage mVipBanner = new BannerImage();

	@PrefBinding(key = "vip_status")
	private String mVipStatus;

	@PrefBinding(key = "vip_title")
	private String mVipTitle;

	@PrefBinding(key = "vip_type")
	private String mVipType;
}
