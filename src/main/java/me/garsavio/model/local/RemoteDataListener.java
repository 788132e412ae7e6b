/*
 * Reports the end of a remote fetch with either its data or an exception.
 */
package me.garsavio.model.local;

public interface RemoteDataListener {
	// data 的具体类型由调用方决定
    public void onGetRemoteDataFinish(Object data, Exception exception);
}
