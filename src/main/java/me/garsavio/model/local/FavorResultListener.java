/*
 * Receives whether a favor request for one id succeeded.
 */
package me.garsavio.model.local;

/**
 * 收藏功能对应的回调
 */
public interface FavorResultListener {

	public void onOperationFavorReturn(String favorId, boolean success);
}
