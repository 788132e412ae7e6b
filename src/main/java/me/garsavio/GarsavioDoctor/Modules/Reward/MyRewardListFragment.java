/*
 * Paged list of the current user's RewardItem entries. The adapter binds each item to
 * RewardItemViewHolder, each page is fetched with a GenericRequest, taps go to
 * RewardItemClickListener, and the list selector is made transparent.
 */
package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.GarsavioDoctor.Modules.Reward.ViewHolder.RewardItemViewHolder;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class MyRewardListFragment extends RemoteDataList2Fragment {

	@Override
	@SuppressWarnings("rawtypes")
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(RewardItem.class, RewardItemViewHolder.class);
		return adapter;
	}

	@Override
	protected BaseOperation getLoadDataWebOperation(int start, int count) {
        // Turns the offset into a one-based page. For example, start 0 and count 20 give page 1,
        // and start 20 gives page 2. A count of zero would throw.
        int page = start / count + 1;
		return new GenericRequest("/api/v5/custom_demand/list/user"
                + "?page=" + page, RewardItem.class, getWebOperationCallback(start));
	}

	@Override
	protected AdapterView.OnItemClickListener getOnItemClickListener() {
		return new RewardItemClickListener(this);
	}
	
	@Override
	protected void initView(View contentView) {
		super.initView(contentView);
		// The transparent selector means touched rows show no highlight.
		getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
	}

}
