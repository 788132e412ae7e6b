/*
 * Shows an indexable list of diseases and turns a tapped disease into a search. initView gives a
 * DiseaseLoader built on a DiseaseDataSource to a DiseaseHandler, keeps that handler in mHandler,
 * and then starts DiseaseLoadTask for this fragment on a new thread. Taps on rows go through
 * onItemClick to startQuery, and editor actions in the query box go to DiseaseSearchListener.
 */
package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.Level2SearchResultActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.GarsavioDoctor.SortItemClickListener.adapter.DiseaseDataSource;
import me.garsavio.widget.widget.IndexableListView;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.GarsavioDoctor.data.DiseaseItem;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "fragment_drugs_list")
public class DiseasesListFragment extends CYDoctorFragment implements
		AdapterView.OnItemClickListener {
	@ViewBinding(idStr = "drugs_edittext_query")
	EditText mQueryEdit;
	@ViewBinding(idStr = "data_listview")
	IndexableListView mListView;

	SafeHandler mHandler = null;

	final void startQuery(String query) {
		// Hands NV.o the Level2SearchResultActivity class and alternating key/value arguments: the
		// query text goes in twice, under "z7" and "z1", and 8 goes under "k1".
		NV.o(this, Level2SearchResultActivity.class, "z4", "self_disease", "z7", query, "k1", 8, "z1", query);
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		mListView.setIndexableEnabled(true);
		mListView.setFocusable(true);
		DiseaseLoader loader = new DiseaseLoader(this, this.getActivity(),
				new DiseaseDataSource());
		mHandler = new DiseaseHandler(this, this.getAppContext(), loader);
		// mHandler is assigned before this thread starts, and the row and editor listeners are set
		// only after it.
		new Thread(new DiseaseLoadTask(this)).start();
		mListView.setOnItemClickListener(this);
		mQueryEdit.setOnEditorActionListener(new DiseaseSearchListener(this));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final Object item = parent.getItemAtPosition(position);
		// Rows whose item is not a DiseaseItem, null included, are ignored; a disease row searches
		// by its getName() value.
		if (item instanceof DiseaseItem) {
			DiseaseItem diseaseItem = (DiseaseItem) item;
			startQuery(diseaseItem.getName());
		}
	}	
}
