/*
 * Feeds the province column of the province picker popup from the popup's mProvinceInfos list. Row
 * 0 is a synthetic all-area entry, and row n shows province n−1. A row shows a location marker
 * when its province equals the popup's mLocation string. The current province's row gets a white
 * background and the others gray, so changing mCurrentProvince and calling notifyDataSetChanged
 * moves the highlight.
 */
package me.garsavio.yuerapp.hospital.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.hospital.model.ProvinceCities;

final class ProvinceAdapter extends BaseAdapter {
    final ProvinceSelectPopupWindow popupWindow;

    ProvinceAdapter(ProvinceSelectPopupWindow pop) {
        this.popupWindow = pop;
    }

    @Override
    public final int getCount() {
        // One extra row for the leading all-area entry; 5 provinces give 6 rows.
        return this.popupWindow.mProvinceInfos.size() + 1;
    }

    @Override
    public final Object getItem(int position) {
        // Row 0 has no backing province and yields null.
        if (position > 0) {
            return this.popupWindow.mProvinceInfos.get(position - 1);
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
            convertView = LayoutInflater.from(this.popupWindow.mContext).inflate(R.layout.cell_province, null);
            viewHolder = new ProvinceViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.cell_province_textview_name);
            viewHolder.location = (TextView) convertView.findViewById(R.id.cell_province_textview_location);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProvinceViewHolder) convertView.getTag();
        }
        if (position == 0) {
            viewHolder.name.setText(this.popupWindow.mContext.getString(R.string.all_area));
            // Recycled views may still carry a visible marker or another background, so row 0
            // resets both.
            viewHolder.location.setVisibility(View.GONE);
            convertView.setBackgroundResource(R.color.cy_activity_bg);
        } else {
            ProvinceCities provinceInfo = (ProvinceCities) getItem(position);
            viewHolder.name.setText(provinceInfo.province);
            // The marker shows only when mLocation is non-empty and exactly equals this province's
            // name.
            if (TextUtils.isEmpty(this.popupWindow.mLocation) || !this.popupWindow.mLocation.equals(provinceInfo.province)) {
                viewHolder.location.setVisibility(View.GONE);
            } else {
                viewHolder.location.setVisibility(View.VISIBLE);
            }
            if (this.popupWindow.mCurrentProvince.equals(provinceInfo)) {
                convertView.setBackgroundResource(android.R.color.white);
            } else {
                convertView.setBackgroundResource(R.color.filter_bkg_gray);
            }
        }
        return convertView;
    }
}
