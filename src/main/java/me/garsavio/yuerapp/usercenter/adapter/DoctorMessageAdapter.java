/*
 * Feeds a list of MessageItem objects to an Android list view, one row per item built from the
 * view_msg_item layout. getView inflates a row only when no recycled view is passed in. It caches
 * the row's two TextViews in a DoctorMessageViewHolder stored as the view's tag, then binds the
 * content, a relative time and a text colour that depends on the read state.
 */
package me.garsavio.yuerapp.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.model.payment.MessageItem;

public final class DoctorMessageAdapter extends BaseAdapter {
    private Context context;
    private List<MessageItem> list = new ArrayList();

    /**
     * Keeps the caller's list itself rather than a copy, so the caller's later changes show after
     * notifyDataSetChanged; a null list fails in getCount.
     */
    public DoctorMessageAdapter(Context context, List<MessageItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public final int getCount() {
        return list.size();
    }

    @Override
    public final Object getItem(int pos) {
        return list.get(pos);
    }

    @Override
    public final long getItemId(int pos) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return pos;
    }

    @Override
    public final View getView(int pos, View conView, ViewGroup parents) {
        DoctorMessageViewHolder holder;
        if (conView == null) {
            holder = new DoctorMessageViewHolder(this);
            conView = View.inflate(context, R.layout.view_msg_item, null);
            holder.tv_content = (TextView)conView.findViewById(R.id.msg_content);
            holder.tv_time = (TextView)conView.findViewById(R.id.msg_time);
            conView.setTag(holder);
        }
        else {
            holder = (DoctorMessageViewHolder)conView.getTag();
        }

        holder.tv_content.setText(list.get(pos).content);
        // time must hold epoch milliseconds as decimal text, the form queryDoctorMessage produces;
        // any other text throws NumberFormatException here.
        holder.tv_time.setText(DateTimeUtil.getCircleTimeStr(new Date(Long.parseLong(list.get(pos).time))));
        // read messages are shown greyed out
        if (list.get(pos).is_readed == 1) {
            holder.tv_content.setTextColor(this.context.getResources().getColor(R.color.color_999999));
        }
        else {
            holder.tv_content.setTextColor(this.context.getResources().getColor(R.color.color_444444));
        }

        return conView;
    }
}
