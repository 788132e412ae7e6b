/*
 * Shows a "more" options panel in a container while the More input mode is checked, and removes it
 * on any other input state or on a SignalEvent. Problem state arriving as ProblemPageState is
 * cached, and once the view exists it decides whether the refund and thank-doctor options appear
 * and where the ask-more option sits. A click posts a ProblemActionEvent with the matching action
 * type and then a SignalEvent, which this fragment also receives, so the panel closes. init must
 * run first, because it creates the instance and registers it with the bus, and the panel is added
 * only when an InputState event arrives.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.yuerapp.askdoctor.event.SignalEvent;
import me.garsavio.yuerapp.askdoctor.event.InputMode;
import me.garsavio.yuerapp.askdoctor.event.InputState;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProblemMoreFragment extends Fragment {
    private EventBus mEventBus;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private ProblemDetail mProblemDetail;
    private boolean mHasDoctoryReply;

    private static String getTagName() {
        return MyProblemVoiceFragment.class.getName();
    }
    /**
     * The instance is not returned, so it is reached only through events delivered by the given
     * bus.
     */
    public static void init(FragmentManager fragmentManager, int containerId, EventBus eventBus) {
        MyProblemMoreFragment fragment = new MyProblemMoreFragment();
        fragment.mFragmentManager = fragmentManager;
        fragment.mContainerId = containerId;
        fragment.mEventBus = eventBus;
        fragment.mEventBus.register(fragment);
    }

    @ClickResponder(idStr = {"input_bottom_bar_tv_analysis", "input_bottom_bar_tv_thank_doc",
            "input_bottom_bar_tv_share", "input_bottom_bar_tv_refund", "input_bottom_bar_tv_askmore"})
    public void onBtnClick(View view) {
        // Stays 0 when the view matches none of the five ids, and that 0 is still posted.
        int actionType = 0;
        if (view.getId() == R.id.input_bottom_bar_tv_analysis) {
            actionType = ActionType.Analysis;
        } else if (view.getId() == R.id.input_bottom_bar_tv_thank_doc) {
            actionType = ActionType.ThankDoctor;
        } else if (view.getId() == R.id.input_bottom_bar_tv_share) {
            actionType = ActionType.Share;
        } else if (view.getId() == R.id.input_bottom_bar_tv_refund) {
            actionType = ActionType.Refund;
        } else if (view.getId() == R.id.input_bottom_bar_tv_askmore) {
            actionType = ActionType.AskMore;
        }

        // Posted before the SignalEvent, so the chosen action goes out ahead of the request that
        // removes the panel.
        mEventBus.post(new ProblemActionEvent(actionType));

        // close myself after user click one of the items
        mEventBus.post(new SignalEvent());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {
        // Inflated with no parent, so the root view gets none of the layout params from the XML.
        View view = layoutInflater.inflate(R.layout.input_bottom_bar_more_layout, null);
        // Binds through the processor generated for this class, which attaches a click listener to
        // each option the layout contains.
        V4FragmentProcessor.class.cast(ProcessorLoader.adaptProcessor(getClass())).bindViews(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProblemPageState event) {
        // Cached for onViewCreated, which uses mProblemDetail without a null check, so a
        // ProblemPageState must arrive before the panel is first shown.
        mProblemDetail = event.problemDetail;
        mHasDoctoryReply = event.hasDoctorReply;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InputState state) {
        // The panel is added only when More is the checked mode. Any other mode, or More
        // unchecked, removes it if it is present.
        if (state.type == InputMode.More && state.isChecked) {
            if (!isAdded()) {
                // commitAllowingStateLoss lets the transaction go ahead even after the activity
                // has saved its state.
                mFragmentManager.beginTransaction().add(mContainerId, this, MyProblemMoreFragment.getTagName())
                        .commitAllowingStateLoss();
            }
        } else {
            if (isAdded()) {
                mFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignalEvent event) {
        if (isAdded()) {
            mFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Counts the items in the first row. It starts at 2 and goes up by one for refund and by
        // one for thank-doctor when each is shown, so it ends at 2, 3 or 4.
        int order = 2;

        View refundBtn = view.findViewById(R.id.input_bottom_bar_tv_refund);
        // Refund is offered only for a problem sent to a doctor that has no doctor reply, is not
        // yet refunded and has a price above 0. A price of 0 hides it.
        if (mProblemDetail.isToDoc() && !mHasDoctoryReply && !mProblemDetail.isRefund()
                && mProblemDetail.getPrice() > 0) {
            refundBtn.setVisibility(View.VISIBLE);
            order = order + 1;
        } else {
            refundBtn.setVisibility(View.GONE);
        }

        View thankBtn = view.findViewById(R.id.input_bottom_bar_tv_thank_doc);
        // Thank-doctor needs a doctor reply and a grade other than "bad". When the grade is
        // "unknown", the interact status must also be 0. For example, grade "unknown" with
        // interact status 1 hides the button.
        if (mHasDoctoryReply && !mProblemDetail.getAssessGrade().equals("bad")
                && (mProblemDetail.getInteractStatus() == 0 || !mProblemDetail.getAssessGrade()
                        .equals("unknown"))) {
            thankBtn.setVisibility(View.VISIBLE);
            order = order + 1;
        } else {
            thankBtn.setVisibility(View.GONE);
        }

        View askBtn = view.findViewById(R.id.input_bottom_bar_tv_askmore);

        LinearLayout firstLayer = (LinearLayout) view.findViewById(R.id.input_bottom_bar_ll_first);
        LinearLayout secondLayer = (LinearLayout) view.findViewById(R.id.input_bottom_bar_ll_second);

        if (firstLayer.indexOfChild(askBtn) >= 0 && order > 4) {
            firstLayer.removeView(askBtn);
            secondLayer.addView(askBtn, 0);
        } else if (order < 4) {
            secondLayer.removeView(askBtn);
            firstLayer.addView(askBtn);

            // Pads the first row with invisible views of weight 1 and zero size. With order 2, the
            // loop runs for ii = 3 and adds one filler. With order 3, it adds none.
            for (int ii = order + 1; ii < 4; ii++) {
                View fillView = new View(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,0);
                params.weight = 1;
                fillView.setLayoutParams(params);
                fillView.setVisibility(View.INVISIBLE);
                firstLayer.addView(fillView);
            }
        }

    }
}
