/*
 * Hosts a list fragment of a doctor clinic's problems. onCreate looks for a fragment already
 * registered under the class-name tag and keeps it if found. Otherwise it builds one with
 * getProblemFragment, hands it the intent extras as arguments and adds it to the container.
 * getProblemFragment sets star 0 and attaches a white empty-state view with a hint text and a
 * bottom margin.
 */
package me.garsavio.GarsavioYuer.Activities.AskDoc;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.DoctorExtraInfo;
import me.garsavio.GarsavioYuer.Fragment.AskDoc.DoctorClinicAskProblemListFragment;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

@ContentView(id = R.layout.yuer_doc_home)
public class DoctorClinicHomeActivity extends CYSupportNetworkActivity {
	/**
	 * Bound by the IntentArgs annotation to the intent extra under key "f4".
	 */
	@IntentArgs(key = "f4")
	private String mDoctorId;
	private DoctorExtraInfo docExtraInfo = null;
	private DoctorProfile docBasicInfo = null;
	protected DoctorClinicAskProblemListFragment mFragment;
	
	
	public DoctorClinicHomeActivity(){
		super();
	}
	
	public DoctorClinicAskProblemListFragment getProblemFragment(){
		DoctorClinicAskProblemListFragment fragment = new DoctorClinicAskProblemListFragment();
		fragment.setStar(0);
		
		// Converts 20dp to pixels for the current screen: at density 2.0 this gives 40px.
		int margin_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.MATCH_PARENT);
		params.setMargins(0, 0, 0, margin_px);
		// Inflating with a null parent drops the layout params of the XML root, so params are set
		// explicitly a few lines below.
		View emptyView = this.getLayoutInflater().inflate(R.layout.view_doctor_content_empty, null);
		TextView emptyHintTV = (TextView)emptyView.findViewById(R.id.doctor_content_empty_textview_hint);
		emptyHintTV.setText(R.string.doctorremarks_empty_hint);
        emptyView.setLayoutParams(params);
        emptyView.setBackgroundColor(Color.WHITE);
        fragment.setEmptyView(emptyView);
        return fragment;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        FragmentManager mFragmentManager = getSupportFragmentManager();
		String fragmentTag = this.getClass().getName();
		// The tag is the runtime class name, so a subclass gets its own tag. When the activity is
		// recreated the restored fragment is found here, and returning early stops a second copy
		// from being added on top.
		mFragment = (DoctorClinicAskProblemListFragment) mFragmentManager.findFragmentByTag(fragmentTag);
		if (mFragment != null) {
			return;
		}
		mFragment = getProblemFragment();
		
		// The fragment receives the whole extras bundle, so it sees the same keys as this
		// activity, such as "f4".
		mFragment.setArguments(this.getIntent().getExtras());
		FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.refreshablelist_layout_fragment_container, mFragment, fragmentTag);
		fragmentTransaction.commit();
	}
	
}
