/*
 * Shows the state of one add-registration. The detail comes either from the "add_reg_detail"
 * argument or, when that is absent, is loaded by id through AddRegDetailOperation with
 * StatusDetailCallback. renderView fills the doctor header and puts one status view in the
 * container: status "n" gets the waiting view, "r" the failed view and "a" the accepted view; any
 * other status leaves the container empty. The steps bar starts hidden, and only the waiting and
 * accepted views show it. A result of RESULT_OK reloads the detail.
 */
package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.ArrayResIds;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.View.StepsFragment;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_add_reg_status")
public class AddRegStatusActivity extends CYSupportNetworkActivity {

    @IntentArgs(key = "add_reg_id")
    private String id;

    /**
     * The status views read this field rather than renderView's argument, so it must hold the same
     * detail whenever renderView runs.
     */
    @IntentArgs(key = "add_reg_detail")
    AddRegDetail detail;

    @ViewBinding(idStr = "add_reg_iv_portrait")
    private me.garsavio.base.image.WebImageView portraitView;

    @ViewBinding(idStr = "add_reg_tv_doc_name")
    private TextView docNameView;

    @ViewBinding(idStr = "add_reg_tv_hospital")
    private TextView hospitalView;

    @ViewBinding(idStr = "add_reg_layout_status_container")
    private ViewGroup statusContainerLayout;

    private StepsFragment stepsFragment;

    /**
     * Shows the steps bar at index 2 and uses no detail fields.
     */
    private View getWaitingView() {
        stepsFragment.getView().setVisibility(View.VISIBLE);
        stepsFragment.setCurrentStep(2);
        return getLayoutInflater().inflate(LayoutRes.layout_add_reg_status_new, null);
    }

    /**
     * Shows the steps bar at index 3 and fills the service code, time and address into the
     * accepted layout; the send-code view is wired to SendCodeClickListener.
     */
    private View getAcceptView() {
        stepsFragment.getView().setVisibility(View.VISIBLE);
        stepsFragment.setCurrentStep(3);

        View view = getLayoutInflater().inflate(LayoutRes.layout_add_reg_status_accept, null);

        TextView codeView = (TextView) view.findViewById(IdRes.add_reg_tv_code);
        View expiredIcon = view.findViewById(IdRes.add_reg_iv_expired);
        TextView datetimeView = (TextView) view.findViewById(IdRes.add_reg_tv_datetime);
        TextView addressView = (TextView) view.findViewById(IdRes.add_reg_tv_address);
        View dividerView = view.findViewById(IdRes.divider2);
        TextView tipsView = (TextView) view.findViewById(IdRes.add_reg_tv_tips);
        View sendCodeView = view.findViewById(IdRes.add_reg_tv_send_code);

        codeView.setText(getString(StringRes.add_reg_code, detail.serviceCode));
        datetimeView.setText(getString(StringRes.add_reg_datetime, detail.availableTime));
        addressView.setText(getString(StringRes.add_reg_address, detail.address));
        sendCodeView.setOnClickListener(new SendCodeClickListener(this));

        // An expired entry shows the expired icon, grays the code and hides the divider, tips and
        // send-code action. The code, time and address stay visible.
        if (detail.isExpired) {
            expiredIcon.setVisibility(View.VISIBLE);

            codeView.setTextColor(getResources().getColor(ColorRes.text_gray));
            dividerView.setVisibility(View.GONE);
            tipsView.setVisibility(View.GONE);
            sendCodeView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * An empty or null reason falls back to a template naming the doctor. This view leaves the
     * steps bar hidden.
     */
    private View getFailedView() {
        View view = getLayoutInflater().inflate(LayoutRes.layout_add_reg_status_failed, null);
        TextView reasonView = (TextView) view.findViewById(IdRes.add_reg_tv_reason);
        if (TextUtils.isEmpty(detail.reason)) {
            reasonView.setText(getString(StringRes.add_reg_status_failed_tips,
                    detail.doctor.mDoctorName));
        } else {
            reasonView.setText(detail.reason);
        }

        return view;
    }

    @ClickResponder(idStr = "add_reg_tv_view_detail")
    private void onViewDetailClicked(View view) {
        // Passes the doctor's id and name under "f4"/"f5", and this detail under "add_reg_detail",
        // so that AddRegEditInfoActivity opens in its edit mode.
        NV.or(this, 0, AddRegEditInfoActivity.class, "f4", detail.doctor.mDoctorId, "f5",
                detail.doctor.mDoctorName, "add_reg_detail", detail);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        stepsFragment = (StepsFragment) getSupportFragmentManager().findFragmentById(
                IdRes.fragment_steps);
        // The step texts are set once here. The bar stays GONE unless the waiting or accepted view
        // makes it visible.
        stepsFragment.setTexts(getResources().getStringArray(ArrayResIds.add_reg_steps));
        stepsFragment.getView().setVisibility(View.GONE);

        if (detail != null) {
            renderView(detail);
        } else {
            loadDetailAndRenderView();
        }
    }

    final void renderView(AddRegDetail addRegDetail) {

        getCYSupportActionBar().setTitle(
                getString(StringRes.add_reg_pay_doc_name, addRegDetail.doctor.mDoctorName));
        portraitView.setImageURL(addRegDetail.doctor.mAvatar, this);
        docNameView.setText(getString(StringRes.add_reg_pay_doc_name, addRegDetail.doctor.mDoctorName));
        hospitalView.setText(addRegDetail.doctor.mHospital);

        // Clearing first means a re-render after a reload replaces the old status view instead of
        // stacking a second one.
        statusContainerLayout.removeAllViews();
        if ("n".equals(addRegDetail.status)) {
            statusContainerLayout.addView(getWaitingView());
        } else if ("r".equals(addRegDetail.status)) {
            statusContainerLayout.addView(getFailedView());
        } else if ("a".equals(addRegDetail.status)) {
            statusContainerLayout.addView(getAcceptView());
        }
    }

    /**
     * Requests the detail by id; both the create path without an argument and onActivityResult use
     * it.
     */
    private void loadDetailAndRenderView() {
        StatusDetailCallback callback = new StatusDetailCallback(this, this);
        AddRegDetailOperation operation = new AddRegDetailOperation(id, callback);
        operation.sendOperation(getScheduler());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. Any request code that comes back with RESULT_OK triggers a
        // reload.
        if (resultCode == Activity.RESULT_OK) {
            loadDetailAndRenderView();
        }
    }
}
