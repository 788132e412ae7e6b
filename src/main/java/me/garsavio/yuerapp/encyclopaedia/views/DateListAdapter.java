/*
 * Feeds the category strip of EncyclopaediaActivity, reading the activity's mDatas list directly,
 * so it sees any change the activity makes to that list, and drawing one icon-and-name row per
 * WikiCategory. The row at selectedIndex is drawn highlighted with a transparent background,
 * color_ff4866 text and the category's selectedIcon. The others get the color_f3f2f2 background,
 * color_999999 text and the plain icon. Rows are recycled through DateViewHolder tags.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.yuerapp.encyclopaedia.model.WikiCategory;

final class DateListAdapter extends BaseAdapter {
    final EncyclopaediaActivity activity;
    /**
     * Starts at 0, so the first category is highlighted until setSelectedIndex changes it.
     */
    private int selectedIndex = 0;

    DateListAdapter(EncyclopaediaActivity encyclopaediaActivity) {
        this.activity = encyclopaediaActivity;
    }

    /**
     * Returns null while the activity has no list, so getSelectedItem and getItem are null then
     * too.
     */
    private WikiCategory getDataItem(int position) {
        if (this.activity.mDatas != null) {
            return this.activity.mDatas.get(position);
        }
        return null;
    }

    public final WikiCategory getSelectedItem() {
        return getDataItem(this.selectedIndex);
    }

    /**
     * Only stores the index; the highlight moves once notifyDataSetChanged redraws the rows.
     */
    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public final int getCount() {
        if (this.activity.mDatas != null) {
            return this.activity.mDatas.size();
        }
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        return getDataItem(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        DateViewHolder holder;
        // A new row is inflated and its views looked up once; a recycled row reuses the holder
        // kept in its tag.
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.view_encyclopaed_date_list_item, null);
            DateViewHolder newHolder = new DateViewHolder(this.activity);
            newHolder.iconView = (RoundedImageView) view.findViewById(R.id.list_item_icon);
            newHolder.dateView = (TextView) view.findViewById(R.id.list_item_date);
            view.setTag(newHolder);
            holder = newHolder;
        } else {
            holder = (DateViewHolder) view.getTag();
        }
        WikiCategory wikiCategory = this.activity.mDatas.get(position);
        if (position == this.selectedIndex) {
            view.setBackgroundColor(this.activity.getResources().getColor(android.R.color.transparent));
            holder.dateView.setTextColor(this.activity.getResources().getColor(R.color.color_ff4866));
            holder.iconView.setImageURL(wikiCategory.selectedIcon, this.activity);
        } else {
            view.setBackgroundColor(this.activity.getResources().getColor(R.color.color_f3f2f2));
            holder.dateView.setTextColor(this.activity.getResources().getColor(R.color.color_999999));
            holder.iconView.setImageURL(wikiCategory.icon, this.activity);
        }
        holder.dateView.setText(wikiCategory.name);
        return view;
    }
}
