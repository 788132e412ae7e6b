/*
 * Sends one usage entry for a device by GET, with both values in the query string, and returns
 * null instead of parsing the reply.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/*
 * 上报用户的使用数据
 */
public final class UsageReportRequest extends AbstractGetRequest {
	private String mEntryName;
	private String mDeviceID;

	public UsageReportRequest(String deviceId, String entry, OperationCallback cb) {
		super(cb);
		this.mEntryName = entry;
		this.mDeviceID = deviceId;
	}

	public final String buildUrlQuery() {
		// Neither value is URL-encoded, so device "abc" and entry "home" give
		// /pub/usage?deviceID=abc&entity=home.
		return "/pub/usage?deviceID=" + mDeviceID + "&entity=" + mEntryName;
	}
	
	protected final OperationResult parseResponseString(Context context, String json) {
		return null;
	}

}
