/*
 * Shows the user's emergency calls as a paged remote list. Each EmergencyCallInfo is drawn by
 * EmergencyCallHolder, pages are loaded with LoadCallsOperation, and a tap goes to
 * CallItemClickListener.
 */
package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class EmergencyCallsFragment extends RemoteDataList2Fragment {
    
    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(this.getActivity());
        adapter.setHolderForObject(EmergencyCallInfo.class, EmergencyCallHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int startPosition, int loadingSize) {
        // Page numbers start at 1. For example, startPosition 20 with loadingSize 10 gives page 3.
        // loadingSize must not be zero.
        int pageIndex = startPosition / loadingSize + 1;
        return new LoadCallsOperation(pageIndex, this.getWebOperationCallback(startPosition));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new CallItemClickListener(this);
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        
        // Uses a transparent selector and zero divider height, so rows show no highlight and no
        // separators.
        this.getListView().setSelector(
                new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        this.getListView().setDividerHeight(0);
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }
}
