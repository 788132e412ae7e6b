/*
 * Waits for doctors to answer an emergency call whose id arrives as intent argument "z0", and
 * marks step 1. On create it starts a waiting countdown (5 minutes, or 10 seconds in DEBUG) and
 * sends the waiting_info query. scheduleNextQueryCallStatus re-posts a QueryCallStatusRunnable
 * every 10 seconds for as long as mQueryCallStatusHandler is non-null, so clearing that field
 * stops the polling. updateStatus rebuilds the list of replying doctors. A doctor can be chosen
 * only after startCallTimerIfUnstarted has swapped the waiting countdown for the single
 * EmergencyCallTimer. Give-up, back press and each resume depend on mEmergencyCall and mStatus,
 * which are filled through callbacks that receive this activity.
 */
package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioApp.GarsavioApp;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryTabActivity;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.model.EmergencyCallStatus;
import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.operations.ChooseDoctorOperation;
import me.garsavio.model.utils.CommonUtils;
import me.garsavio.GarsavioDoctor.View.StepsFragment;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Utils.ViewBinder;

@ContentView(idStr = "activity_emergency_waiting")
@LoginRequired(entry=YuerLoginActivity.class)
public class EmergencyCallWaitingActivity extends CYSupportNetworkActivity {
    
    private final static int WAITING_MS = 5 * 60 * 1000; // milliseconds
    private final static int REMAIN_CALL_MS = 60 * 60 * 1000; // milliseconds
    public static final int RESULT_GIVE_UP = 256;
    
    @ViewBinding(idStr="emergency_view_giveup")
    View mGiveupView;
    @ViewBinding(idStr="emergency_fragment_steps")
    private StepsFragment mStepsFragment;
    @ViewBinding(idStr="emergency_textview_doctor_num")
    private TextView mDoctorNumView;
    @ViewBinding(idStr="emergency_textview_counter_tips")
    TextView mCounterTipsView;
    @ViewBinding(idStr="emergency_textview_time")
    TextView mTimeView;
    @IntentArgs(key = "z0")
    String mCallId;
    @ViewBinding(idStr = "emergency_layout_doctors")
    private LinearLayout mDoctorsLayout;
    
    /**
     * Built once, on the first query, and sent again on every later query, so the URL uses mCallId
     * as it stood at that time.
     */
    BaseOperation mQueryOperation;
    /**
     * A null value means polling has stopped; stopQueryCallStatus sets it to null.
     */
    private SafeHandler mQueryCallStatusHandler;
    private CountDownTimer mWaitingTimer;
    EmergencyCallTimer mCallTimer;
    EmergencyCallInfo mEmergencyCall;
    EmergencyCallStatus mStatus;
    private int mTotalDoctors;
    AlertDialogFragment mWaitingTimeoutDialog;
    
