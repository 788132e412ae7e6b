/*
 * Lists favored pedia entries through PediaFavorManager, drawn with FavorListAdapter. A tap opens
 * KnowledgePediaWapActivity with the entry's id, title and URL, and deletion toggles the favor by
 * pedia id. When the manager's local data is empty, the list shows the no-content state and no
 * load is started.
 */
package me.garsavio.GarsavioDoctor.Fragment.UserFavors;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.KnowledgePediaWapActivity;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.GarsavioDoctor.adapter.FavorListAdapter;
import me.garsavio.GarsavioDoctor.data.PediaFavor;
import me.garsavio.GarsavioDoctor.preferences.PediaFavorManager;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Navigator.NV;

public class FavoredPediaListFragment extends UserFavorsListFragment<PediaFavor> {

	@Override
	protected void deleteFavoredItem(PediaFavor favored) {
		// The toggle result goes to a new listener from getOperateFavorListener().
		PediaFavorManager.getInstance(getActivity())
			.toggleFavor(favored.getPediaId(), getOperateFavorListener(), getActivity());
	}

	@Override
	protected G7BaseAdapter getListAdapter() {
		return new FavorListAdapter(getActivity());
	}

	@Override
	protected BaseOperation getLoadDataWebOperation(int offset, int count) {
		PediaFavorManager manager = PediaFavorManager.getInstance(getActivity());
		// The same offset builds both the request and its callback.
		return manager.fetchRemoteList(offset, count, getWebOperationCallback(offset), getActivity());
	}

	@Override
	protected void loadDataList(boolean viaPulling, boolean loadMore) {
		PediaFavorManager manager = PediaFavorManager.getInstance(getActivity());
		// The local list gates every load. While it is empty, neither a pull nor a load-more
		// reaches super.loadDataList.
		if (manager.getLocalData().isEmpty()) {
			setListStatus(LoadState.STATE_EMPTY, this.getString(StringRes.no_content));
		} else {
			super.loadDataList(viaPulling, loadMore);
		}
	}

	@Override
	protected void viewFavoredItem(PediaFavor favored) {
		NV.o(getActivity(), KnowledgePediaWapActivity.class,
				"z0", favored.getPediaId(), 
                "z6", favored.getPediaTitle(),
                "z5", favored.getPediaUrl());
	}
}
