/*
 * Handles a click in the right list and completes a two-level selection.
 */
package me.garsavio.yuerapp.global.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.yuerapp.global.config.CityItem;

final class RightItemClickListener implements AdapterView.OnItemClickListener {
    final FilterPopupWindow popupWindow;

    RightItemClickListener(FilterPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityItem item = (CityItem) parent.getItemAtPosition(position);
        // The left-key entry from the earlier left click stays in the map, so the broadcast
        // carries both levels.
        popupWindow.mFilterMap.put(popupWindow.mRightKey, item);
        popupWindow.onFilterFinish(popupWindow.mFilterMap, item);
    }
}
