package me.garsavio.GarsavioDoctor.Modules.ReplyBoard;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.ReplyBoard.Data.ReplyBoardItem;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * Lists the user's reply-board comments, received or sent, chosen by mReplyType. Reply taps on
 * received rows come back through onClickReply.
 */
public class ReplyBoardListFragment extends RemoteDataList2Fragment implements ReplyClickListener{
    public static final String ACTION_NEW_REPLY_SENT = "me.garsavio.Common.Modules.ReplyBoard.ReplyBoardListFragment.ACTION_NEW_REPLY_SENT";
    public static final String ACTION_NEW_REPLY_RECV = "me.garsavio.Common.Modules.ReplyBoard.ReplyBoardListFragment.ACTION_NEW_REPLY_RECV";
    public static final String KEY_VALUE = "key_value";

    public static final String REPLY_SENT = "sent";
    public static final String REPLY_RECEIVE = "recv";

    /**
     * Filled from the "z4" argument set by ReplyBoardTabActivity. It falls back to receive when
     * absent, so anything but "sent" is treated as received.
     */
    @IntentArgs(key = "z4")
    private String mReplyType = REPLY_RECEIVE;

    @Override
    @SuppressWarnings("rawtypes")
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter g7Adapter = new G7BaseAdapter(getActivity());

        if(mReplyType.equals(REPLY_RECEIVE))
            g7Adapter.setHolderForObject(ReplyBoardItem.class, ReplyRecvViewHolder.class);
        else
            g7Adapter.setHolderForObject(ReplyBoardItem.class, ReplySentViewHolder.class);

        return g7Adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        String resourcePath = "";
        // The list pages from 0 but the API pages from 1, so one is added. Example: start 20,
        // count 10 gives page 2 and "?page=3". A count of 0 would throw ArithmeticException.
        int page = start / count;
        if(mReplyType.equals(REPLY_SENT))
            resourcePath = "/api/v5/comment_board/send" + "?page=" + (page + 1);
        else
            resourcePath = "/api/v5/comment_board/received" + "?page=" + (page + 1);

        return new GenericRequest(resourcePath, ReplyBoardItem.class, getWebOperationCallback(start));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ReplyItemClickListener(this);
    }

    @Override
    protected void postProcessData(List<?> l) {
        super.postProcessData(l);

    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        // Routes reply taps from received rows to onClickReply.
        ReplyRecvViewHolder.setOnClickReplyListener(this);
    }

    @Override
    public void onClickReply(ReplyBoardItem item) {
        // -1 marks an origin that is absent on the item.
        int replyId = item.getReplyId(), mainId1 = -1, mainId2 = -1;
        if (item.getReplyOrigin() != null) {
            mainId1 = item.getReplyOrigin().getOriginId();
        }
        if (item.getReplyOrigin2() != null) {
            mainId2 = item.getReplyOrigin2().getOriginId();
        }

        // Here "z4" carries the item's own reply type, not sent or recv. SendReplyActivity
        // branches on it.
        NV.o(this, SendReplyActivity.class,
                "z4", item.getReplyType(),
                "reply_id", replyId,
                "main_id1", mainId1,
                "main_id2", mainId2);
    }
}
