package me.garsavio.yuerapp.mall.views;

/**
 * Callback given an order index and a tab count when badges are shown.
 */
public interface BadgeListener {
	void onShowBadges(int orderIndex, int tabCount);
}
