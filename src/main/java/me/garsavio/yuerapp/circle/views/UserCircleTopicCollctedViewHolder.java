/*
 * Shows a topic row with its creation day and month in separate text views. The rest of the row is
 * bound by CircleTopicBaseViewHolder.setData, which runs first.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleTopic;

public class UserCircleTopicCollctedViewHolder extends CircleTopicBaseViewHolder {
    @ViewBinding(id = R.id.topic_date)
    public TextView mTopicDate;

    @ViewBinding(id = R.id.topic_month)
    public TextView mTopicMonth;

    @ViewBinding(id = R.id.delete_btn)
    public View mDeleteBtn;

    @Override
    public int getViewLayout(CircleTopic item) {
        return R.layout.view_user_circle_topic_item;
    }

    @Override
    public void setData(Context context, CircleTopic item) {
        super.setData(context, item);
        // Date.getDate returns the day of the month, 1 to 31, padded to two digits, so day 5
        // becomes "05".
        mTopicDate.setText(String.format(Locale.CHINA, "%02d", item.createdTime.getDate()));
        // The month string from DateTimeUtil is shown with a leading slash.
        mTopicMonth.setText(String.format(Locale.CHINA, "/%s", DateTimeUtil.getMonthStr(item.createdTime)));
    }
}
