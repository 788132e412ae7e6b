/*
 * Holds one price option: wait-time text, reply rate, price and a payment id string, with
 * empty-string and zero defaults. It declares no accessors.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * 
 * @see ConsultPriceInfo
 */
public final class PriceItem extends JsonModel {
	private static final String WAIT_TIME = "wait_time";
	private static final String REPLY_RATE = "reply_rate";
	private static final String PRICE = "price";
	private static final String IOS_PAYMENT_id = "ios_payment_id";

	@PrefBinding(key = WAIT_TIME)
	private String mWaitTime = "";
	@PrefBinding(key = REPLY_RATE)
	private int mReplyRate = 0;
	@PrefBinding(key = PRICE)
	private int mPrice = 0;
	@PrefBinding(key = IOS_PAYMENT_id)
	private String mIosPaymentId = "";
}
