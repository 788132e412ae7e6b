/*
 * Shows body-part tabs beside a list of symptoms for the selected part. reloadSymptoms rebuilds
 * the tabs from the comma-separated id string in mBodyParts through BodyPartManager, selects the
 * first part, and calls loadSymptoms. That call marks the chosen tab and starts SymptomLoadTask on
 * a new thread. showSymptoms then sorts the given list and shows it in a single-group
 * HomoCellAdapter. Tab clicks, symptom clicks and the fold control go to BodyPartClickListener,
 * SymptomItemClickListener and mListener.
 */
package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.SortItemClickListener.adapter.SymptomDataSource;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.GarsavioDoctor.data.BodyPart;
import me.garsavio.GarsavioDoctor.data.BodyPartManager;
import me.garsavio.GarsavioDoctor.model.Symptom;
import me.garsavio.G7Annotation.Adapter.HomoCellAdapter;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "fragment_symptoms_list")
public class SymptomsFragment extends CYDoctorFragment {

	/**
	 * Passed as one string to getBodyParts; the list skips 20 and 21.
	 */
	private String mBodyParts = "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,22";
	@ViewBinding(idStr = "symptoms_layout_bodyparts")
	protected LinearLayout mPartsView;
	@ViewBinding(idStr = "symptoms_listview_symptoms")
	protected ListView mSymptomsListView;

	private static final int MSG_DATALOAD = 801;
	int mSelectedPart = 0;
	int mGender = 1;
	SafeHandler mHandler = null;

	protected void addBodyParts() {
		BodyPartManager bpm = BodyPartManager.getInstance(getAppContext());
		ArrayList<BodyPart> parts = bpm.getBodyParts(mBodyParts);

		// 清空之前的数据
		int tabCount = mPartsView.getChildCount();
		// tabCount is read before the loop because each removeViewAt(0) shrinks the child count;
		// removing index 0 tabCount times empties the container.
		for (int i = 0; i < tabCount; i++) {
			mPartsView.removeViewAt(0);
		}

		// 插入部位列表数据
		for (int i = 0; i < parts.size(); i++) {
			BodyPart part = parts.get(i);
			TextView textView = (TextView) getActivity().getLayoutInflater()
					.inflate(LayoutRes.view_symptoms_bodyparts_tab_head, null);
			LinearLayout.LayoutParams params = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			float scaledDensity = me.garsavio.cyutil.os.DeviceInfo.getInstance(getAppContext())
					.getScreenDensity();
			// Margins scale with density, e.g. a density of 2.0 gives 30 px above and 30 px below
			// each tab.
			params.topMargin = (int) (15.0 * scaledDensity);
			params.bottomMargin = params.topMargin;
			textView.setGravity(Gravity.CENTER);
			textView.setLayoutParams(params);
			textView.setText(part.bodyName);
			// loadSymptoms reads this tag back as an Integer to find the selected tab.
			textView.setTag(part.bodyId);
			mPartsView.addView(textView);
			textView.setOnClickListener(new BodyPartClickListener(this));
			
			// 默认选择的部位Id
			if (i == 0) {
				mSelectedPart = part.bodyId;
			}
		}
		
	}

	// 折叠部位列表
	@ClickResponder(idStr = "symptoms_textview_fold")
	protected void foldTextMode(View view) {
		if(mListener != null) {
			mListener.onFoldTextMode();
		}
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		mSymptomsListView
				.setOnItemClickListener(new SymptomItemClickListener(this));
	}

	// 加载指定部位的症状List
	protected void loadSymptoms(final int partId) {
		mSelectedPart = partId;
		int count = mPartsView.getChildCount();
		for (int i = 0; i < count; i++) {
			View child = mPartsView.getChildAt(i);
			// Disables only the tab whose tag equals partId and re-enables all the others;
			// children with no tag are enabled.
			if (child.getTag() != null
					&& ((Integer) child.getTag()).intValue() == mSelectedPart) {
				child.setEnabled(false);
			} else {
				child.setEnabled(true);
			}
		}
		// A new thread is started on every call, so repeated part clicks can leave several loads
		// running at once.
		new Thread(new SymptomLoadTask(this)).start();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The handler is created before reloadSymptoms starts the first load thread.
		mHandler = new SymptomHandler(this, getActivity());
		reloadSymptoms();
	}

	// 重新加载、显示身体部位列表、症状列表
	public void reloadSymptoms() {
		addBodyParts();
		loadSymptoms(mSelectedPart);
	}

	/**
	 * Only stored here; the new parts appear on the next addBodyParts, e.g. through
	 * reloadSymptoms.
	 */
	public void setBodyParts(String parts) {
		mBodyParts = parts;
	}

	public void setGender(final int gender) {
		mGender = gender;
	}

	public void setOnFoldTextModeListener(final FoldTextModeListener listener) {
		mListener = listener;
	}

	protected void showSymptoms(List<Symptom> symptoms) {
		@SuppressWarnings("unchecked")
		HomoCellAdapter<Symptom> adapter = (HomoCellAdapter<Symptom>) mSymptomsListView
				.getAdapter();
		if (adapter == null) {
			adapter = new HomoCellAdapter<Symptom>(getActivity(),
					new SymptomDataSource());
		} else {
			// An existing adapter is cleared and refilled instead of being replaced, then set on
			// the list again below.
			adapter.clear();
		}
		// Sorts the caller's list in place before it becomes the adapter's single group, which has
		// an empty title.
		Collections.sort(symptoms, new SymptomComparator(this));
		adapter.addGroup("", symptoms);
		mSymptomsListView.setAdapter(adapter);
	}	
	
	/**
	 * Stays null until setOnFoldTextModeListener is called, and in that case foldTextMode does
	 * nothing.
	 */
	private FoldTextModeListener mListener;
}
