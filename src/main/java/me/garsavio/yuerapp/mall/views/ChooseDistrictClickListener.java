/*
 * Each click builds a new ChooseDistrictFragment and shows it through the activity under the tag
 * choose_district_dialog.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class ChooseDistrictClickListener implements View.OnClickListener {
    final AddressActivity activity;

    ChooseDistrictClickListener(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    @Override
    public void onClick(View v) {
        ChooseDistrictFragment fragment = ChooseDistrictFragment.getNewInstance(this.activity);
        // The activity is set as the fragment's callback before the dialog is shown.
        fragment.setCallBack(this.activity);
        this.activity.showDialog(fragment, "choose_district_dialog");
    }
}
