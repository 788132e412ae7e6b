/*
 * Shows a doctor's private-doctor message list. createFragment always supplies
 * FamilyDocMsgListFragment. onContinueCreate titles the screen with the doctor name from the
 * intent and the resolved clinic name. It then adds a pink "主页" navigation button whose clicks go
 * to NavBackClickListener.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.os.Bundle;
import android.text.TextUtils;

import me.garsavio.GarsavioDoctor.Activities.FragmentWraperActivity2;
import me.garsavio.GarsavioDoctor.Fragment.Base.RefreshableListFragment;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.consult.ClinicHelper;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

/**
 * 私人医生消息列表
 */
public class FamilyDocMsgListActivity extends FragmentWraperActivity2 {

    /**
     * The clinic id defaults to 0 when the intent has no "f2". It is used only for the clinic-name
     * lookup.
     */
    @IntentArgs(key = "f2")
    private int mClinicId;
    @IntentArgs(key = "f4")
    protected String mDoctorId;
    @IntentArgs(key = "f5")
    String mDoctorName;

    @Override
    protected RefreshableListFragment createFragment(
            Class<? extends RefreshableListFragment> cls) {
        // The class passed in is ignored.
        return super.createFragment(FamilyDocMsgListFragment.class);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // The special clinic name is tried first, then the DailyRequestManager lookup. An unknown clinic
        // id gives an empty name, so the title still formats.
        String clinicName = ClinicInfo2.getSpecialClinicName(mClinicId);
        if (TextUtils.isEmpty(clinicName)) {
            ClinicInfo2 clinicInfo = ClinicHelper.getClinicInfo(mClinicId);
            clinicName = (clinicInfo != null) ? clinicInfo.getClinicName() : "";
        }
        // The title format takes the doctor name first and the clinic name second. A missing "f5"
        // leaves mDoctorName null, and it is passed to the format as null.
        String title = getString(StringRes.family_doc_msg_list_title, mDoctorName, clinicName);
        setTitle(title);
        // The navigation button is configured first and then made visible by showNaviBtn.
        getCYSupportActionBar().setNaviBtnWithBackground(DrawableRes.button_bkg_pink, "主页",
                new NavBackClickListener(this));
        getCYSupportActionBar().showNaviBtn(true);

    }
}
