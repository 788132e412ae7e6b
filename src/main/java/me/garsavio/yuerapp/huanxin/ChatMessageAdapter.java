package me.garsavio.yuerapp.huanxin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;

/**
 * The messages of one conversation, oldest first: sent ones on the sent row, received ones on the
 * received row, each showing the message's text (or its digest for other kinds).
 */
final class ChatMessageAdapter extends BaseAdapter {
    private static final int TYPE_SENT = 0;
    private static final int TYPE_RECEIVED = 1;

    final ChatFragment fragment;
    final List<EMMessage> messages = new ArrayList<EMMessage>();

    ChatMessageAdapter(ChatFragment fragment) {
        this.fragment = fragment;
    }

    final void setMessages(List<EMMessage> list) {
        this.messages.clear();
        if (list != null) {
            this.messages.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return messages.size();
    }

    @Override
    public final EMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItem(position).direct() == EMMessage.Direct.SEND ? TYPE_SENT : TYPE_RECEIVED;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getItemViewType(position) == TYPE_SENT
                    ? R.layout.ease_row_sent_message : R.layout.ease_row_received_message, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_chatcontent)).setText(EaseSmileUtils.getSmiledText(
                parent.getContext(), EaseCommonUtils.getMessageDigest(message, parent.getContext())),
                TextView.BufferType.SPANNABLE);
        return convertView;
    }
}
