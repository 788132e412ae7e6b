/*
 * Shows a pull-to-refresh list of message-flow items from "/api/message/list", keeping only
 * followed-doctor entries whose message matches the reserve_doctor_content string. The overrides
 * give RemoteDataList2Fragment its adapter, request, click listener and list styling.
 * preProcessData filters the received list in place.
 */
package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.MessageFlow.MessageFlowViewHolder;
import me.garsavio.GarsavioDoctor.model.MessageFlowItem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class MyPersonalDoctorFragment extends RemoteDataList2Fragment {

    @Override
    protected G7BaseAdapter getListAdapter() {
        final G7BaseAdapter ret = new G7BaseAdapter(getActivity());
        ret.setHolderForObject(MessageFlowItem.class, MessageFlowViewHolder.class);
        return ret;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        // Only start is used here, to get the base callback that DoctorMessageListCallback wraps.
        // The URL carries no paging values, and load-more is off.
        return new GenericRequest(
                "/api/message/list",
                MessageFlowItem.class, new DoctorMessageListCallback(this, getWebOperationCallback(start)));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new DoctorMessageItemClickListener(this);
    }

    @Override
    protected void initView(View root) {
        super.initView(root);

        final ListView listView = getListView();
        // A zero divider and a transparent selector leave the row spacing and pressed look to
        // MessageFlowViewHolder.
        listView.setDividerHeight(0);
        listView.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        enablePullRefresh(true);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void preProcessData(List<?> data) {
        super.preProcessData(data);

        // remove unrelated data
        for (int i = 0, count = data.size(); i < count; i++) {
            // The cast assumes every element is a MessageFlowItem; any other type throws
            // ClassCastException.
            final MessageFlowItem msgFlowItem = (MessageFlowItem)data.get(i);
            // An item is kept only when its content is non-null, its type is "FOLLOWED_DOCTOR" and
            // its message equals the reserve_doctor_content string.
            if ( msgFlowItem.getContent() != null &&
                msgFlowItem.getType().equals("FOLLOWED_DOCTOR")&&
                msgFlowItem.getMessage().equals(getString(R.string.reserve_doctor_content)) ) {
                continue;
            }
            Log.e("DEBUG:", msgFlowItem.getMessage());
            // Stepping i back and shrinking count keeps the loop on the element that shifted into
            // slot i. For example, with three items where item 0 is removed, the old item 1 is
            // checked next at index 0 and the loop ends at the new size 2.
            data.remove(i--);
            count--;
        }
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }
}
