/*
 * Lists the user's favored doctors, fetching pages through DoctorFavorManager and drawing each
 * DoctorFavor with DoctorViewHolder. Tapping a row opens ClinicDoctorHomeActivity for that doctor,
 * and deleting toggles the doctor's favor. An empty local list shows the no-content state without
 * loading.
 */
package me.garsavio.GarsavioDoctor.Fragment.UserFavors;

import me.garsavio.widget.widget.LoadState;
import me.garsavio.yuerapp.askdoctor.ClinicDoctorHomeActivity;
import me.garsavio.GarsavioDoctor.data.DoctorFavor;
import me.garsavio.GarsavioDoctor.holder.favor.DoctorViewHolder;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.GarsavioDoctor.preferences.DoctorFavorManager;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Navigator.NV;

public class FavoredDoctorListFragment extends UserFavorsListFragment<DoctorFavor> {

    @Override
    protected void deleteFavoredItem(DoctorFavor favored) {
        // Deletion toggles the favor by doctor id and reports back through
        // getOperateFavorListener().
        DoctorFavorManager.getInstance(getActivity()).toggleFavor(
                favored.getDoctorId(), getOperateFavorListener(), getActivity());
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
    	G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
    	// Maps each DoctorFavor row to DoctorViewHolder.
    	adapter.setHolderForObject(DoctorFavor.class,  DoctorViewHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int offset, int count) {
        DoctorFavorManager manager = DoctorFavorManager.getInstance(getActivity());
        return manager.fetchRemoteList(offset, count, getWebOperationCallback(offset), getActivity());
    }

	@Override
	protected void loadDataList(boolean viaPulling, boolean loadMore) {
		DoctorFavorManager manager = DoctorFavorManager.getInstance(getActivity());
		// Only the local cache decides emptiness. When it holds nothing, the request path in
		// super.loadDataList is skipped.
		if (manager.getLocalData().isEmpty()) {
			setListStatus(LoadState.STATE_EMPTY, this.getString(StringRes.no_content));
		} else {
			super.loadDataList(viaPulling, loadMore);
		}
	}

    @Override
    protected void viewFavoredItem(DoctorFavor favored) {
        // The doctor id and name are passed under f4 and f5.
        NV.o(getActivity(), ClinicDoctorHomeActivity.class,
                "f4", favored.getDoctorId(),
                "f5", favored.getDoctorName());
    }
}
