/*
 * Shows one doctor's private-doctor page. onContinueCreate wires the retry callback and calls
 * loadData, which requests the doctor detail by id and hands the response to DocDetailListener.
 * refreshViews shows or hides the bottom pay bar by purchase state and price, sets the title, and
 * passes the same DoctorProfile to the FamilyDocHomeFragment built in createFragment. Paying goes
 * through FamilyDocPayActivity for a result; on success the profile is marked purchased in place
 * and the views are refreshed. docDetail must be loaded before the pay button or refreshViews is
 * used.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.Activities.FragmentWraperActivity2;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.Fragment.Base.RefreshableListFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * 私人医生主页
 */
@ContentView(idStr = "activity_family_doc_home")
public class FamilyDocHomeActivity extends FragmentWraperActivity2 implements RetryCallback {
    
    @IntentArgs(key = "f4")
    private String docId;

    @ViewBinding(idStr = "add_reg_doc_tv_price")
    private TextView priceView;

    @ViewBinding(idStr = "add_reg_doc_tv_vip_price")
    private TextView vipPriceView;

    @ViewBinding(idStr = "add_reg_doc_tv_pay")
    private TextView payView;

    /**
     * Request code that ties the pay activity's result back to onActivityResult.
     */
    public static final int FAMILY_DOC_PAY = 275;
    private FamilyDocHomeFragment mFragment;

    DoctorProfile docDetail;

    @Override
    protected RefreshableListFragment createFragment(Class<? extends RefreshableListFragment> cls) {
        // The passed class is ignored: the fragment is always a FamilyDocHomeFragment. It receives
        // the whole intent extras, "f4" included, as its arguments.
        mFragment = (FamilyDocHomeFragment) super.createFragment(FamilyDocHomeFragment.class);
        mFragment.setArguments(getIntent().getExtras());
        return mFragment;
    }

    /**
     * 加载医生详情
     */
    protected void loadData() {
        // onRetryClicked also calls this, so each retry shows loading again and sends a fresh
        // request. With docId "123", the path is /api/v4/doctor/123/detail.
        getLoadingFragment().showLoading();
        String url = String.format(Locale.getDefault(), "/api/v4/doctor/%s/detail", docId);
        ObjectRequest operation = new ObjectRequest(url, DoctorProfile.class, new DocDetailListener(this));
        operation.sendOperation(getScheduler());
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        if (requestCode == FAMILY_DOC_PAY && resultCode == Activity.RESULT_OK) {
            // The profile is updated locally instead of being reloaded, so the dates shown come
            // only from the "start_date" and "end_date" extras.
            docDetail.mHomeDocService.mIsPurchased = true;
            docDetail.mHomeDocService.mStartDate = data.getStringExtra("start_date");
            docDetail.mHomeDocService.mEndDate = data.getStringExtra("end_date");
            
            Toast toast = new Toast(this);
            View v = getLayoutInflater().inflate(LayoutRes.dialog_payment_finished, null);
            ((TextView) v.findViewById(IdRes.dialog_payfinish_textview_hint)).setText("购买成功");
            toast.setView(v);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            
            // Re-renders from the updated profile. This also calls setDoctorDetail on the fragment
            // again, which adds the header for the purchased state.
            refreshViews();
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.family_doc_title);
        getLoadingFragment().setCallback(this);
        loadData();
    }

    /**
     * 点击购买服务
     */
    @ClickResponder(idStr = "add_reg_doc_tv_pay")
    protected void onPayClicked(View view) {
        NV.or(this, FAMILY_DOC_PAY, FamilyDocPayActivity.class,
                "f4", docId,
                "f5", docDetail.mDoctorName);
    }

    @Override
    public void onRetryClicked() {
        loadData();
    }

    /**
     * 显示医生详情
     */
    protected void refreshViews() {
        // There are three cases. If the service is purchased, the pay bar is hidden. If the week
        // price is 0 or more, the price and VIP price are shown; for example, weekPrice 30 shows
        // ¥30. A negative week price means no service, and the no-service text with the doctor's
        // name is shown instead.
        if (docDetail.mHomeDocService.mIsPurchased) {
            findViewById(IdRes.add_reg_doc_pay).setVisibility(View.GONE);
        } else if (docDetail.mHomeDocService.mPrice.weekPrice >= 0) {
            priceView.setText("¥" + docDetail.mHomeDocService.mPrice.weekPrice);
            vipPriceView.setText(getString(StringRes.add_reg_doc_vip_price, docDetail.mHomeDocService.mPrice.weekVipPrice));
            
            findViewById(IdRes.add_reg_doc_layout_no_service).setVisibility(View.INVISIBLE);
            findViewById(IdRes.add_reg_doc_layout_ask).setVisibility(View.VISIBLE);
        } else {
            findViewById(IdRes.add_reg_doc_layout_no_service).setVisibility(View.VISIBLE);
            findViewById(IdRes.add_reg_doc_layout_ask).setVisibility(View.INVISIBLE);
            ((TextView) findViewById(IdRes.add_reg_doc_layout_no_service)).setText(docDetail.mDoctorName + "大夫未提供私人医生服务");
        }

        setTitle(String.format(Locale.getDefault(), "%s大夫私人医生包月服务", docDetail.mDoctorName));
        
        mFragment.setDoctorDetail(docDetail);
    }
}
