/*
 * Keeps a local list of favorited item ids, stored as newline-separated text, and copies each
 * change to a server when the user is logged in. toggleFavor flips an id's state locally first. It
 * then either sends a POST or DELETE request through the scheduler, or reports success straight to
 * the listener. Subclasses supply the URLs, parameters, item class, cache duration and handling of
 * fetched remote lists, and fetchRemoteList builds the request that reads that list back. Every
 * read and change of the list goes through getLocalData and setLocalData from the cache base
 * class.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.request.HttpMethod;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.account.User;

public abstract class FavorManager extends LocalDataCache<ArrayList<String>> {

	public FavorManager(Context context) {
	}

	private void syncFavor(String id, boolean toFavorite,
			FavorResultListener listener, Context context) {
		// 同步本地和远程的内容
		BaseOperation operation = syncFavorOperation(id, toFavorite, listener);
		// The request's outcome reaches the listener through the FavorCallback built in
		// defaultOperationCallback.
		getScheduler(context).sendOperation(operation);
	}

	public void addFavord(List<String> list) {
		// Ids already present are skipped, and each new id is written back with setLocalData
		// before the next one is checked.
		for (String id : list) {
			if (!isFavored(id)) {
				ArrayList<String> localData = getLocalData();
				localData.add(id);
				setLocalData(localData);
			}
		}
	}

	protected OperationCallback defaultOperationCallback(String id,
			FavorResultListener listener) {
		return new FavorCallback(this, listener, id);
	}

	public BaseOperation fetchRemoteList(int start, int count,
			OperationCallback callback, Context context) {
		// isServer and isLogin both come from the same login state, because needSyncToServer only
		// asks User.isLoggedIn.
		boolean isServer = needSyncToServer(context);
		String url = getFetchListUrl(start, count, isServer);
		User account = User.getUser(context.getApplicationContext());
		boolean isLogin = account.isLoggedIn();

		return new GenericRequest(url, getItemClass(),
				getFetchListParams(isLogin),
				getFetchListMethod(User.getUser(context.getApplicationContext())
						.isLoggedIn()), needForceLoad(), getCacheDuration(),
				new RemoteListCallback(this, callback));
	}

	protected abstract int getCacheDuration();

	protected HttpMethod getFetchListMethod(boolean isLogin) {
		// A logged-out fetch uses POST and a logged-in fetch uses GET.
		return (!isLogin) ? HttpMethod.POST : HttpMethod.GET;
	}

	protected abstract String[] getFetchListParams(boolean isLogin);

	protected abstract String getFetchListUrl(int start, int count,
			boolean isServer);

	protected abstract Class<?> getItemClass();

	protected HttpMethod getModRequestMethod(boolean toFavorite) {
		// Adding a favorite maps to POST and removing one maps to DELETE.
		if (toFavorite) {
			return HttpMethod.POST;
		}
		return HttpMethod.DELETE;
	}

	protected abstract String[] getModRequestParams();

	protected abstract String getModRequestUrl(String id, boolean toFavorite);

	@Override
	public void getRemoteData(Context context, RemoteDataListener listener) {
	}

	public boolean isFavored(String id) {
		ArrayList<String> localData = getLocalData();
		boolean result = false;
		// The scan is linear with equals, so a null id never matches and gives false.
		for (String item : localData) {
			if (item.equals(id)) {
				return true;
			}
		}
		return result;
	}

	@Override
	protected ArrayList<String> localDataFromString(String content) {
		ArrayList<String> result = new ArrayList<String>();

		// A null or empty content gives an empty list, and blank lines are dropped, so "a\n\nb"
		// parses to [a, b].
		if (!TextUtils.isEmpty(content)) {
			String[] items = content.split("\n");
			for (String item : items) {
				if (!TextUtils.isEmpty(item)) {
					result.add(item);
				}
			}
		}
		return result;
	}

	@Override
	protected String localDataToString(ArrayList<String> localData) {
		// A null or empty list is stored as "", which localDataFromString reads back as an empty
		// list.
		if ((localData == null) || (localData.size() == 0)) {
			return "";
		}

		String result = TextUtils.join("\n", localData);
		return result;
	}

	protected abstract boolean needForceLoad();

	/**
	 * 根据账户登录状态决定是否需要同步到服务器
	 */
	public boolean needSyncToServer(Context context) {
		User user = User.getUser(context.getApplicationContext());
		return user.isLoggedIn();
	}

	protected abstract void processRemoteList(List list);

	protected BaseOperation syncFavorOperation(String id, boolean toFavorite,
			FavorResultListener listener) {
		String url = getModRequestUrl(id, toFavorite);
		ObjectRequest operation = new ObjectRequest(url, null,
				getModRequestParams(), getModRequestMethod(toFavorite),
				defaultOperationCallback(id, listener));
		return operation;
	}

	public void toggleFavor(String id, FavorResultListener listener,
			Context context) {
		// The direction comes from the current local state: an id not yet stored is added, and a
		// stored id is removed.
		boolean toFavorite = !isFavored(id);
		// 更改本地的内容
		toggleFavorLocally(id, toFavorite);

		// When logged out, the change is local only, so the listener gets success at once without
		// a request.
		if (needSyncToServer(context)) {
			syncFavor(id, toFavorite, listener, context);
		} else if (listener != null) {
			listener.onOperationFavorReturn(id, true);
		}
	}

	protected void toggleFavorLocally(String id, boolean toFavorite) {
		// A null or empty id leaves the list unchanged, and remove drops only the first matching
		// entry.
		if (!TextUtils.isEmpty(id)) {
			ArrayList<String> localData = getLocalData();
			if (!toFavorite) {
				localData.remove(id);
			} else {
				localData.add(id);
			}

			setLocalData(localData);
		}
	}
}
