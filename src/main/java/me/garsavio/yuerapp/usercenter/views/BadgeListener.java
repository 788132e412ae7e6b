/*
 * Receives a system tip count and two tip names for badge display.
 */
package me.garsavio.yuerapp.usercenter.views;

public interface BadgeListener {
	void onShowBadges(int systemTipNum, String drTipName, String uiTipName);
}
