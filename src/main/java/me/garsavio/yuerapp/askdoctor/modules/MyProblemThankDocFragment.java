/*
 * Shows a thank-doctor panel in a container for a problem that has a doctor id, status 5, interact
 * status 1 and an assess grade that is neither "unknown" nor "bad", and removes the panel
 * otherwise. Each ProblemPageState replaces the cached problem and runs that check again.
 * onViewCreated repeats the status and grade part before wiring the thank and pay buttons, so they
 * stay unbound if the cached problem no longer qualifies. init creates the instance and registers
 * it with the bus; after that, the instance is reached only through the events it receives.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProblemThankDocFragment extends Fragment {
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private ProblemDetail mProblemDetail;
    /**
     * Set when an add is committed and cleared in onCreateView. The commit runs later, so isAdded
     * stays false until then, and this flag stops repeated qualifying events from committing a
     * second add of the same instance.
     */
    private boolean mAddPending;
    EventBus mEventBus;

    private static String getTagName() {
        return MyProblemThankDocFragment.class.getName();
    }

    public static void init(FragmentManager fragmentManager, int containerId, EventBus eventBus) {
        MyProblemThankDocFragment fragment = new MyProblemThankDocFragment();
        fragment.mFragmentManager = fragmentManager;
        fragment.mContainerId = containerId;
        fragment.mEventBus = eventBus;
        fragment.mEventBus.register(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {
        // By the time the view is created the pending add has run, so from here on isAdded alone
        // guards further adds.
        mAddPending = false;
        View view = layoutInflater.inflate(R.layout.fragment_myproblem_thank_doc, null);
        return view;
    }

    private void updateView(ProblemDetail problemDetail) {
        // A null problem or an empty doctor id removes the panel.
        if (problemDetail != null && !TextUtils.isEmpty(problemDetail.getDoctorId())) {
            // For example, status 5 with interact status 1 and any grade other than "unknown" or
            // "bad" adds the panel. Grade "bad", or any status other than 5, removes it.
            if (problemDetail.getProblemStatus() == 5 && problemDetail.getInteractStatus() == 1
                    && !problemDetail.getAssessGrade().equals("unknown")
                    && !problemDetail.getAssessGrade().equals("bad")) {
                add();
            } else {
                remove();
            }
        } else {
            remove();
        }
    }

    private void add() {
        if (!isAdded() && !mAddPending) {
            mAddPending = true;
            mFragmentManager.beginTransaction()
                    .add(mContainerId, MyProblemThankDocFragment.this, MyProblemThankDocFragment.getTagName())
                    .commitAllowingStateLoss();
        }
    }

    private void remove() {
        if (isAdded()) {
            mFragmentManager.beginTransaction().remove(MyProblemThankDocFragment.this)
                    .commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProblemPageState state) {
        mProblemDetail = state.problemDetail;
        updateView(mProblemDetail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Leaves both buttons without listeners when the cached problem fails the status or grade
        // checks. The doctor-id check from updateView is not repeated here.
        if (mProblemDetail == null || mProblemDetail.getProblemStatus() != 5
                || mProblemDetail.getInteractStatus() != 1 || mProblemDetail.getAssessGrade().equals("unknown")
                || mProblemDetail.getAssessGrade().equals("bad")) {
            return;
        }

        view.findViewById(R.id.myproblem_thank_doc_tv_thank).setOnClickListener(
                new ThankDocClickListener(this));
        view.findViewById(R.id.myproblem_thank_doc_tv_pay).setOnClickListener(
                new ThankDocNoopClickListener(this));
    }
}
