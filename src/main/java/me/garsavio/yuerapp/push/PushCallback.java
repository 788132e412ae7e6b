/*
 * Receives a poll result: a PushTask PUSH_ flag and its payload.
 */
package me.garsavio.yuerapp.push;

public interface PushCallback {
	void onPushReturn(int flag, String payload);
}
