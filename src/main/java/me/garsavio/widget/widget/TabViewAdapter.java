/*
 * Supplies a custom view for each tab position and restyles it on selection and deselection.
 */
package me.garsavio.widget.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * <p>非选中状态时的样式
 * <p>选中状态时的样式
 */
public interface TabViewAdapter {

	View getCustomTabView(ViewGroup parent, int position);

	void tabSelect(View view);

	void tabUnselect(View view);
}
