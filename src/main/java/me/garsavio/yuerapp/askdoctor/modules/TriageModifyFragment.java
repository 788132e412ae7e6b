/*
 * Manages a triage panel that shows the problem's clinic name with a confirm action and a modify
 * action. The first ProblemPageState on the bus saves flags into static fields, unregisters this
 * instance and, when needShow allows, adds the panel under the header container. On start, a
 * problem with status 1 starts the countdown timer only once, while status 11 opens a clinic list
 * dialog. A clinic change is sent as a blocking ChangeClinicRequest through the activity's
 * scheduler. Dismissing posts the follow-up events that the comment in dismiss describes.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.yuerapp.askdoctor.ChangeClinicRequest;
import me.garsavio.yuerapp.askdoctor.ClinicListDialogFragment;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.yuerapp.askdoctor.event.MarkerEvent;
import me.garsavio.yuerapp.askdoctor.event.LoadRequest;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TriageModifyFragment extends DialogFragment {
    ProblemDetail mProblemDetail;
    /**
     * isOnPause records a pause so that onResume can close the panel. isClinicChanged is read by
     * dismiss to decide whether MarkerEvent is posted.
     */
    boolean isOnPause, isClinicChanged = false;
    TextView mClinicNameView;
    TextView mSecondView;
    private int mHeaderResId; // container id the triage tips are added to
    private EventBus mEventBus;
    /**
     * Makes the timer start only on the first onStart, so coming back to the foreground does not
     * restart it.
     */
    private boolean isFirstTiming = true;

    CountDownTimer mTimer = new TriageCountdownTimer(this);

    /**
     * These flags are static, so the values from the latest ProblemPageState are shared by all
     * instances and are read by the static needShow.
     */
    private static boolean mIsVideoProblem = false;
    private static boolean mIsPhoneAsk = false;
    private static boolean mIsFromVideoHistory = false;
    private static boolean mIsAddComment = false;

    public static String getTagName() {
        return TriageModifyFragment.class.getName();
    }

    public static void init(int headerId, EventBus eventBus) {
        TriageModifyFragment fragment = new TriageModifyFragment();
        fragment.mHeaderResId = headerId;
        fragment.mEventBus = eventBus;
        eventBus.register(fragment);
    }

    /**
     * problemDetail and its doctor name must be non-null. For example, a problem not sent to a
     * doctor, with status 11, none of the phone or video flags set and an empty doctor name, shows
     * the panel; the same problem with a doctor name does not.
     */
    public static boolean needShow(ProblemDetail problemDetail, boolean isNewCreated,
            boolean isFirstFetched) {
        if (problemDetail.isToDoc()) { // 过滤找医生续问
            return false;
        }

        boolean showBecauseTriage = problemDetail.getProblemStatus() == 11;
        // Covers a newly created problem on its first fetch, whatever its status.
        boolean showBecauseLookForDoctor = !problemDetail.isToDoc() && isNewCreated && isFirstFetched;
        boolean needShow = showBecauseTriage || showBecauseLookForDoctor;
        needShow = needShow && !mIsPhoneAsk && !mIsVideoProblem && !mIsFromVideoHistory;

        // check for later append questions after triage
        needShow = needShow && problemDetail.getDoctorName().length() <= 0;

        return needShow;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle bundle) {
        ViewGroup view = (ViewGroup) layoutInflater.inflate(R.layout.layout_triage_tips, null);

        mClinicNameView = (TextView) view.findViewById(R.id.triage_tv_clinic_name);
        // mProblemDetail is set by updateView before the add, so it is present when the view is
        // created.
        mClinicNameView.setText(mProblemDetail.getClinicName());

        // For example, on a display narrower than 720 px, a clinic name of 5 or more characters
        // shrinks the tips text to 13 and the name to 15.
        final int SCREEN_WIDTH_THRESHOLD = 720;
        final int CLINIC_NAME_LEN_THRESHOLD = 5;

        if (getActivity().getWindowManager().getDefaultDisplay().getWidth() < SCREEN_WIDTH_THRESHOLD) {
            if (mClinicNameView.getText().toString().length() >= CLINIC_NAME_LEN_THRESHOLD) {
                ((TextView) view.findViewById(R.id.triage_tv_tips)).setTextSize(13);
                mClinicNameView.setTextSize(15);
            }
        }
        mSecondView = (TextView) view.findViewById(R.id.triage_tv_second);
        view.findViewById(R.id.triage_layout_confirm).setOnClickListener(
                new TriageCancelClickListener(this));
        view.findViewById(R.id.triage_layout_modify).setOnClickListener(new ChangeClinicClickListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // register the EventBus
        EventBus.getDefault().register(this);

        // Status 1 starts the countdown. Status 11 asks for a clinic choice right away, and any
        // other status does neither.
        if (mProblemDetail.getProblemStatus() == 1) {
            if (isFirstTiming) {
                mTimer.start();
                isFirstTiming = false;
            }
        } else if (mProblemDetail.getProblemStatus() == 11) {
            showClinicListDialog();
        }
    }

    @Override
    public void onStop() {
        // unregister the EventBus
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProblemPageState state) {
        // Unregistering at once means only the first ProblemPageState on this bus is handled. The
        // default-bus registration in onStart is separate.
        mEventBus.unregister(this);

        mIsPhoneAsk = state.isPhoneAsk;
        mIsVideoProblem = state.isVideoProblem;
        mIsFromVideoHistory = state.isFromVideoHistory;
        mIsAddComment = state.isAddComment;

        if (needShow(state.problemDetail, state.isNewCreated, state.isFirstFetched)) {
            updateView(state.activity.getSupportFragmentManager(), state.problemDetail);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so it cannot fire after the fragment is destroyed.
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOnPause) {
            // If the seconds text reads "0" on return from a pause, the panel closes. Either way
            // the pause flag is cleared.
            if ("0".equals(mSecondView.getText().toString())) {
                isOnPause = false;
                dismiss();
            } else {
                isOnPause = false;
            }
        }
    }

    /**
     * The host activity must be a MineProblemDetailActivity for the cast to succeed. The request
     * runs as a blocking operation with the submitting message, and ChangeClinicCallback gets the
     * result along with the new clinic name.
     */
    final void sendChangeClinicRequest(String newClinic, int serialNo) {
        ChangeClinicCallback callback = new ChangeClinicCallback(this,
                getActivity(), newClinic);
        ChangeClinicRequest request = new ChangeClinicRequest(mProblemDetail.getProblemId(), newClinic, serialNo, callback);
        MineProblemDetailActivity activity = MineProblemDetailActivity.class.cast(getActivity());
        activity.getScheduler().sendBlockOperation(activity, request, activity.getString(R.string.submitting));
    }

    final void showClinicListDialog() {
        // Returns early when a clinic list dialog is already registered under its tag, so repeated
        // onStart calls do not stack dialogs.
        Fragment fragment = this.getFragmentManager().findFragmentByTag(
                ClinicListDialogFragment.class.getName());
        if (fragment != null) {
            return;
        }

        ClinicListDialogFragment clinicFragment = new ClinicListDialogFragment();
        clinicFragment
                .setChooseClinicListener(new TriageClinicClickListener(this));
        clinicFragment.setOnCancelListener(new ChangeClinicCancelListener(this));
        clinicFragment.setNeedConfirm(true);
        clinicFragment.setTitle("修改提问科室");
        clinicFragment.show(this.getFragmentManager(),
                ClinicListDialogFragment.class.getName());

        // The dialog may not exist yet right after show, so it is null-checked. The flag set on
        // the fragment covers the dialog once it is created.
        clinicFragment.setCancelable(false);
        if (clinicFragment.getDialog() != null) {
            clinicFragment.getDialog().setCancelable(false);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // MarkerEvent is posted only when the clinic was not changed. LoadRequest is posted on
        // every dismiss.
        if (!isClinicChanged) {
            mEventBus.post(new MarkerEvent());
        }
        mEventBus.post(new LoadRequest(false, true));
    }

    private void updateView(FragmentManager fragmentManager,
            ProblemDetail problemDetail) {
        // The problem is stored and the panel added only when it is not already added, so a later
        // state cannot replace the problem of a panel on screen.
        if (!isAdded()) {
            mProblemDetail = problemDetail;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(mHeaderResId, TriageModifyFragment.this,
                    TriageModifyFragment.getTagName());
            ft.commitAllowingStateLoss();
        }
    }
}
