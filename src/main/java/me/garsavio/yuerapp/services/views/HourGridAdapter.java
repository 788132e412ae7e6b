/*
 * Feeds the hour grid of the service time picker from the activity's hourListData, which it reads
 * on each call rather than copying. Each cell shows a slot's hour text, styled in one of three
 * states: enabled and selected, enabled only, or disabled. getItem always returns null and
 * getItemId always returns 0, so callers go through hourListData with the position.
 */
package me.garsavio.yuerapp.services.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

final class HourGridAdapter extends BaseAdapter {
    final SetServiceTimeActivity activity;

    HourGridAdapter(SetServiceTimeActivity setServiceTimeActivity) {
        this.activity = setServiceTimeActivity;
    }

    public final int getCount() {
        // A null list counts as empty, so the grid can be attached before the time data arrives.
        return this.activity.hourListData != null ? this.activity.hourListData.size() : 0;
    }

    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        HourViewHolder holder;
        // New cells are inflated without a parent and keep their holder in the view tag; recycled
        // cells reuse that holder instead of searching for the text view again.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.service_time_hour_item, null);
            holder = new HourViewHolder(this.activity);
            holder.textView = (TextView) convertView.findViewById(R.id.service_time_hour_item);
            convertView.setTag(holder);
        } else {
            holder = (HourViewHolder) convertView.getTag();
        }
        int color;
        // Colour and border are set on every bind, recycled cells included, so no style from an
        // earlier position shows through. Disabled wins over selected: a disabled slot gets the
        // grey text and the normal border even if its selected flag is true.
        if (this.activity.hourListData.get(position).enable) {
            if (this.activity.hourListData.get(position).selected) {
                color = this.activity.getResources().getColor(R.color.white);
                holder.textView.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.textview_rectangle_border_selected));
            } else {
                color = this.activity.getResources().getColor(R.color.color_ff4866);
                holder.textView.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.textview_rectangle_border_normal));
            }
        } else {
            color = this.activity.getResources().getColor(R.color.color_cccccc);
            holder.textView.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.textview_rectangle_border_normal));
        }
        holder.textView.setTextColor(color);
        holder.textView.setText(this.activity.hourListData.get(position).hour);
        return convertView;
    }
}
