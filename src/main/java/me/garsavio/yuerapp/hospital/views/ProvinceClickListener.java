/*
 * Handles a tap in the province column. The all-area row closes the popup and reports no location.
 * Any other row makes that province current and refreshes both columns, and the popup stays open.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.yuerapp.hospital.model.ProvinceCities;

final class ProvinceClickListener implements AdapterView.OnItemClickListener {
    final ProvinceSelectPopupWindow popupWindow;

    ProvinceClickListener(ProvinceSelectPopupWindow pop) {
        this.popupWindow = pop;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the "all areas" entry: clear the location and close.
        if (position == 0) {
            this.popupWindow.dismiss();
            if (this.popupWindow.mLocationChangeListener != null) {
                this.popupWindow.mLocationChangeListener.onLocationChanged(null, null);
                return;
            }
            return;
        }
        // mCurrentProvince is set before the refreshes, so the province column moves its highlight
        // and the city column lists the new province's cities.
        this.popupWindow.mCurrentProvince = (ProvinceCities) this.popupWindow.mLeftAdapter.getItem(position);
        this.popupWindow.mLeftAdapter.notifyDataSetChanged();
        this.popupWindow.mRightAdapter.notifyDataSetChanged();
    }
}
