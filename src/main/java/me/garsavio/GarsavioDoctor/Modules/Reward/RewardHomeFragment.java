/*
 * Unpaged list of RewardItem rows bound to RewardItemViewHolder. One RewardListRequest loads the
 * data, taps go to RewardHomeItemClickListener, and load-more is turned off.
 */
package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.Reward.Data.RewardItem;
import me.garsavio.GarsavioDoctor.Modules.Reward.ViewHolder.RewardItemViewHolder;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class RewardHomeFragment extends RemoteDataList2Fragment {

	@Override
	@SuppressWarnings("rawtypes")
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(RewardItem.class, RewardItemViewHolder.class);
		return adapter;
	}

	@Override
	protected BaseOperation getLoadDataWebOperation(int start, int count) {
		// start and count do not shape the request. start is only passed on to the callback.
		return new RewardListRequest(getWebOperationCallback(start));
	}

	@Override
	protected AdapterView.OnItemClickListener getOnItemClickListener() {
		return new RewardHomeItemClickListener(this);
	}
	
	@Override
	protected boolean isLoadMoreEnabled() {
		// With load-more disabled, only the single RewardListRequest result is shown.
		return false;
	}

}
