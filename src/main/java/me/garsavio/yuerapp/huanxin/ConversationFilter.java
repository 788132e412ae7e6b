package me.garsavio.yuerapp.huanxin;

import android.widget.Filter;

import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows the conversation list to those whose user (or group/room) name contains the typed text;
 * empty text brings back every conversation.
 */
final class ConversationFilter extends Filter {
    final ConversationListAdapter adapter;
    private final List<EMConversation> mOriginalValues;

    ConversationFilter(ConversationListAdapter adapter, List<EMConversation> conversations) {
        this.adapter = adapter;
        this.mOriginalValues = new ArrayList<EMConversation>(conversations);
    }

    @Override
    protected final FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();
        List<EMConversation> all = new ArrayList<EMConversation>(this.adapter.copyConversationList.isEmpty()
                ? this.mOriginalValues : this.adapter.copyConversationList);
        if (prefix == null || prefix.length() == 0) {
            results.values = all;
            results.count = all.size();
            return results;
        }
        String text = prefix.toString().toLowerCase();
        List<EMConversation> matched = new ArrayList<EMConversation>();
        for (EMConversation conversation : all) {
            String name = conversation.getUserName();
            if (name != null && name.toLowerCase().contains(text)) {
                matched.add(conversation);
            }
        }
        results.values = matched;
        results.count = matched.size();
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        this.adapter.conversationList.clear();
        if (results.values != null) {
            this.adapter.conversationList.addAll((List<EMConversation>) results.values);
        }
        // keeps the unfiltered copy as it is
        this.adapter.notiyfyByFilter = true;
        this.adapter.notifyDataSetChanged();
        this.adapter.notiyfyByFilter = false;
    }
}
