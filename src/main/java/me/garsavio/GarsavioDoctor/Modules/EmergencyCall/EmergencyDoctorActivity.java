/*
 * Shows the doctor chosen for an emergency call, using the name, title, hospital, specialty and
 * portrait passed as intent arguments, and marks step 2. On create it records the start time and
 * starts a RemainTimer from mRemainMS. Each resume reloads the call details through
 * DetailStatusCallback. gotoAssess swaps the state layout for the assess button and moves to step
 * 3; that button opens EmergencyCallAssessActivity with the call id under "z0". Another view dials
 * the service phone number taken from a string resource.
 */
package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.View.StepsFragment;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_emergency_selected_doctor")
public class EmergencyDoctorActivity extends CYSupportNetworkActivity {
    
    /**
     * The value is in seconds (60 × 60 = 3600), the same unit as mStartTime.
     */
    private final static long MAX_WAITING_TIME = 60 * 60; // 60 minutes
    
    @IntentArgs(key="f4")
    private String mDoctorId;
    @IntentArgs(key = "f5")
    private String mDoctorName;
    @IntentArgs(key = "g8")
    private String mDoctorImage;
    @IntentArgs(key = "d5")
    private String mDoctorTitle;
    @IntentArgs(key = "j3")
    private String mHospital;
    @IntentArgs(key = "g14")
    private String mGoodat;
    @IntentArgs(key = "z0")
    String mCallId;
    /**
     * The remaining call time in milliseconds, supplied by the launching screen and handed to
     * RemainTimer.
     */
    @IntentArgs(key = "h13")
    private long mRemainMS;
    
    @ViewBinding(idStr = "emergency_doctor_imageview_portrait")
    private me.garsavio.base.image.WebImageView mPortraitView;
    @ViewBinding(idStr = "emergency_doctor_textview_name")
    private TextView mNameView;
    @ViewBinding(idStr = "emergency_doctor_textview_title")
    private TextView mTitleView;
    @ViewBinding(idStr = "emergency_doctor_textview_hospital")
    private TextView mHospitalView;
    @ViewBinding(idStr = "emergency_doctor_textview_goodat")
    private TextView mGoodAtView;
    @ViewBinding(idStr = "steps_fragment")
    private StepsFragment mStepsFragment;
    @ViewBinding(idStr = "emergency_doctor_textview_phone")
    TextView mPhoneView;
    @ViewBinding(idStr = "emergency_doctor_textview_time")
    TextView mTimeView;
    @ViewBinding(idStr = "emergency_doctor_view_timeout")
    View mTimeoutView;
    @ViewBinding(idStr = "emergency_doctor_layout_waiting")
    View mWaitingView;
    
    private long mStartTime;
    private SafeHandler mSafeHandler;
    private boolean mPhoneStarted = false;
    private boolean mPhoneFinished = false;
    

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(StringRes.emergency_call_title);
        
        // The default portrait is set before the URL, so it shows while the image loads or if the
        // load fails.
        mPortraitView.setDefaultResourceId(DrawableRes.default_doc_portrait);
        mPortraitView.setImageURL(mDoctorImage, this);
        mNameView.setText(mDoctorName);
        mTitleView.setText(mDoctorTitle);
        mHospitalView.setText(mHospital);
        mGoodAtView.setText(mGoodat);
        
        mStepsFragment.setCurrentStep(2);
        
        mPhoneView.setText("");
        
        mSafeHandler = new SafeHandler(this);
        // Stored in whole seconds since the epoch: the current milliseconds divided by 1000.
        mStartTime = System.currentTimeMillis()/1000;
        
        this.startCallTimer();
    }
    
    @Override
    protected void onResume(){
        super.onResume();
        DetailStatusCallback callback = new DetailStatusCallback(this);
        BaseOperation op = new EmergencyCallDetailOperation(mCallId, callback);
        getScheduler().sendBlockOperation(this, op, this.getString(StringRes.loading));
    }
    
    protected void startCallTimer(){
        // A new RemainTimer is started from mRemainMS each time this runs; it is not kept in a
        // field.
        RemainTimer timer = new RemainTimer(this, mRemainMS);
        timer.start();
    }
    
    protected void gotoAssess(){
        // Hides the waiting state and shows the assess button, so the page switches to the rating
        // step.
        this.findViewById(IdRes.emergency_doctor_layout_state).setVisibility(View.GONE);
        this.findViewById(IdRes.emergency_doctor_button_assess).setVisibility(View.VISIBLE);
        mStepsFragment.setCurrentStep(3);
    }
    
    @ClickResponder(idStr = "emergency_doctor_button_assess")
    protected void onClickAssessDoctor(View view){
        NV.o(this, EmergencyCallAssessActivity.class, "z0", mCallId);
    }
    
    @ClickResponder(idStr="emergency_doctor_textview_call")
    protected void onClickCallPhone(View view){
        // Dials the fixed service number from the string resource, not a number belonging to the
        // doctor.
        MarketUtils.makeCall(this, this.getString(StringRes.emergency_service_phone));
    }
}
