/*
 * Renders one DateSchedule as a day cell that shows its weekday and date, with a highlighted color
 * and border when it is selected and gray ones otherwise.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.services.model.DateSchedule;

public class ServiceTimeDayViewHolder extends G7ViewHolder<DateSchedule> {
    @ViewBinding(id = R.id.service_item_day_view) View item;
    @ViewBinding(id = R.id.service_time_day_name) TextView dayName;
    @ViewBinding(id = R.id.service_time_day_date)TextView dayDate;
    View.OnClickListener mListener;

    @Override
    public int getViewLayout(DateSchedule data) {
        return R.layout.service_time_day_item;
    }

    /**
     * The listener is only stored here; setData does not attach it, and clicks on the cell go to a
     * TimeDayItemClickListener instead.
     */
    @Override
    public void setChildViewOnClickListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void setData(Context context, DateSchedule data) {
        dayName.setText(data.weekday);
        dayDate.setText(data.showDate);
        // Both branches set the same three properties, so a reused cell never keeps the look of a
        // previously selected day.
        if (data.selected){
            dayName.setTextColor(context.getResources().getColor(R.color.color_ff4866));
            dayDate.setTextColor(context.getResources().getColor(R.color.color_ff4866));
            item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_rectangle_border_selected_corner_3dp));
        } else {
            dayName.setTextColor(context.getResources().getColor(R.color.divider_gray));
            dayDate.setTextColor(context.getResources().getColor(R.color.divider_gray));
            item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_rectangle_border_normal_corner_3dp));
        }
        // The DateSchedule is stored as the view's tag, so the bound day can be read back from the
        // clicked view. A new listener holding this holder replaces the old one on each bind.
        item.setTag(data);
        item.setOnClickListener(new TimeDayItemClickListener(this));
    }
}
