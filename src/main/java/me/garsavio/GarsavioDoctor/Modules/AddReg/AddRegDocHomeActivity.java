/*
 * Shows a doctor's add-registration home screen with AddRegDocHomeFragment as its list fragment.
 * On create it sets the title from docName and requests the doctor's profile from
 * /api/v4/doctor/{docId}/detail, with DocDetailCallback handling the reply. It also adds a
 * navigation button with a notice label that NoticeClickListener handles. docDetail is never
 * assigned in this class, but onPayClicked reads its service price without a null check, so the
 * profile must be stored before the pay view is tapped.
 */
package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.Activities.FragmentWraperActivity2;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.Fragment.Base.RefreshableListFragment;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_add_reg_doc_home")
public class AddRegDocHomeActivity extends FragmentWraperActivity2 {

    @ViewBinding(idStr = "add_reg_doc_layout_no_service")
    TextView noServiceView;

    @ViewBinding(idStr = "add_reg_doc_tv_price")
    TextView priceView;

    /**
     * Uses the same "f4"/"f5" keys as AddRegDocHomeFragment and AddRegEditInfoActivity, so docId
     * and docName carry through the whole flow under one name.
     */
    @IntentArgs(key = "f4")
    private String docId;

    @IntentArgs(key = "f5")
    String docName;

    DoctorProfile docDetail;

    @ViewBinding(idStr = "add_reg_doc_tv_pay")
    private TextView payView;

    @Override
    protected RefreshableListFragment createFragment(
            Class<? extends RefreshableListFragment> fragmentClass) {
        // Ignores the requested class, so this activity always hosts AddRegDocHomeFragment
        // whatever the base class asks for.
        return super.createFragment(AddRegDocHomeFragment.class);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(getString(StringRes.add_reg_title, docName));

        // docId is inserted with %s, so a missing docId gives the literal path segment "null"
        // instead of failing here.
        ObjectRequest request = new ObjectRequest(String.format(Locale.getDefault(),
                "/api/v4/doctor/%s/detail", docId), DoctorProfile.class,
                new DocDetailCallback(this));
        request.sendOperation(getScheduler());


        getCYSupportActionBar().showNaviBtn(true);
        getCYSupportActionBar().setNaviBtnWithBackground(DrawableRes.button_bkg_pink,
                getString(StringRes.add_reg_notice), new NoticeClickListener(this));
    }

    @ClickResponder(idStr = "add_reg_doc_tv_pay")
    protected void onPayClicked(View view) {
        // AddRegEditInfoActivity reads these values under the same keys "f4", "f5" and "g9"; a
        // price of 0 there switches its submit label to the free variant.
        NV.o(this, AddRegEditInfoActivity.class, "f4", docId, "f5", docName, "g9",
                docDetail.mAddRegService.mPrice);
    }
}
