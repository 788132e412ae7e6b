package me.garsavio.GarsavioDoctor.Dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The ages of the self check's age gallery: position p is age p - 1 (position 0, age -1, is an
 * age not given), up to MAX_AGE.
 */
final class AgeAdapter extends BaseAdapter {
    static final int MAX_AGE = 100;
    private final Context mContext;

    AgeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return MAX_AGE + 2;
    }

    @Override
    public Object getItem(int position) {
        return Integer.valueOf(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        view.setText(position == 0 ? "-" : String.valueOf(position - 1));
        return view;
    }
}
