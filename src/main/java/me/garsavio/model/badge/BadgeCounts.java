/*
 * Holds three integer badge counters that default to zero, each bound through PrefBinding to its
 * own preference key.
 */
package me.garsavio.model.badge;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class BadgeCounts extends JsonModel {
	@PrefBinding(key="coupon_badge")
	public int couponBadge = 0;
	@PrefBinding(key="coupon_num")
	public int couponNum = 0;
	@PrefBinding(key="user_center_badge")
	public int userCenterBadge = 0;
}
