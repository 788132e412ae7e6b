/*
 * Handles a click in the left list. It records the clicked item as the first level, then either
 * finishes the selection or opens the item's sub-items in the right list.
 */
package me.garsavio.yuerapp.global.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.yuerapp.global.config.CityItem;

final class LeftItemClickListener implements AdapterView.OnItemClickListener {
    final FilterPopupWindow popupWindow;

    LeftItemClickListener(FilterPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Throws ClassCastException if the adapter holds anything other than CityItem.
        CityItem item = CityItem.class.cast(parent.getItemAtPosition(position));
        this.popupWindow.mFilterMap.put(this.popupWindow.mLeftKey, item);
        // Clears any earlier right-side pick, so a stale second level is not broadcast with a new
        // first level.
        this.popupWindow.mFilterMap.put(this.popupWindow.mRightKey, null);
        // subItems must not be null, or this throws.
        if (item.subItems.isEmpty()) {
            this.popupWindow.onFilterFinish(this.popupWindow.mFilterMap, item);
        } else {
            this.popupWindow.showRightList(item.subItems);
        }
    }
}
