/*
 * List adapter over the activity's mDatas records. getView inflates or reuses a row and keeps its
 * views in a ChanjianItemViewHolder set as the view tag. It styles the row from the record's
 * isTimeout, isCurrentCheck and doCheck flags, then attaches click listeners bound to the row
 * position. Those listeners read and update mDatas and the activity directly, so the list and the
 * adapter share that one collection.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

final class ChanjianTimeListAdapter extends BaseAdapter {
    /**
     * Source of both the data list and the resources used for colors.
     */
    final ChanjianTimeListActivity activity;

    private ChanjianTimeListAdapter(ChanjianTimeListActivity chanjianTimeListActivity) {
        this.activity = chanjianTimeListActivity;
    }

    /**
     * The byte argument is ignored; it only selects this package-visible constructor over the
     * private one.
     */
    ChanjianTimeListAdapter(ChanjianTimeListActivity chanjianTimeListActivity, byte b) {
        this(chanjianTimeListActivity);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // A null list counts as empty, so getView is not asked for rows until mDatas exists.
        return this.activity.mDatas != null ? this.activity.mDatas.size() : 0;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        ChanjianItemViewHolder holder;
        // New row: inflate the layout, look up each child view once, and store the holder as the
        // tag so recycled rows skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.view_chanjian_timelist_item, (ViewGroup) null);
            holder = new ChanjianItemViewHolder(this.activity, (byte) 0);
            holder.itemIcon = (ImageView) convertView.findViewById(R.id.chanjian_item_icon);
            holder.timeEdit = (TextView) convertView.findViewById(R.id.chanjian_time_edit);
            holder.timeEditIcon = (ImageView) convertView.findViewById(R.id.chanjian_time_edit_icon);
            holder.titleText = (TextView) convertView.findViewById(R.id.chanjian_list_item_content_title);
            holder.keyPointText = (TextView) convertView.findViewById(R.id.chanjian_list_item_key_point_value);
            holder.checkReadyText = (TextView) convertView.findViewById(R.id.chanjian_list_item_check_ready_value);
            holder.checkButton = (ImageButton) convertView.findViewById(R.id.chanjian_item_docheck_radio);
            holder.body = convertView.findViewById(R.id.chanjian_list_item_body);
            convertView.setTag(holder);
        } else {
            // Recycled row: the tag set when it was inflated still holds its views.
            holder = (ChanjianItemViewHolder) convertView.getTag();
        }
        // Positions index straight into mDatas, so the list must not shrink between getCount and
        // getView.
        ChanjianData data = this.activity.mDatas.get(position);
        if (data != null) {
            int timeEditIconRes;
            int listItemIconRes;
            int itemTitleTextColor;
            int backgroundRes;
            int textColor;
            // Example: a timed-out row with doCheck true gets gray text, a disabled button and the
            // finished_disabled background; with doCheck false it gets the unfinished background.
            if (data.isTimeout) {
                itemTitleTextColor = holder.activity.getResources().getColor(R.color.text_gray);
                textColor = holder.activity.getResources().getColor(R.color.text_gray);
                holder.checkButton.setEnabled(false);
                if (data.doCheck) {
                    backgroundRes = R.drawable.icon_toolbox_finished_disabled;
                } else {
                    backgroundRes = R.drawable.icon_toolbox_unfinished;
                }
                timeEditIconRes = R.drawable.icon_toolbox_time_timeout;
                listItemIconRes = R.drawable.icon_toolbox_time_disable;
            } else {
                // Not timed out: the current check gets the time icon and pink time text, and any
                // other row gets the disabled icon and gray time text, while body text stays
                // normal.
                if (data.isCurrentCheck) {
                    listItemIconRes = R.drawable.icon_toolbox_time;
                } else {
                    listItemIconRes = R.drawable.icon_toolbox_time_disable;
                }
                if (data.isCurrentCheck) {
                    itemTitleTextColor = holder.activity.getResources().getColor(R.color.toolbox_text_color_pink_enabled);
                } else {
                    itemTitleTextColor = holder.activity.getResources().getColor(R.color.text_gray);
                }
                textColor = holder.activity.getResources().getColor(R.color.text_normal);
                holder.checkButton.setEnabled(true);
                timeEditIconRes = R.drawable.icon_toolbox_time_edit;
                backgroundRes = R.drawable.chanjian_timelist_item_docheck_btn;
            }
            // Every view is set in both branches, so a recycled row never keeps styling from its
            // previous record.
            holder.itemIcon.setImageResource(listItemIconRes);
            holder.timeEdit.setTextColor(itemTitleTextColor);
            holder.timeEditIcon.setImageResource(timeEditIconRes);
            holder.titleText.setTextColor(textColor);
            holder.keyPointText.setTextColor(textColor);
            holder.checkReadyText.setTextColor(textColor);
            holder.checkButton.setBackgroundResource(backgroundRes);
            new StringBuilder("setData data: ").append(data).append(", itemTitle : ").append(holder.timeEdit != null);
            // Null or empty fields are shown as blank.
            holder.timeEdit.setText(TextUtils.isEmpty(data.examineTimeDisplay) ? "" : data.examineTimeDisplay);
            holder.titleText.setText(TextUtils.isEmpty(data.pregnantTime) ? "" : data.pregnantTime);
            holder.keyPointText.setText(TextUtils.isEmpty(data.keyPoint) ? "" : data.keyPoint);
            holder.checkReadyText.setText(TextUtils.isEmpty(data.checkReady) ? "" : data.checkReady);
            holder.checkButton.setSelected(data.doCheck);
        }
        // Listeners are rebuilt on every bind with the current position, since old ones on a
        // recycled row would act on the wrong record. They are attached even when the record is
        // null.
        holder.timeEditIcon.setOnClickListener(new DatePickerClickListener(this, position, holder.timeEdit));
        holder.checkButton.setOnClickListener(new CheckClickListener(this, position));
        holder.body.setOnClickListener(new DetailClickListener(this, position));
        return convertView;
    }
}
