/*
 * Loads the health tools list and shows each HealthToolItem row through ListItemHolder. The base
 * list fragment drives the flow: it asks this class for the adapter, the web operation and the
 * click listener, and sends results back through the callback. The list is reloaded in place when
 * a plan_subscribed broadcast arrives or when request 512 returns OK, so a subscription made
 * elsewhere shows up without leaving the screen.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.model.HealthToolItem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;

public class HealthToolsListFragment extends RemoteDataList2Fragment {
    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter g7baseadapter = new G7BaseAdapter(getActivity());
        // Each HealthToolItem in the data is drawn with a ListItemHolder.
        g7baseadapter.setHolderForObject(HealthToolItem.class, ListItemHolder.class);
        return g7baseadapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        // The URL is the same for every page because start and count are not added to it. Only
        // start reaches the callback, so it can place the results.
        return new GenericRequest("/api/health_tools/list", HealthToolItem.class, getWebOperationCallback(start));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when request 512 comes back with RESULT_OK. Cancelled or other results
        // leave the list as it is.
        if (requestCode == 512 && resultCode == Activity.RESULT_OK) {
            this.loadDataList(false, false);
        }
    }

    @BroadcastResponder(action = "plan_subscribed")
    protected void onSubscribeChanged(Context context, Intent intent) {
        // Reloads the same way as a successful return from request 512.
        this.loadDataList(false, false);
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }
}
