package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.ListPage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.garsavio.model.consult.ClinicInfo2;

/**
 * Rows of a selector list: clinics by name, or sort orders.
 */
public final class ConsultationSpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<?> mItems;

    public ConsultationSpinnerAdapter(Context context, ArrayList<ClinicInfo2> clinics) {
        mContext = context;
        mItems = clinics;
    }

    public ConsultationSpinnerAdapter(Context context, String[] sorts) {
        mContext = context;
        mItems = Arrays.asList(sorts);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        Object item = mItems.get(position);
        view.setText(item instanceof ClinicInfo2 ? ((ClinicInfo2) item).getClinicName() : (String) item);
        view.setPadding(30, 24, 30, 24);
        return view;
    }
}
