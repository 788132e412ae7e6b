/*
 * Relays a click on the city select button to the hospital tab fragment's onCitySelectBtnClick.
 * The clicked view is passed along unchanged, and the stored fragment is the only target.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

final class CitySelectClickListener implements View.OnClickListener {
    final TabHospitalFragment$$Processor processor;
    final TabHospitalFragment fragment;

    CitySelectClickListener(TabHospitalFragment$$Processor tabHospitalFragment$$Processor, TabHospitalFragment tabHospitalFragment) {
        this.processor = tabHospitalFragment$$Processor;
        this.fragment = tabHospitalFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.onCitySelectBtnClick(v);
    }
}
