/*
 * Lists the user's favored diseases on top of UserFavorsListFragment, loading pages through
 * DiseaseFavorManager. Tapping a row opens Level2SearchResultActivity with the disease id and
 * name. Loading stops at an empty state whenever the manager's local list is empty.
 */
package me.garsavio.GarsavioDoctor.Fragment.UserFavors;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.Level2SearchResultActivity;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.GarsavioDoctor.adapter.FavorListAdapter;
import me.garsavio.GarsavioDoctor.data.DiseaseFavor;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.GarsavioDoctor.preferences.DiseaseFavorManager;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Navigator.NV;

public class FavoredDiseaseListFragment extends UserFavorsListFragment<DiseaseFavor> {

	@Override
	protected void deleteFavoredItem(DiseaseFavor favored) {
		// Removal is a favor toggle on the disease id, with the outcome reported to a new listener
		// from getOperateFavorListener().
		DiseaseFavorManager.getInstance(getActivity())
			.toggleFavor(favored.getDiseaseId(), getOperateFavorListener(), getActivity());
	}

	@Override
	protected G7BaseAdapter getListAdapter() {
		return new FavorListAdapter(getActivity());
	}

	@Override
	protected BaseOperation getLoadDataWebOperation(int offset, int count) {
		DiseaseFavorManager manager = DiseaseFavorManager.getInstance(getActivity());
		// The callback is built with the same offset as the request.
		return manager.fetchRemoteList(offset, count, getWebOperationCallback(offset), getActivity());
	}

	@Override
	protected void loadDataList(boolean viaPulling, boolean loadMore) {
		DiseaseFavorManager manager = DiseaseFavorManager.getInstance(getActivity());
		// Emptiness is checked against local data only. While it is empty, super.loadDataList is
		// never called, so pulling or loading more shows the empty state instead of making a
		// request.
		if (manager.getLocalData().isEmpty()) {
			setListStatus(LoadState.STATE_EMPTY, this.getString(StringRes.no_content));
		} else {
			super.loadDataList(viaPulling, loadMore);
		}
	}

	@Override
	protected void viewFavoredItem(DiseaseFavor favored) {
		// The disease name goes under both z1 and z7.
		NV.o(this, Level2SearchResultActivity.class,
				"z0", favored.getDiseaseId(),
				"z1", favored.getDiseaseName(),
				"z7", favored.getDiseaseName(),
				"z4", "disease");
	}
}
