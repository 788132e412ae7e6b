/*
 * Collects the phone number and clinic for a new emergency call and submits it. On create it shows
 * a one-time guide, marks step 0, asks the server for online-doctor counts, and shows a cached
 * price (15 on first run) while asyncUpdatePrice sends a payment request. Network replies arrive
 * through callback objects built with this activity, such as UpdatePriceCallback,
 * QueryOnlineDoctorsCallback and CreateCallCallback. Submitting checks the phone, then the clinic,
 * then the online count for that clinic. It either creates the call at once or first asks the user
 * to confirm.
 */
package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.yuerapp.askdoctor.ClinicListDialogFragment;
import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.model.OnlineDoctorCounts;
import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.operations.CreateEmergencyCallOperation;
import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.operations.GetOnlineDoctorsOperation;
import me.garsavio.GarsavioDoctor.Modules.Payment.Goods.EmergencyCallGoods;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentOperation;
import me.garsavio.GarsavioDoctor.View.StepsFragment;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.account.User;
import me.garsavio.cyauth.util.Validator;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

/**
 * First step of the emergency call flow (step 0). Login is required; without it the user is sent
 * to the login screen.
 */
@ContentView(idStr = "activity_emergency_publish")
@LoginRequired(entry=YuerLoginActivity.class)
public class EmergencyCallPublishActivity extends CYSupportNetworkActivity{
    
    @ViewBinding(idStr="emergency_textview_doctors")
    private TextView mDoctorsView;
    @ViewBinding(idStr="emergency_fragment_steps")
    private StepsFragment mStepsFragment;
    @ViewBinding(idStr="emergency_edit_phone")
    EditText mPhoneEdit;
    @ViewBinding(idStr="emergency_tv_clinic")
    TextView mClinicView;
    @ViewBinding(idStr="emergency_tv_price")
    TextView mPriceView;
    
    /**
     * -1 means no clinic chosen yet. onSubmit rejects any negative value, and updateDoctors shows
     * the total across all clinics while it is -1.
     */
    int mClinicId = -1;
    /**
     * Stays null until the online-doctor query answers. onSubmit treats null like zero doctors
     * online, and updateDoctors hides the count.
     */
    OnlineDoctorCounts mOnlineDoctors;
    
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        
        this.setTitle(StringRes.emergency_call_title);
        
        this.checkToShowGuide();
        
        mStepsFragment.setCurrentStep(0);
        
        this.queryOnlineDoctors();
        
        this.getCYSupportActionBar().showNaviBtn(true);
        this.getCYSupportActionBar().setNaviBtnWithBackground(DrawableRes.button_bkg_green_40, 
                this.getString(StringRes.help), new HelpClickListener(this));
        
        // The order matters: the username of an account with type 0 fills the field first, and a
        // number saved by an earlier submit then overwrites it if it is non-empty.
        if(User.getUser(this).getAccountType() == 0){
            String phone = User.getUser(this).getUsername();
            mPhoneEdit.setText(phone);
        }
        String lastNumber = PreferenceUtils.get(this, "emergency_call_phone", "");
        if(!TextUtils.isEmpty(lastNumber)){
            mPhoneEdit.setText(lastNumber);
        }
        
        // Shows the last cached price, or 15 when none is cached, so the label is filled before
        // the payment request started below answers.
        mPriceView.setText(getString(StringRes.emergency_call_price, 
                PreferenceUtils.get(this, "emergency_call_price", 15)));
        
        asyncUpdatePrice();
    }
    
    public void asyncUpdatePrice() {
        // The goods object is built with an empty string only to supply the goods type and JSON
        // info for the price request.
        final EmergencyCallGoods goods = new EmergencyCallGoods("");

        PaymentOperation op = new PaymentOperation(goods.getGoodsType(),
                goods.getGoodsJSONInfo(),
                new UpdatePriceCallback(this));
        getScheduler().sendOperation(op);
    }
    
    protected void createEmergencyCall(){
        CreateCallCallback callback = new CreateCallCallback(this);
        BaseOperation op = new CreateEmergencyCallOperation(
                mPhoneEdit.getText().toString(),mClinicId, callback);
        // Sent as a blocking operation with a progress message, using the current phone text and
        // mClinicId.
        getScheduler().sendBlockOperation(this, op, "正在提交问题");
    }
    
    @ClickResponder(idStr="emergency_button_submit")
    protected void onSubmit(View view){
        if(!Validator.isCellphoneValid(mPhoneEdit.getText().toString())){
            this.showToast(StringRes.register_username_err);
            return;
        }
        // The number is saved as soon as it passes validation, before the clinic check, so a
        // submit rejected for a missing clinic still remembers it.
        PreferenceUtils.set(this, "emergency_call_phone", mPhoneEdit.getText().toString());
        // clinics
        if(mClinicId < 0){
            this.showToast(StringRes.start_ask_clinic_hint);
            return;
        }
        
        // current doctors
        if(mOnlineDoctors == null || mOnlineDoctors.getOnlineDoctor(mClinicId) <= 0){
            String message = "您选择的" + mClinicView.getText() + "当前可能没有医生在线，" +
                    "确定要发起快捷电话么？";
            this.showDialog(new AlertDialogFragment()
                    .setMessage(message)
                    .setButtons(this.getString(StringRes.ok), 
                            this.getString(StringRes.cancel))
                    .setOnButtonClickListener(new CreateCallConfirmListener(this)), "");
        }else{
            this.createEmergencyCall();
        }
    }
    
    private void checkToShowGuide(){
        // The flag is set right after the guide dialog is shown, so the guide appears at most once
        // per stored preference set.
        if(!PreferenceUtils.get(this, "emergency_call_guide_showed", false)){
            this.showDialog(new EmergencyCallGuideFragment(), "");
            PreferenceUtils.set(this, "emergency_call_guide_showed", true);
        }
    }
    
    protected void queryOnlineDoctors(){
        QueryOnlineDoctorsCallback callback = new QueryOnlineDoctorsCallback(this);
        BaseOperation op = new GetOnlineDoctorsOperation(callback);
        getScheduler().sendOperation(op);
    }
    
    protected void updateDoctors(){
        if(mOnlineDoctors != null){
            mDoctorsView.setVisibility(View.VISIBLE);
            // For example, with no clinic chosen (-1) the total is shown; after choosing clinic 5,
            // only getOnlineDoctor(5) is shown.
            int count = (mClinicId == -1) 
                    ? mOnlineDoctors.getTotalNumbers() : mOnlineDoctors.getOnlineDoctor(mClinicId);
            mDoctorsView.setText(count + "位医生在线");
        }else{
            mDoctorsView.setVisibility(View.GONE);
        }
    }
    
    @ClickResponder(idStr="emergency_button_clinic")
    protected void onClickChooseClinic(View view){
        ClinicListDialogFragment dialog = new ClinicListDialogFragment();
        // The choice reaches this activity through ChooseClinicCallback.
        dialog.setChooseClinicListener(new ChooseClinicCallback(this));
        this.showDialog(dialog, "");
    }
}
