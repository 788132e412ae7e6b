/*
 * Lists messages fetched by MessageListRequest in a pull-to-refresh list with load-more turned
 * off, and sends taps to other screens according to each message's type. The base list fragment
 * drives loading: it asks getRequest for the request and passes the response through
 * getItemsFromResult to get the rows. The adapter draws MessageItem rows with
 * MessageDrawerItemHolder, which onCreate registers.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.payment.AppointmentMessage;
import me.garsavio.model.payment.MessageItem;
import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.yuerapp.usercenter.SuggestionActivity;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.request.MessageListRequest;

public class MessageListFragment extends BaseListFragment<UserMessage, List<UserMessage>>{

    // Appends a locally simulated message when the test build flag is set
    private void addTestMsg(List<MessageItem> messages) {
        // A message is appended only when the boolean resource on_test is true, and the list
        // passed in is changed in place.
        if (getActivity().getResources().getBoolean(R.bool.on_test)) {
            MessageItem testMsg = new MessageItem();
            // Type "graph" sends a tap on this message down the problem-detail branch of
            // onItemClick, which reads extraInfo.
            testMsg.type = "graph";
            testMsg.time = "2016-05-09 12:00:00";
            testMsg.content = "【本地模拟的测试消息】XXX医生为您记录了健康历史，快去看看吧";
            testMsg.extraInfo = new AppointmentMessage();
            messages.add(testMsg);
        }
    }
    @Override
    protected List<UserMessage> getItemsFromResult(List<UserMessage> result, boolean cache) {
        return super.getItemsFromResult(result, cache);
    }

    @Override
    protected ApiRequest<List<UserMessage>> getRequest(int page) {
        // The page argument is ignored and 0 is always passed, so every load sends the same
        // request.
        return new MessageListRequest(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the holder for MessageItem rows so the adapter can draw them once data
        // arrives.
        this.getAdapter().addViewHolder(MessageItem.class, MessageDrawerItemHolder.class);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item is cast to MessageItem, and the route depends only on its type string.
        MessageItem msg = (MessageItem)parent.getAdapter().getItem(position);
        String type = msg.type;
        // A "graph" message opens the problem detail screen with extraInfo.problemId under "f1"
        // and "h0" set to 1, "feed_back" opens the suggestion screen, and any other type does
        // nothing.
        if (type.equals("graph")) {
            new IntentEx(getActivity(), MineProblemDetailActivity.class)
                    .putKeyValueExtras("f1", msg.extraInfo.problemId, "h0", 1).startActivity(getActivity());
        } else if (type.equals("feed_back")) {
            new IntentEx(getActivity(), SuggestionActivity.class).
                    startActivity(getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh stays on while paging is off, because getRequest cannot ask for later
        // pages.
        getListView().setRefreshEnabled(true);
        getListView().setLoadMoreEnabled(false);
    }
}
