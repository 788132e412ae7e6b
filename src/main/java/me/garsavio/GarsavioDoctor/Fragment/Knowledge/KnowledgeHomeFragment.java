/*
 * Serves as the knowledge home screen, made up of a drug ad image, a search bar and a set of
 * tiles. Each tile is bound by a ClickResponder id to a handler that calls NV.o with one activity
 * class. The image URL is read from LaunchRequestManager's local data once, in initView. On every
 * resume the fragment sets the action bar title, passes false to showNaviBtn and strips the search
 * box's key listener, so the box works only as a clickable entry point.
 */
package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.AvatarActivity;
import me.garsavio.GarsavioDoctor.Activities.Knowledge.ClinicsListActivity;
import me.garsavio.GarsavioDoctor.Activities.Knowledge.DiseaseListActivity;
import me.garsavio.GarsavioDoctor.Activities.Knowledge.DrugsListActivity;
import me.garsavio.GarsavioDoctor.Activities.Nearby.NearbyHospitalActivity;
import me.garsavio.GarsavioDoctor.Activities.Nearby.NearbyPharmacyActivity;
import me.garsavio.GarsavioDoctor.Activities.Search.SearchHistoryActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.local.LaunchRequestManager;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "fragment_knowledge_home_40")
public class KnowledgeHomeFragment extends CYDoctorFragment {

	@ViewBinding(idStr = "knowledge_home_iv_drug")
	private me.garsavio.base.image.WebImageView mDrugImageView;

	@Override
	protected boolean useDefaultActionBar() {
		return false;
	}

	/**
	 * 添加药品广告图
	 */
	private void showDrugAdImage() {
		// A null anywhere in the getInstance → getLocalData → getDrugImage chain, or an unbound
		// mDrugImageView, throws here; the catch prints the stack trace and leaves the image
		// unset.
		try {
			String url = LaunchRequestManager.getInstance(getActivity())
					.getLocalData().getDrugImage();
			// A null or empty URL skips loading, so the view keeps whatever it showed from its
			// layout.
			if (!TextUtils.isEmpty(url)) {
				mDrugImageView.setImageURL(url, getActivity());
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initView(View containerView) {
		super.initView(containerView);

		// Runs after super.initView, which is expected to have bound mDrugImageView through its
		// ViewBinding.
		showDrugAdImage();
	}

	@ClickResponder(idStr = "knowledge_home_relativelayout_nearby_pharmacy")
	public void onCLickNearbyPharmacy(View view) {
		NV.o(this, NearbyPharmacyActivity.class);
	}

	@ClickResponder(idStr = "knowledge_home_relativelayout_clinics")
	public void onClickClinics(View view) {
		NV.o(this, ClinicsListActivity.class);
	}

	@ClickResponder(idStr = "knowledge_home_relativelayout_diseases")
	public void onClickDisease(View view) {
		NV.o(this, DiseaseListActivity.class);
	}

	@ClickResponder(idStr = "knowledge_home_relativelayout_drugs")
	public void onClickDrugs(View view) {
		NV.o(this, DrugsListActivity.class);
	}

	@ClickResponder(idStr = "knowledge_home_relativelayout_nearby_hospital")
	public void onClickNearbyHospital(View view) {
		NV.o(this, NearbyHospitalActivity.class);
	}

	@ClickResponder(idStr = "knowledge_home_relativelayout_symptoms")
	public void onClickSymptoms(View view) {
		NV.o(this, AvatarActivity.class);
	}

	/**
	 * The outer input layout and the edit text itself both lead to the search history screen, so a
	 * tap on either part of the bar behaves the same.
	 */
	@ClickResponder(idStr = { "knowledge_home_linearlayout_input",
			"search_bar_edittext" })
	public void onClickTxtInput(View view) {
		NV.o(this, SearchHistoryActivity.class);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set on every resume rather than once, so the title and button state are restored each
		// time the fragment comes back.
		getGarsavioActionBar().setTitle(StringRes.knowledge_title);
		getGarsavioActionBar().showNaviBtn(false);
		((EditText) findViewById(IdRes.search_bar_edittext)).setKeyListener(null);
	}
}
