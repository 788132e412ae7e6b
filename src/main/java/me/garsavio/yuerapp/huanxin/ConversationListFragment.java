package me.garsavio.yuerapp.huanxin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.garsavio.GarsavioYuer.R;

/**
 * The user's chat conversations that hold messages, the latest first. A tap opens one and a long
 * press deletes it, through the listener the activity sets; an empty list is reported to the
 * empty-view listener.
 */
public class ConversationListFragment extends Fragment {
    protected View titleBar;
    protected ListView conversationListView;
    protected final List<EMConversation> conversationList = new ArrayList<EMConversation>();
    private ConversationListAdapter adapter;
    private ConversationListListener listItemClickListener;
    private EmptyViewListener emptyViewListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conversation_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar = view.findViewById(R.id.title_bar);
        conversationListView = (ListView) view.findViewById(R.id.list);
        conversationList.addAll(loadConversationList());
        adapter = new ConversationListAdapter(getActivity(), 1, conversationList);
        conversationListView.setAdapter(adapter);
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (listItemClickListener != null) {
                    listItemClickListener.onListItemClicked(adapter.getItem(position));
                }
            }
        });
        conversationListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                if (listItemClickListener != null) {
                    listItemClickListener.onListItemDelete(adapter.getItem(position));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Conversations with at least one message, by the time of their last message, latest first.
     */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getAllMessages().size() != 0) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation lhs, EMConversation rhs) {
                long l = lhs.getLastMessage().getMsgTime();
                long r = rhs.getLastMessage().getMsgTime();
                return l == r ? 0 : (r > l ? 1 : -1);
            }
        });
        return list;
    }

    public void refresh() {
        if (adapter == null) {
            return;
        }
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        adapter.notifyDataSetChanged();
        if (conversationList.isEmpty() && emptyViewListener != null) {
            emptyViewListener.onEmptyView();
        }
    }

    public void hideTitleBar() {
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
    }

    public void setConversationListItemClickListener(ConversationListListener listener) {
        this.listItemClickListener = listener;
    }

    public void setEmptyViewListener(EmptyViewListener listener) {
        this.emptyViewListener = listener;
        if (adapter != null && conversationList.isEmpty()) {
            listener.onEmptyView();
        }
    }
}
