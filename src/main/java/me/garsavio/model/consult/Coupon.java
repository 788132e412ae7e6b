/*
 * Describes one coupon through bound fields: identity, texts, discount kind and amount, used and
 * expired flags, start and expiry dates, the related problem and doctor, and the service types it
 * covers.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * 优惠券。
 */
public final class Coupon extends JsonModel {

	/**
	 * These are service-type values. serviceType is a plain String read from the service_type_list
	 * key.
	 */
	public static final String SERVICE_TYPE_ASK_MORE = "ask_many_doctors";
	public static final String SERVICE_TYPE_RECHECKUP = "re_checkup";
	public static final String TICKET_TYPE_EXPERIENCE = "experience_discount";
	public static final String TICKET_TYPE_DIRECT = "direct_discount";
	public static final String TICKET_TYPE_PERCENT = "percent_discount";

	@PrefBinding(key = "id")
	public int id;
	@PrefBinding(key = "forward")
	public String forward;
	@PrefBinding(key = "is_used")
	public boolean isUsed;
	@PrefBinding(key = "description")
	public String description;
	@PrefBinding(key = "title")
	public String title;
	@PrefBinding(key = "discount_type")
	public String discountType;
	@PrefBinding(key = "discount")
	public int discount;
	@PrefBinding(key = "percent_discount_rate")
	public double discountRate;
	@PrefBinding(key = "is_expired")
	public boolean isExpired;
	@PrefBinding(key = "expire_date")
	public String endDate;
	@PrefBinding(key = "start_date")
	public String startDate;
	@PrefBinding(key = "problem_id")
	public String mPreProblemId;
	@PrefBinding(key = "doctor_id")
	public String mDcotorId;
	@PrefBinding(key = "doctor_name")
	public String mDcotorName;
	@PrefBinding(key = "service_type_list")
	public String serviceType;
	@PrefBinding(key = "max_discount_yuan")
	public double maxDiscountYuan;
	/**
	 * Not bound to any key, so it stays 0 unless code sets it.
	 */
	public int position;
}
