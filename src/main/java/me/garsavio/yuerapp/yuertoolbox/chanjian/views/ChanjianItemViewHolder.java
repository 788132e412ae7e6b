/*
 * Holds the views of one time-list row and styles them from a ChanjianData record. Rows past their
 * time are grayed and their check button is disabled. Other rows stay enabled, and only the
 * current check is highlighted in pink. The adapter fills the view fields after inflating the row,
 * so they must be set before binding.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

final class ChanjianItemViewHolder {
    View body;
    final ChanjianTimeListActivity activity;
    /**
     * Its selected state mirrors the record's doCheck flag.
     */
    public ImageButton checkButton;
    public TextView checkReadyText;
    public ImageView itemIcon;
    public TextView keyPointText;
    public TextView timeEdit;
    public ImageView timeEditIcon;
    public TextView titleText;

    private ChanjianItemViewHolder(ChanjianTimeListActivity chanjianTimeListActivity) {
        this.activity = chanjianTimeListActivity;
    }

    /**
     * The byte argument is ignored; this constructor only lets package classes create holders
     * while the single-argument one stays private.
     */
    ChanjianItemViewHolder(ChanjianTimeListActivity chanjianTimeListActivity, byte b) {
        this(chanjianTimeListActivity);
    }

    /**
     * Does nothing for a null record; otherwise every view field must already be non-null.
     */
    private void bindItem(ChanjianData data) {
        int itemTitleTextColor;
        int backgroundRes;
        int listItemIconRes;
        int timeEditIconRes;
        int textColor;
        if (data != null) {
            // Timed-out rows get gray text and a disabled button, and only the background shows
            // whether the check was done: finished_disabled when doCheck is true, unfinished when
            // false.
            if (data.isTimeout) {
                itemTitleTextColor = this.activity.getResources().getColor(R.color.text_gray);
                textColor = this.activity.getResources().getColor(R.color.text_gray);
                this.checkButton.setEnabled(false);
                if (data.doCheck) {
                    backgroundRes = R.drawable.icon_toolbox_finished_disabled;
                } else {
                    backgroundRes = R.drawable.icon_toolbox_unfinished;
                }
                timeEditIconRes = R.drawable.icon_toolbox_time_timeout;
                listItemIconRes = R.drawable.icon_toolbox_time_disable;
            } else {
                // Active rows: only a row flagged isCurrentCheck gets the bright icon and pink
                // time text, while every active row uses normal text color and the selectable
                // button drawable.
                if (data.isCurrentCheck) {
                    listItemIconRes = R.drawable.icon_toolbox_time;
                } else {
                    listItemIconRes = R.drawable.icon_toolbox_time_disable;
                }
                if (data.isCurrentCheck) {
                    itemTitleTextColor = this.activity.getResources().getColor(R.color.toolbox_text_color_pink_enabled);
                } else {
                    itemTitleTextColor = this.activity.getResources().getColor(R.color.text_gray);
                }
                textColor = this.activity.getResources().getColor(R.color.text_normal);
                this.checkButton.setEnabled(true);
                backgroundRes = R.drawable.chanjian_timelist_item_docheck_btn;
                timeEditIconRes = R.drawable.icon_toolbox_time_edit;
            }
            this.itemIcon.setImageResource(listItemIconRes);
            this.timeEdit.setTextColor(itemTitleTextColor);
            this.timeEditIcon.setImageResource(timeEditIconRes);
            this.titleText.setTextColor(textColor);
            this.keyPointText.setTextColor(textColor);
            this.checkReadyText.setTextColor(textColor);
            this.checkButton.setBackgroundResource(backgroundRes);
            new StringBuilder("setData data: ").append(data).append(", itemTitle : ").append(this.timeEdit != null);
            // Null or empty strings are shown as blank text.
            this.timeEdit.setText(TextUtils.isEmpty(data.examineTimeDisplay) ? "" : data.examineTimeDisplay);
            this.titleText.setText(TextUtils.isEmpty(data.pregnantTime) ? "" : data.pregnantTime);
            this.keyPointText.setText(TextUtils.isEmpty(data.keyPoint) ? "" : data.keyPoint);
            this.checkReadyText.setText(TextUtils.isEmpty(data.checkReady) ? "" : data.checkReady);
            // Selection is what CheckClickListener later reads and flips.
            this.checkButton.setSelected(data.doCheck);
        }
    }
}
