/*
 * Lists the user's patient profiles, one row each, and lets the user add or delete them. Loading
 * reads the list cached in LocalDataManager2. When RefreshTracker says the page is due, the list
 * is fetched from the server instead, through a callback holding this activity. showPatientData
 * stores whatever list it gets back into the manager and rebuilds every row, and returning from a
 * successful add reloads the list.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter.Profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.utils.RefreshPage;
import me.garsavio.model.utils.RefreshTracker;
import me.garsavio.GarsavioDoctor.d.PatientProfile;
import me.garsavio.GarsavioDoctor.f.LocalDataManager2;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_patient_info_list_40")
@URLRegister(url = "garsavio://usercenter/user/profile/")
public class PatientProfileInfoActivity40 extends CYSupportNetworkActivity {

	private static final String DELETE_DIALOG = "ddd";

	@ViewBinding(idStr = "patientprofile_linearlayout_content")
	LinearLayout mContentLayout;

	/**
	 * Shows a progress dialog under the DELETE_DIALOG tag, then asks the manager to remove the
	 * profile; the callback is given both this activity and the id.
	 */
	final void deletePatientProfileInfo(int patientId) {
		String title = getString(StringRes.deleting);
		ProgressDialogFragment fragment = new ProgressDialogFragment();
		fragment.setTitle(title);
		showDialog(fragment, DELETE_DIALOG);

		LocalDataManager2.getInstance().removePatientInfo(
				getApplicationContext(), patientId,
				new PatientProfileDeleteCallback(this, patientId));
	}

	private void loadPatientProfileInfo() {
		ArrayList<PatientProfile> patientProfiles = (ArrayList<PatientProfile>) LocalDataManager2
				.getInstance().getLocalData();
		// The loading view is hidden first and shown again only when a server fetch starts.
		getLoadingFragment().hide();

		// Fetch from the server when the cached list is due for a refresh
		if (RefreshTracker.isRefresh(RefreshPage.PATIENT_PROFILE_LIST)) {
			getLoadingFragment().showLoading();
			LocalDataManager2.getInstance().getRemoteData(
					getApplicationContext(),
					new PatientProfileListCallback(this));
		} else {
			showPatientData(patientProfiles);
		}
	}

	final void showPatientData(ArrayList<PatientProfile> patientProfiles) {
		// The shown list is written back to the manager, so later loads read the same data.
		LocalDataManager2.getInstance().setPatientProfiles(patientProfiles);

		// Rows are cleared first, so calling this again replaces the list rather than appending to
		// it.
		mContentLayout.removeAllViews();
		for (PatientProfile profile : patientProfiles) {
			appendPatientProfileView(mContentLayout, profile);
		}
	}

	/**
	 * Request code that ties the add screen's result back to onActivityResult.
	 */
	private final int ADDPROFILE = 144;

	@ClickResponder(idStr = "patientprofile_textview_add")
	public void addProfile(View v) {
		NV.or(this, ADDPROFILE, PatientProfileEditActivity40.class);
	}

	protected void appendPatientProfileView(ViewGroup container,
			PatientProfile profile) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and then added to the container on the next line.
		View view = inflater.inflate(LayoutRes.cell_patient_profile_40, null);
		container.addView(view);

		TextView nameView = (TextView) view
				.findViewById(IdRes.patientprofile_textview_name);
		nameView.setText(profile.getPatientName());

		// The row's tag carries its profile for the click and long-click listeners, which are
		// given this activity.
		view.setTag(profile);
		view.setOnLongClickListener(new PatientProfileLongClickListener(this));
		view.setOnClickListener(new PatientProfileClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == ADDPROFILE) {
			// Any other result from the add screen, such as a cancel, leaves the list as it is.
			if (resultCode == RESULT_OK) {
				loadPatientProfileInfo();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(StringRes.personal_info_new);
		loadPatientProfileInfo();
	}
}
