/*
 * Lists add-registration entries loaded page by page through AddRegListOperation, shows each
 * AddRegDetail with AddRegDetailHolder and routes taps to ListItemClickListener.
 */
package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class AddRegListFragment extends RemoteDataList2Fragment {

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(AddRegDetail.class, AddRegDetailHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int limit) {
        // Converts the list offset to a 1-based page number. For example, start 20 with limit 10
        // gives 2, sent as page 3. An offset that is not a multiple of limit is truncated, and a
        // limit of 0 throws ArithmeticException.
        int page = start / limit;
        return new AddRegListOperation(page + 1, getWebOperationCallback(start));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ListItemClickListener(this);
    }

}
