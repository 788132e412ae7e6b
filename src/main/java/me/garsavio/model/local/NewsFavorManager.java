/*
 * Configures the favor manager for news items tied to this device. It builds the list, favor and
 * unfavor URLs with the device id, sends them as POST, and turns a fetched list of news items into
 * favor ids. The device id is read once in the constructor, and the single instance is created
 * from the first context passed in.
 */
package me.garsavio.model.local;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.payment.NewsItem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.request.HttpMethod;

/**
 * 收藏
 * @Description Note that NewsFavorManager will be singleton instance.
 *
 */
@SuppressLint("DefaultLocale")
public final class NewsFavorManager extends FavorManager {
	private String mDeviceToken = "";
	private static NewsFavorManager sInstance = null;
	
	private NewsFavorManager(Context context) {
		super(context);
		mDeviceToken = DeviceInfo.getInstance(context.getApplicationContext()).getDeviceId();
	}
	
	public static NewsFavorManager getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new NewsFavorManager(context);
		}
		return sInstance;
	}
	
	@Override
	protected String getDataFileName() {
		return "NewsFavorManager40";
	}
	
	@Override
	protected String getFetchListUrl(int startNum, int count, boolean forceLoad) {
		// For example, start 0 and count 20 give
		// /api/news/favors/?deviceId=<id>&start_num=0&count=20. The list request carries no extra
		// parameters.
		return String.format("/api/news/favors/?deviceId=%s&start_num=%d&count=%d", mDeviceToken, Integer.valueOf(startNum), Integer.valueOf(count));
	}
	
	@Override
	protected String[] getFetchListParams(boolean forceLoad) {
		return new String[]{};
	}
	
	@Override
	protected HttpMethod getFetchListMethod(boolean forceLoad) {
		return HttpMethod.POST;
	}
	
	@Override
	protected Class<?> getItemClass() {
		return NewsItem.class;
	}
	
	@Override
	protected String getModRequestUrl(String favorId, boolean favorOrCancel) {
		// true selects the favor path and false the unfavor path. Both put the device id in the
		// query as well as in the body parameters.
		return favorOrCancel ? String.format("/api/news/%s/favor/?deviceId=%s", favorId, mDeviceToken) :
		String.format("/api/news/%s/unfavor/?deviceId=%s", favorId, mDeviceToken);
	}
	
	@Override
	protected String[] getModRequestParams() {
		return new String[] {
				"device_id", mDeviceToken,
				"platform", "android"
			};
	}
	
	@Override
	public boolean needSyncToServer(Context context) {
		return true;
	}
	
	@Override
	protected void processRemoteList(List remoteList) {
		if (remoteList != null) {
			List<String> favorIds = new ArrayList<String>();
			// The cast assumes every element is a NewsItem. Each news id is turned into its string
			// form before addFavord receives the whole batch.
			List<NewsItem> itemList = (List<NewsItem>) remoteList;
			for (NewsItem item : itemList) {
				favorIds.add(String.valueOf(item.getNewsId()));
			}
			addFavord(favorIds);
		}
	}
	
	@Override
	protected boolean needForceLoad() {
		return false;
	}
	
	@Override
	protected int getCacheDuration() {
		return 30;
	}
	
	@Override
	protected BaseOperation syncFavorOperation(String favorId, boolean favorOrCancel,
			FavorResultListener listener) {
		String url = getModRequestUrl(favorId, favorOrCancel);
		// The operation is only built here, not sent. Its completion is routed through
		// defaultOperationCallback with this favor id and listener.
		BaseOperation op = new ObjectRequest(url, null, getModRequestParams(), HttpMethod.POST, defaultOperationCallback(favorId, listener));
		return op;
	}

}
