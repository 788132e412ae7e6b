/*
 * GET request that reports a locally finished gold task by name and info, with the response parsed
 * into a CoinTask.
 */
package me.garsavio.model.network;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.coins.CoinTask;
import me.garsavio.model.f.request.AbstractGetRequest;

public final class GoldTaskFinishOperation extends AbstractGetRequest {

	public static final String DAILY_STEPS_AWARD = "daily_steps_award";

	private String name;

	private String info;

	public GoldTaskFinishOperation(String name, String info,
			OperationCallback callback) {
		super(callback);
		this.name = name;
		this.info = info;
	}

	@Override
	public final String buildUrlQuery() {
		String url = "/api/gold/task/local/finish?name=%s&info=%s";
		// The values are inserted without encoding, so name "daily_steps_award" and info "5000"
		// give "/api/gold/task/local/finish?name=daily_steps_award&info=5000".
		return String.format(url, new Object[] { name, info });
	}

	@Override
	protected final JsonModel prepareResultObject() {
		return new CoinTask();
	}
}
