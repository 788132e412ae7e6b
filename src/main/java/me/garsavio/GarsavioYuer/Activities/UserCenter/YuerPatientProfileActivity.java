/*
 * Personal-info screen that asks for the patient profiles over the network and lays them out as
 * rows. onContinueCreate calls loadData, which shows the loading view and sends a
 * PatientProfileRequest2 with a callback bound to this activity. createView adds one row per entry
 * in mProfileList, then one final "add" row with a green plus icon.
 */
package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.f.request.PatientProfileRequest2;

/**
 * 个人信息Activity<br/>
 * 
 */
@ContentView(id = R.layout.activity_yuer_patient_profile)
public class YuerPatientProfileActivity extends CYSupportNetworkActivity {

	@ViewBinding(id = R.id.container_yuer_patient_profile)
	private LinearLayout mContainer;

	/**
	 * Starts empty; createView renders whatever this holds when it is called.
	 */
	ArrayList<PatientInfo> mProfileList = new ArrayList<PatientInfo>();

	/**
	 * Appends to mContainer without clearing it, so each call adds another full set of rows. With
	 * an empty list, only the add row appears.
	 */
	public void createView() {

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// create patientProfile cells
		for (int i = 0; i < mProfileList.size(); i++) {
			View cell = inflater.inflate(R.layout.cell_yuer_patient_profile,
					null);
			TextView nameView = (TextView) cell
					.findViewById(R.id.patientprofile_textview_name);
			nameView.setText(mProfileList.get(i).getPatientName());

			mContainer.addView(cell);
		}

		// create + button
		View addButton = inflater.inflate(R.layout.cell_yuer_patient_profile,
				null);
		TextView addTextView = (TextView) addButton
				.findViewById(R.id.patientprofile_textview_name);
		addTextView.setText(getString(R.string.patientprofile_add));
		addTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.icon_add_green, 0);

		mContainer.addView(addButton);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.person_info);
	}

	public void loadData() {
		// The loading view is shown before the request is sent, so it is up while the operation is
		// pending.
		getLoadingFragment().showLoading();
		PatientProfileRequest2 operation = new PatientProfileRequest2(
				new PatientProfileCallback(this));
		getScheduler().sendOperation(operation);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		loadData();
	}
}
