/*
 * Caches an AppConfig as a JSON string in a local data file named LaunchRequestManager, using its
 * base class to read and write the file. It fetches nothing remotely.
 */
package me.garsavio.model.local;

import android.content.Context;

import java.lang.ref.SoftReference;

import me.garsavio.model.consult.AppConfig;
import me.garsavio.model.network.OperationScheduler;

@Deprecated
public final class LaunchRequestManager extends LocalDataCache<AppConfig> {
	private static SoftReference<LaunchRequestManager> manager = null;
	private OperationScheduler mScheduler;
	private Context mContext;
	private int mRequestCount = 0;
	
	public LaunchRequestManager(Context context) {
		mContext = context;
	}
	
	public static LaunchRequestManager getInstance(Context context) {
		// The soft reference lets the instance be reclaimed under memory pressure. A later call
		// then builds a new one with whatever context is passed in.
		LaunchRequestManager instance = manager == null ? null : manager.get();
		if (instance == null) {
			instance = new LaunchRequestManager(context);
			manager = new SoftReference<LaunchRequestManager>(instance);
		}
		return instance;
	}
	
	@Override
	public void getRemoteData(Context context, RemoteDataListener listener) {
		// 无需远程数据
	}
	
	private OperationScheduler getScheduler(){
		if (this.mScheduler == null) {
			this.mScheduler = new OperationScheduler(this.mContext);
		}
		return this.mScheduler;
	}
	
	@Override
	protected AppConfig localDataFromString(String localDataString) {
		return (AppConfig) new AppConfig().fromJSONString(localDataString);
	}

	@Override
	protected String localDataToString(AppConfig data) {
		// A null config is written as an empty string, so the file still gets written but holds no
		// data.
		return data != null ? data.toString() : "";
	}

	@Override
	protected String getDataFileName() {
		return "LaunchRequestManager";
	}
	


}
