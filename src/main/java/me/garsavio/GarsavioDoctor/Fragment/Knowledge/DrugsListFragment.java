/*
 * Shows an indexable list of drugs and turns a tapped drug into a search. It reuses the
 * fragment_drugs_list layout and follows the same setup order as the disease list: a DrugLoader
 * with a DrugDataSource goes into a DrugHandler held in mHandler, and a DrugLoadTask then runs on
 * a new thread. Row taps go to startQuery, and editor actions in the query box go to
 * DrugSearchListener.
 */
package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.Level2SearchResultActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.GarsavioDoctor.SortItemClickListener.adapter.DrugDataSource;
import me.garsavio.widget.widget.IndexableListView;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.GarsavioDoctor.data.DrugItem;
import me.garsavio.GarsavioDoctor.data.DrugManager;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "fragment_drugs_list")
public class DrugsListFragment extends CYDoctorFragment implements
		AdapterView.OnItemClickListener {
	@ViewBinding(idStr = "drugs_edittext_query")
	EditText mQueryEdit;
	@ViewBinding(idStr = "data_listview")
	IndexableListView mListView;

	SafeHandler mHandler = null;

	final void startQuery(String query) {
		// Same argument shape as the disease search, but with "self_drug" under "z4" and 5 under
		// "k1"; the query text is passed under both "z7" and "z1".
		NV.o(this, Level2SearchResultActivity.class, "z4", "self_drug", "z7", query, "k1", 5, "z1", query);
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		mListView.setIndexableEnabled(true);
		mListView.setFocusable(true);
		DrugLoader loader = new DrugLoader(this, this.getActivity(),
				new DrugDataSource());
		mHandler = new DrugHandler(this, this.getAppContext(), loader);
		// The loader reaches the thread only through mHandler and the fragment, so the handler is
		// built first.
		new Thread(new DrugLoadTask(this)).start();
		mListView.setOnItemClickListener(this);
		mQueryEdit.setOnEditorActionListener(new DrugSearchListener(this));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// 视图销毁时，将全部药品数据从内存中移除
		DrugManager.getInstance(getAppContext()).releaseAllDrug();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final Object item = parent.getItemAtPosition(position);
		// Only DrugItem rows react; the search text is read from the public name field rather than
		// from a getter.
		if (item instanceof DrugItem) {
			DrugItem drug = (DrugItem) item;
			startQuery(drug.name);
		}
	}
}
