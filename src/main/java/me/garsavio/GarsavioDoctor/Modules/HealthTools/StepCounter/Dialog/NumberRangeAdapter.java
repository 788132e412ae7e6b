package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The numbers min..max as gallery items, position = value - min; the selected one is drawn larger.
 */
final class NumberRangeAdapter extends BaseAdapter {

    private final Context mContext;
    private final int mMin;
    private final int mMax;
    private int mSelected = -1;

    NumberRangeAdapter(Context context, int min, int max) {
        mContext = context;
        mMin = min;
        mMax = max;
    }

    void setSelected(int position) {
        mSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMax - mMin + 1;
    }

    @Override
    public Object getItem(int position) {
        return mMin + position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        view.setPadding(12, 0, 12, 0);
        view.setText(String.valueOf(mMin + position));
        boolean selected = position == mSelected;
        view.setTextSize(selected ? 22 : 16);
        view.setTextColor(selected ? Color.rgb(0x2e, 0xb8, 0x72) : Color.GRAY);
        return view;
    }
}
