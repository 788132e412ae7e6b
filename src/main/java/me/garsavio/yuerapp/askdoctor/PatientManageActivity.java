package me.garsavio.yuerapp.askdoctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.dialog.ProgressDialogFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.PatientProfileManager;

/**
 * Ask flow, patient step: picks which of the user's patients the question is about (or deletes
 * patients in manage mode, or adds one through PatientProfileEditActivity), then submits the
 * question. The result of the submit goes back to the caller (request 144).
 */
@ContentView(id = R.layout.activity_patient_manage)
public class PatientManageActivity extends PatientAskBaseActivity {

    @ViewBinding(id = R.id.patient_manage_head_img)
    protected TextView mManagePatientView;
    @ViewBinding(id = R.id.patient_manage_list)
    protected ListView mPatientList;
    @ViewBinding(id = R.id.patient_manage_add_new_patient)
    protected View mAddPatientLayout;
    @ViewBinding(id = R.id.patient_manage_select_finish)
    protected View mSelectPatientFinishButton;
    @IntentArgs(key = "ask_patient_list")
    protected ArrayList<PatientInfo> mPatientProfileInfoList;

    /**
     * Check state of each row, by position.
     */
    HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
    boolean isOpenDelete = false;
    PatientListAdapter mPatientListAdaper;

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        setTitle(R.string.patient_manage_title);
        mPatientListAdaper = new PatientListAdapter(this, this);
        mPatientList.setAdapter(mPatientListAdaper);
        mManagePatientView.setOnClickListener(new ManageModeClickListener(this));
        mAddPatientLayout.setOnClickListener(new AddPatientClickListener(this));
        mSelectPatientFinishButton.setOnClickListener(new FinishSelectClickListener(this));
        if (mPatientProfileInfoList != null && mPatientProfileInfoList.size() > 0) {
            int selected = 0;
            for (int i = 0; i < mPatientProfileInfoList.size(); i++) {
                isSelected.put(i, false);
                if (mPatientProfileInfoList.get(i).isIsSelected()) {
                    selected = i;
                }
            }
            mPatientListAdaper.setPatients(mPatientProfileInfoList);
            setListViewHeightBasedOnChildren(mPatientList);
            setItemChecked(selected);
        } else {
            mPatientProfileInfoList = new ArrayList<PatientInfo>();
            showDialog(new ProgressDialogFragment().setTitle(getString(R.string.loading)), "patient_profile_info_dlg");
            PatientProfileManager.getInstance().getRemoteData(this, new PatientListLoadCallback(this));
        }
    }

    /**
     * Checks the row at position only, and makes its patient the one the question is for.
     */
    final void setItemChecked(int position) {
        for (int i = 0; i < mPatientProfileInfoList.size(); i++) {
            isSelected.put(i, i == position);
        }
        mCurrentProfileInfo = mPatientProfileInfoList.get(position);
        PatientProfileManager.getInstance().setSelected(mCurrentProfileInfo.getPatientId());
        mPatientListAdaper.notifyDataSetChanged();
    }

    /**
     * True when a row is checked; its patient becomes the current one.
     */
    final boolean checkPatientSelect() {
        for (int i = 0; i < mPatientProfileInfoList.size(); i++) {
            Boolean checked = isSelected.get(i);
            if (checked != null && checked) {
                mCurrentProfileInfo = mPatientProfileInfoList.get(i);
                return true;
            }
        }
        return false;
    }

    final void removePatientProfileInfo(PatientInfo patientInfo) {
        showDialog(new ProgressDialogFragment().setTitle(getString(R.string.please_wait)), "s");
        PatientProfileManager.getInstance().removePatientInfo(getApplicationContext(), patientInfo.getPatientId(),
                new PatientDeleteCallback(this));
    }

    /**
     * The list sits in a scroll view, so it is made as tall as all its rows.
     */
    final void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * A question submitted from the add-patient screen ends this step too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 144 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
