/*
 * Shows UserMessage objects in a list view, one view_msg_item row each. getView inflates a row
 * only when no recycled view is supplied and keeps its TextViews in a PublicMessageViewHolder set
 * as the view tag. Every call then rebinds the content, relative time and text colour, so a
 * recycled row never keeps an earlier item's values.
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
import me.garsavio.yuerapp.usercenter.model.UserMessage;

public final class PublicMessageAdapter extends BaseAdapter {
    private Context context;
    private List<UserMessage> list= new ArrayList();

    /**
     * Holds the passed list by reference, so callers that change it must call
     * notifyDataSetChanged; a null list fails in getCount.
     */
    public PublicMessageAdapter(Context context, List<UserMessage> list) {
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
        return pos;
    }

    @Override
    public final View getView(int pos, View convertView, ViewGroup parents) {
        PublicMessageViewHolder holder;
        if (convertView == null) {
            holder = new PublicMessageViewHolder(this);
            convertView = View.inflate(this.context, R.layout.view_msg_item, null);
            holder.tv_content = (TextView)convertView.findViewById(R.id.msg_content);
            holder.tv_time = (TextView)convertView.findViewById(R.id.msg_time);
            convertView.setTag(holder);
        }
        else {
            holder = (PublicMessageViewHolder)convertView.getTag();
        }

        holder.tv_content.setText(this.list.get(pos).content);
        // created_time is parsed as epoch milliseconds, the form the MessageDao queries return; a
        // formatted date string would throw NumberFormatException.
        holder.tv_time.setText(DateTimeUtil.getCircleTimeStr(new Date(Long.parseLong(this.list.get(pos).created_time))));
        // read messages are shown greyed out
        if (this.list.get(pos).is_readed == 1) {
            holder.tv_content.setTextColor(this.context.getResources().getColor(R.color.color_999999));
        }
        else {
            holder.tv_content.setTextColor(this.context.getResources().getColor(R.color.color_444444));
        }

        return convertView;
    }
}