    @Override
    public void onBackPressed(){
        // Until the call timer exists and has finished, back is handled as a give-up request.
        // After it finishes, back opens the main tab and the history tab on its phone page, then
        // closes this screen.
        if(mCallTimer == null || !mCallTimer.hasFinished()){
            this.onClickGiveup(null);
        }else{
            NV.o(this, MainTabActivity.class, "f0", 0);
            NV.o(this, ProblemHistoryTabActivity.class, "f0", 
                    ProblemHistoryTabActivity.TAB_PHONE_ASK);
            super.onBackPressed();
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        this.setTitle(StringRes.emergency_call_title);

        mStepsFragment.setCurrentStep(1);

        // On test builds, call id "0" is replaced with "20" before any request is built from it.
        if (this.getResources().getBoolean(BoolResources.on_test) && "0".equals(mCallId)) {
            mCallId = "20";
        }

        mDoctorNumView.setText(StringRes.emergency_sending);

        // Created before the first query so that scheduleNextQueryCallStatus has a handler to post
        // to.
        mQueryCallStatusHandler = new SafeHandler(this);

        this.startWaitingTimeer();

        this.queryCallStatus();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Drops any queued poll; stopQueryCallStatus then clears the field, so nothing new can be
        // scheduled after destroy.
        if (mQueryCallStatusHandler != null) {
            mQueryCallStatusHandler.removeCallbacksAndMessages(null);
        }
        this.stopQueryCallStatus();
        if (mWaitingTimer != null) {
            mWaitingTimer.cancel();
        }
        if (mCallTimer != null) {
            mCallTimer.cancel();
        }
        // Only when the call status is "n" or "a" is this activity, with the call id under "z0",
        // passed to CommonUtils.setLastExitActivity.
        if (mEmergencyCall != null
                && ("n".equals(mEmergencyCall.status)
                        || "a".equals(mEmergencyCall.status))){
            CommonUtils.setLastExitActivity(this, this, "z0", mCallId);
        }
    }
    
    @Override
    protected void onResume(){
        super.onResume();
        // Shows the timeout dialog again if it could not be shown while the activity was in the
        // background.
        if(mWaitingTimeoutDialog != null && mWaitingTimeoutDialog.hasLostShow()){
            mWaitingTimeoutDialog.show(getSupportFragmentManager(), "waiting_timeout");
        }
        StatusCallback callback = new StatusCallback(this);
        BaseOperation op = new EmergencyCallDetailOperation(mCallId, callback);
        // Call details are reloaded in a blocking request on every resume, including the first one
        // after create.
        getScheduler().sendBlockOperation(this, op, this.getString(StringRes.loading));
    }

    final void scheduleNextQueryCallStatus() {
        SafeHandler handler = mQueryCallStatusHandler;
        // Nothing is scheduled once stopQueryCallStatus has cleared the handler; this is how the
        // 10-second polling loop ends.
        if (handler != null) {
            int delay = 10000;
            handler.postDelayed(new QueryCallStatusRunnable(this), delay);
        }
    }

    final void startWaitingTimeer() {
        // Once the call timer exists, the waiting countdown is cancelled and never restarted.
        if (mCallTimer != null) {
            if (mWaitingTimer != null) {
                mWaitingTimer.cancel();
            }
            return;
        }
        int delay = 5 * 60 * 1000;

        if (GarsavioApp.DEBUG) {
            delay = 10 * 1000;
        }
        // The same timer is reused, and each start restarts the full countdown.
        if (mWaitingTimer == null) {
            mWaitingTimer = new WaitingCountDownTimer(this, delay);
        }
        mWaitingTimer.start();
    }

    protected void queryCallStatus() {
        if (mQueryOperation == null) {
            mQueryOperation = new ObjectRequest("/api/v5/emergency_call/" + mCallId + "/waiting_info", EmergencyCallStatus.class, new QueryStatusCallback(this));
        }
        getScheduler().sendOperation(mQueryOperation);
    }

    final void stopQueryCallStatus() {
        mQueryCallStatusHandler = null;
    }

    final void updateStatus(EmergencyCallStatus status){
        mStatus = status;
        // Removes every child except the first one by removing index 1 repeatedly. For example, 4
        // children give 3 removals, which leaves only the child at index 0.
        int detailChildCount = mDoctorsLayout.getChildCount();
        for(int i = 0; i < detailChildCount - 1; i++){
            mDoctorsLayout.removeViewAt(1);
        }
        
        if (status.getDoctors() != null && !status.getDoctors().isEmpty()) {
            mDoctorNumView.setText(this.getString(StringRes.emergency_has_reply,
                    status.getDoctors().size()));
            mCounterTipsView.setText(StringRes.emergency_call_in_60min);
            mCounterTipsView.setTextColor(getResources().getColor(ColorRes.text_green_4));
            mDoctorsLayout.setVisibility(View.VISIBLE);
            
            // One holder is shared by all cells; ViewBinder.bindView points it at each new view
            // before setData fills that view.
            DoctorCellHolder holder = new DoctorCellHolder();
            for(DoctorProfile doctor : status.getDoctors()){
                View view = this.getLayoutInflater().inflate(LayoutRes.cell_emergency_replied_doctor, null);
                ViewBinder.bindView(view, holder);
                holder.setData(this, doctor);
                mDoctorsLayout.addView(view);
                view.setOnClickListener(new DoctorClickListener(this, doctor));
            }
        }else{
            // With no replies, the text shows how many doctors the call was sent to, and the list
            // is hidden.
            mDoctorNumView.setText(this.getString(StringRes.emergency_sent_out, 
                    status.getDoctorNum()));
            mCounterTipsView.setText(StringRes.emergency_waiting);
            mDoctorsLayout.setVisibility(View.GONE);
        }
    }
    
    protected void onChooseDoctor(DoctorProfile doctor){
        // Choosing a doctor does nothing until the call timer has been started.
        if(mCallTimer != null){
            BaseOperation op = new ChooseDoctorOperation(mCallId, doctor.mDoctorId, 
                    new ChooseDoctorCallback(this, doctor));
            getScheduler().sendBlockOperation(this, op, this.getString(StringRes.submitting));
        }
    }

    @ClickResponder(idStr = "emergency_view_giveup")
    protected void onClickGiveup(View view) {
        // The give-up dialog cannot appear until the call details have loaded.
        if (mEmergencyCall == null) {
            return;
        }
        // The checks run in order: status "n"; then status "a" or any replied doctor; then "hc";
        // otherwise the title text is reused as the message.
        String message = null;
        if ("n".equals(mEmergencyCall.status)) {
            message = this.getString(StringRes.emergency_giveup_hint_no_doc);
        } else if ("a".equals(mEmergencyCall.status) 
                || (mStatus != null && mStatus.mDoctors != null && !mStatus.mDoctors.isEmpty())) {
            message = this.getString(StringRes.emergency_giveup_hint_has_doc);
        } else if ("hc".equals(mEmergencyCall.status)) {
            message = this
                    .getString(StringRes.emergency_giveup_hint_half_complete);
        } else {
            message = this.getString(StringRes.emergency_giveup_hint_title);
        }
        
        // The second button reads "cancel" when doctors have replied and "continue waiting" when
        // they have not.
        boolean hasDoctors = false;
        if(mStatus != null && mStatus.getDoctors() != null && !mStatus.getDoctors().isEmpty()){
            hasDoctors = true;
        }

        this.showDialog(new AlertDialogFragment().setTitle(
        this.getString(StringRes.emergency_giveup_hint_title)).setMessage(
                message).setCanCancel(false).setButtons(
                this.getString(StringRes.emergency_giveup_ok),
                hasDoctors ? this.getString(StringRes.cancel) : this.getString(StringRes.emergency_continue_waiting)).setOnButtonClickListener(
        new GiveupDialogListener(this)), "");
    }
    
    protected void sendGiveupAndFinish() {
        // Posts to the cancel endpoint with no response class, and shows a blocking progress
        // message.
        BaseOperation op = new ObjectRequest("/api/v5/emergency_call/" + mCallId + "/cancel", null, 
                new CancelCallback(this));
        getScheduler().sendBlockOperation(this, op, this.getString(StringRes.emergency_giving_up));
    }

    protected void startCallTimerIfUnstarted(long remainMillis) {
        // Relies on mWaitingTimer having been created by startWaitingTimeer in onContinueCreate.
        mWaitingTimer.cancel();
        // Only the first call creates and starts the timer; later remaining times are ignored. In
        // DEBUG the time is forced to 10 seconds.
        if(mCallTimer == null){
            if (GarsavioApp.DEBUG) {
                remainMillis = 10 * 1000; // 10s
            }
            mCallTimer = new EmergencyCallTimer(this, remainMillis);
            mCallTimer.start();
        }
    }
}
