package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.model.dailyrequest.DailyRequestManager;

/**
 * The clinics of the day's configuration, one grid cell each.
 */
final class ClinicGridAdapter extends BaseAdapter {

    final ClinicListFragment fragment;
    private final ArrayList<ClinicInfo2> mClinics;

    ClinicGridAdapter(ClinicListFragment fragment) {
        this.fragment = fragment;
        mClinics = DailyRequestManager.getInstance().getClinicList();
    }

    @Override
    public int getCount() {
        return mClinics.size();
    }

    @Override
    public Object getItem(int position) {
        return mClinics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mClinics.get(position).getClinicId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : new TextView(fragment.getActivity());
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 24, 8, 24);
        view.setText(mClinics.get(position).getClinicName());
        return view;
    }
}
