/*
 * Holds consultation pricing: a list of PriceItem entries, the selected-price text, and integer
 * idea price and rate values, all read through getters.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ConsultPriceInfo extends JsonModel {

	private static final String SELECT_PRICE_INFO = "select_price_info";
	private static final String IDEA_PRICE_RATE = "idea_price_rate";
	private static final String IDEA_PRICE = "idea_price";
	private static final String PRICE_LIST = "price_list";

	@PrefBinding(key = PRICE_LIST)
	private ArrayList<PriceItem> mPriceList;
	@PrefBinding(key = SELECT_PRICE_INFO)
	private String mSelectedPriceInfo = "";
	@PrefBinding(key = IDEA_PRICE)
	private int mIdeaPrice = 0;
	@PrefBinding(key = IDEA_PRICE_RATE)
	private int mIdeaPriceRate = 0;

	public final int getIdeaPrice() {
		return mIdeaPrice;
	}

	public final int getIdeaPriceRate() {
		return mIdeaPriceRate;
	}

	public final ArrayList<PriceItem> getPriceList() {
		return this.mPriceList;
	}

	public final String getSelectedPriceInfo() {
		return this.mSelectedPriceInfo;
	}
}
