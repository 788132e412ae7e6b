/*
 * Shows a close-timer badge on the problem detail page, driven by ProblemPageState events. init
 * creates an instance, records the container id and view, and registers the instance on the event
 * bus. Each state event stores the problem detail and close info, then calls updateView.
 * updateView inflates the badge into the container when close info appears and removes it when the
 * info goes away. It refreshes the text and colours the badge gray for close type 1 and red for
 * any other type. A tap on the badge alternates between the clock icon and the close-info text.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.yuerapp.askdoctor.ProblemDetailActivity361;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ProblemCloseTimerView {
    private View mClockView;
    private String mCloseInfo;
    private ViewGroup mContainer;
    private int mContainerId;
    private ProblemDetail mProblemDetail;
    private ViewGroup mTimerLayout;
    private TextView mTipsView;
    /**
     * Equals 24 × 60 × 60 × 1000 milliseconds.
     */
    private final long MILLS_OF_ONE_DAY = 86400000;
    /**
     * Both flags are copied from each ProblemPageState event.
     */
    private boolean mIsVideoProblem = false;
    private boolean mIsFromVideoHistory = false;

    public ProblemCloseTimerView() {
    }

    /**
     * Looks the container up again through the activity and inflates the timer layout into it.
     * This requires the layout to contain the timer, clock and tips ids.
     */
    private void addViewToContainer(ProblemDetailActivity361 problemDetailActivity361) {
        ViewGroup container = (ViewGroup) problemDetailActivity361.findViewById(this.mContainerId);
        View.inflate(problemDetailActivity361, R.layout.layout_myproblem_timer, container);
        this.mTimerLayout = (ViewGroup) container.findViewById(R.id.myproblem_layout_timer);
        // The listener calls back into onTimerClick, which depends on mClockView and mTipsView
        // being set on the next lines.
        this.mTimerLayout.setOnClickListener(new CloseTimerClickListener(this));
        this.mClockView = this.mTimerLayout.findViewById(R.id.myproblem_iv_clock);
        this.mTipsView = (TextView) this.mTimerLayout.findViewById(R.id.myproblem_tv_tips);
        this.mTipsView.setText(this.mCloseInfo);
    }

    public static void init(MineProblemDetailActivity mineProblemDetailActivity, int i, EventBus eventBus) {
        ProblemCloseTimerView problemCloseTimerView = new ProblemCloseTimerView();
        problemCloseTimerView.mContainerId = i;
        problemCloseTimerView.mContainer = (ViewGroup) mineProblemDetailActivity.findViewById(i);
        // Registration on the bus is what keeps this instance reachable. Events must arrive after
        // this call for the badge to appear.
        eventBus.register(problemCloseTimerView);
    }

    // toggles between the clock icon and the close-info text
    final void onTimerClick() {
        // A missing tag counts as true, so the first click shows the clock and hides the text.
        Boolean bool = (Boolean) this.mTimerLayout.getTag();
        if (bool == null) {
            bool = true;
        }
        // Traced over two taps: with no tag, the first tap stores false. The second tap reads
        // false, stores true, hides the clock and shows the text again.
        this.mTimerLayout.setTag(Boolean.valueOf(!bool.booleanValue()));
        this.mClockView.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
        this.mTipsView.setVisibility(bool.booleanValue() ? View.GONE : View.VISIBLE);
        // Reapplies the latest close info in case it changed while the text was hidden.
        this.mTipsView.setText(this.mCloseInfo);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no close info, which removes the badge.
     */
    private void updateView(ProblemDetailActivity361 problemDetailActivity361) {
        // Counts as attached only if the layout has been inflated and still has a parent; a
        // removed layout can be inflated again later.
        boolean attached = (this.mTimerLayout == null || this.mTimerLayout.getParent() == null) ? false : true;
        boolean hasCloseInfo = !TextUtils.isEmpty(this.mCloseInfo);
        // Only changes in close info add or remove the badge; an unchanged state leaves the view
        // tree as it is.
        if (hasCloseInfo && !attached) {
            addViewToContainer(problemDetailActivity361);
        } else if (!hasCloseInfo && attached) {
            // Removal goes through mContainer, the view found in init, while adding finds the
            // container afresh through the activity.
            this.mContainer.removeView(this.mTimerLayout);
        }
        if (this.mTipsView != null) {
            this.mTipsView.setText(this.mCloseInfo);
        }
        // The colour is set only while the badge is attached, from the problem detail of the
        // current event.
        if (this.mTimerLayout != null && this.mTimerLayout.getParent() != null) {
            if (this.mProblemDetail.getCloseType() == 1) {
                this.mTimerLayout.setBackgroundResource(R.drawable.myproblem_timer_bg_gray);
            } else {
                this.mTimerLayout.setBackgroundResource(R.drawable.myproblem_timer_bg_red);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(ProblemPageState problemPageState) {
        this.mProblemDetail = problemPageState.problemDetail;
        // Close info is read from the new detail before updateView, which depends on it to decide
        // whether the badge is shown.
        this.mCloseInfo = this.mProblemDetail.getCloseInfo();
        this.mIsVideoProblem = problemPageState.isVideoProblem;
        this.mIsFromVideoHistory = problemPageState.isFromVideoHistory;
        updateView(problemPageState.activity);
    }
}
