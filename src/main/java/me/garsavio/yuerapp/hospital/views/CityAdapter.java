/*
 * Feeds the city column of the province picker popup. It reads the city list of the popup's
 * current province on every call, so a change of province shows up after notifyDataSetChanged. Row
 * 0 is a synthetic all-area entry, and each later row n shows city n−1.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

final class CityAdapter extends BaseAdapter {
    final ProvinceSelectPopupWindow popupWindow;

    CityAdapter(ProvinceSelectPopupWindow pop) {
        this.popupWindow = pop;
    }

    @Override
    public final int getCount() {
        // One extra row for the leading all-area entry; a province with 3 cities gives 4 rows.
        return this.popupWindow.mCurrentProvince.cities.size() + 1;
    }

    @Override
    public final Object getItem(int position) {
        // Row 0 has no backing city and yields null, which CityClickListener passes on as the
        // city.
        if (position > 0) {
            return this.popupWindow.mCurrentProvince.cities.get(position - 1);
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ProvinceViewHolder viewHolder;
        if (convertView == null) {
            // The view is inflated without a parent, and the holder kept in its tag lets recycled
            // rows skip the findViewById lookup.
            convertView = LayoutInflater.from(this.popupWindow.mContext).inflate(R.layout.cell_province, null);
            viewHolder = new ProvinceViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.cell_province_textview_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProvinceViewHolder) convertView.getTag();
        }
        if (position == 0) {
            viewHolder.name.setText(this.popupWindow.mContext.getString(R.string.all_area));
        } else {
            viewHolder.name.setText(this.popupWindow.mCurrentProvince.cities.get(position - 1));
        }
        return convertView;
    }
}
