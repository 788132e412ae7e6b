/*
 * Callback whose onJsStart receives one string, passed as selectCancel.
 */
package me.garsavio.base.jsbridge;

public interface JsStartListener {
	public void onJsStart(String selectCancel);

}
