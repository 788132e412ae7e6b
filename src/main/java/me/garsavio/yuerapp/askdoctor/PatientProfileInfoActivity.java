/*
 * Lists saved patient profiles as rows that open an editor on tap and offer deletion on long
 * press. The profiles come from PatientProfileManager's local data, or from a remote fetch when
 * RefreshTracker flags the list. The add button opens the editor with request code 144, and a
 * RESULT_OK return reloads the list.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.dialog.ProgressDialogFragment;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.PatientProfileManager;
import me.garsavio.model.utils.RefreshPage;
import me.garsavio.model.utils.RefreshTracker;

@ContentView(idStr = "activity_patient_info_list_40")
public class PatientProfileInfoActivity extends CYSupportNetworkActivity {
    private static final String DELETE_DIALOG = "ddd";

    @ViewBinding(idStr = "patientprofile_linearlayout_content")
    protected LinearLayout mContentLayout;

    final void deletePatientProfileInfo(int patientId) {
        showDialog(new ProgressDialogFragment().setTitle(getString(R.string.deleting)), DELETE_DIALOG);
        // The callback is given the patient id so it can act on that specific record once the
        // removal finishes.
        PatientProfileManager.getInstance().removePatientInfo(getApplicationContext(), patientId, new DeletePatientResultCallback(this, patientId));
    }

    private void loadPatientProfileInfo() {
        ArrayList<PatientInfo> localData = (ArrayList) PatientProfileManager.getInstance().getLocalData();
        getLoadingFragment().hide();
        // Local data is shown directly unless a refresh is pending for this page. In that case the
        // remote fetch replaces it, and the callback presumably renders the result.
        if (RefreshTracker.isRefresh(RefreshPage.PATIENT_PROFILE_LIST)) {
            getLoadingFragment().showLoading();
            PatientProfileManager.getInstance().getRemoteData(getApplicationContext(), new PatientListLoadCallback2(this));
            return;
        }
        showPatientData(localData);
    }

    final void showPatientData(ArrayList<PatientInfo> patientProfileInfoList) {
        // The shown list is also stored back into the manager. All rows are then rebuilt, so
        // calling this again does not duplicate them.
        PatientProfileManager.getInstance().setPatientProfiles(patientProfileInfoList);
        this.mContentLayout.removeAllViews();
        for (PatientInfo patientProfileInfo : patientProfileInfoList) {
            appendPatientProfileView(this.mContentLayout, patientProfileInfo);
        }
    }

    @ClickResponder(idStr = "patientprofile_textview_add")
    public void addProfile(View view) {
        NV.or(this, 144, PatientProfileEditActivity.class);
    }

    protected void appendPatientProfileView(ViewGroup layout, PatientInfo patientInfo) {
        View child = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.cell_patient_profile_40, null);
        layout.addView(child);
        ((TextView) child.findViewById(R.id.patientprofile_textview_name)).setText(patientInfo.getPatientName());
        // Each row carries its PatientInfo as its tag, so the shared listener types can tell which
        // profile was tapped or long-pressed.
        child.setTag(patientInfo);
        child.setOnLongClickListener(new DeletePatientLongClickListener(this));
        child.setOnClickListener(new EditPatientClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 144, from addProfile, is handled here. Other codes go to the superclass, and a
        // cancelled add leaves the list as it is.
        if (requestCode != 144) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            loadPatientProfileInfo();
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.personal_info_new);
        loadPatientProfileInfo();
    }
}
