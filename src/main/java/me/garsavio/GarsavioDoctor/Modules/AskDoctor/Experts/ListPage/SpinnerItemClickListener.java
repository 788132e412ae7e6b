package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.ListPage;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.consult.ClinicInfo2;

/**
 * A row of the open selector list: a clinic (popup 0) or a sort order (popup 1). The choice is
 * shown, the list closes and the experts are loaded again.
 */
final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

    final ExpertsListActivity activity;

    SpinnerItemClickListener(ExpertsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (activity.mPopupWindowId == 0) {
            ClinicInfo2 clinicInfo = (ClinicInfo2) item;
            activity.mClinicId = clinicInfo.getClinicId();
            activity.setClinicsTextView(clinicInfo);
        } else {
            activity.mSortType = position;
            activity.mSortTextView.setText((String) item);
        }
        activity.mPopupWindow.dismiss();
        activity.reloadFragment();
    }
}
