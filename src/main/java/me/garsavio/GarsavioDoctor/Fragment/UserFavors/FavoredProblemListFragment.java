/*
 * Lists the user's favored ClinicProblem items, fetched in pages through ProblemFavorManager and
 * shown with ProblemViewHolder. Tapping a row opens ProblemDetailActivity for the problem id, and
 * deleting toggles the favor for that id. If the manager holds no local data, the no-content state
 * is shown and the base load is skipped.
 */
package me.garsavio.GarsavioDoctor.Fragment.UserFavors;

import me.garsavio.yuerapp.encyclopaedia.views.ProblemDetailActivity;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.GarsavioDoctor.holder.favor.ProblemViewHolder;
import me.garsavio.GarsavioDoctor.model.ClinicProblem;
import me.garsavio.GarsavioDoctor.preferences.ProblemFavorManager;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Navigator.NV;

public class FavoredProblemListFragment extends UserFavorsListFragment<ClinicProblem> {

    @Override
    protected void deleteFavoredItem(ClinicProblem favored) {
        // Deletion is a favor toggle on the problem id, reported through
        // getOperateFavorListener().
        ProblemFavorManager.getInstance(getActivity())
                .toggleFavor(favored.getProblemId(), getOperateFavorListener(), getActivity());
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
    	G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
    	// Registers ProblemViewHolder as the holder for ClinicProblem items.
    	adapter.setHolderForObject(ClinicProblem.class, ProblemViewHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int offset, int count) {
        ProblemFavorManager manager = ProblemFavorManager.getInstance(getActivity());
        return manager.fetchRemoteList(offset, count, getWebOperationCallback(offset), getActivity());
    }

	@Override
	protected void loadDataList(boolean viaPulling, boolean loadMore) {
		ProblemFavorManager manager = ProblemFavorManager.getInstance(getActivity());
		// Emptiness is judged from local data alone, so an empty cache shows the no-content
		// message without calling super.loadDataList.
		if (manager.getLocalData().isEmpty()) {
			setListStatus(LoadState.STATE_EMPTY, this.getString(StringRes.no_content));
		} else {
			super.loadDataList(viaPulling, loadMore);
		}
	}

    @Override
    protected void viewFavoredItem(ClinicProblem favored) {
        // Only the problem id is passed, under f1.
        NV.o(getActivity(), ProblemDetailActivity.class,
                "f1", favored.getProblemId());
    }
}
