/*
 * Callback receiving BackJsData through onSetBackBtn for implementers.
 */
package me.garsavio.base.jsbridge;

import me.garsavio.base.jsinject.data.BackJsData;

public interface SetBackBtnListener {
	public void onSetBackBtn(BackJsData backData);
}
