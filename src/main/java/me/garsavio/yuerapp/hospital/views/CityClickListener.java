/*
 * Handles a tap in the city column. The popup is dismissed first. Then the chosen city, which is
 * null for the leading all-area row, is reported with the current province's name to the location
 * change listener, if one is set.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;
import android.widget.AdapterView;

final class CityClickListener implements AdapterView.OnItemClickListener {
    final ProvinceSelectPopupWindow popupWindow;

    CityClickListener(ProvinceSelectPopupWindow pop) {
        this.popupWindow = pop;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.popupWindow.dismiss();
        String city = (String) this.popupWindow.mRightAdapter.getItem(position);
        if (this.popupWindow.mLocationChangeListener != null) {
            this.popupWindow.mLocationChangeListener.onLocationChanged(this.popupWindow.mCurrentProvince.province, city);
        }
    }
}
