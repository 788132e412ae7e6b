/*
 * Hosts the voice recording panel. Its views are bound through the generated processor when the
 * view is created, and the record button reports to a VoiceRecordCallback that holds this
 * fragment. updateVoiceVolumeView puts a volume on three right-hand rating bars and its complement
 * on three left-hand ones. The record button gets an indicator container from the activity once
 * the activity exists, that container is emptied when the view is destroyed, and pausing cancels
 * any recording. init must run first, since it supplies the fragment manager, the container and
 * indicator ids, and the bus registration.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.askdoctor.RecordButton;
import me.garsavio.yuerapp.askdoctor.event.SignalEvent;
import me.garsavio.yuerapp.askdoctor.event.InputMode;
import me.garsavio.yuerapp.askdoctor.event.InputState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Voice input panel. It is shown while Voice mode is checked and hidden on any other input state
 * or on SignalEvent.
 */
public class MyProblemVoiceFragment extends Fragment {
    private FragmentManager mFragmentManager;
    private int mContainerId;
    /**
     * Id of a ViewGroup in the hosting activity, outside this fragment's layout, that is handed to
     * the record button as its indicator.
     */
    private int mIndicatorId;
    EventBus mEventBus;

    @ViewBinding(idStr = "input_bottom_bar_layout_voice")
    protected RelativeLayout mVoiceLayout;
    @ViewBinding(idStr = "input_bottom_bar_layout_volume_left")
    protected View mLeftVolumeLayout;
    @ViewBinding(idStr = "input_bottom_bar_layout_volume_right")
    protected View mRightVolumeLayout;
    @ViewBinding(idStr = "input_bottom_bar_button_record")
    protected RecordButton mRecordButton;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_right1")
    protected RatingBar mRightBar1;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_right2")
    protected RatingBar mRightBar2;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_right3")
    protected RatingBar mRightBar3;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_left1")
    protected RatingBar mLeftBar1;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_left2")
    protected RatingBar mLeftBar2;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_left3")
    protected RatingBar mLeftBar3;

    private static String getTagName() {
        return MyProblemVoiceFragment.class.getName();
    }

    /**
     * Right bars show the volume and left bars show getVolumeLevel() minus the volume. For
     * example, if getVolumeLevel() returns 5 and the volume is 2, the right bars show 2 and the
     * left bars show 3.
     */
    final void updateVoiceVolumeView(int volume) {
        mRightBar1.setRating(volume);
        mRightBar2.setRating(volume);
        mRightBar3.setRating(volume);

        mLeftBar1.setRating(mRecordButton.getVolumeLevel() - volume);
        mLeftBar2.setRating(mRecordButton.getVolumeLevel() - volume);
        mLeftBar3.setRating(mRecordButton.getVolumeLevel() - volume);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound mRecordButton. The indicator is looked up in the
        // activity because it lies outside this fragment's view.
        mRecordButton.setIndicator((ViewGroup)getActivity().findViewById(mIndicatorId));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.input_bottom_bar_voice_layout, null);
        // Set here because inflating with a null parent leaves the root without layout params. The
        // panel fills the container's width and wraps its height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        V4FragmentProcessor.class.cast(ProcessorLoader.adaptProcessor(getClass())).bindViews(this, view);
        // Must follow bindViews, which is what assigns mRecordButton.
        mRecordButton.setRecordListener(new VoiceRecordCallback(this, (byte) 0));

        return view;
    }

    /**
     * The instance is not returned, so it is reached only through events delivered by the given
     * bus.
     */
    public static void init(final FragmentManager fragmentManager, int containerId, int indicatorId, final EventBus eventBus) {
        MyProblemVoiceFragment fragment = new MyProblemVoiceFragment();
        fragment.mFragmentManager = fragmentManager;
        fragment.mContainerId = containerId;
        fragment.mIndicatorId = indicatorId;
        fragment.mEventBus = eventBus;
        fragment.mEventBus.register(fragment);
    }

    private void show() {
        if (!isAdded()) {
            mFragmentManager.beginTransaction().add(mContainerId, MyProblemVoiceFragment.this, MyProblemVoiceFragment.getTagName())
                    .commitAllowingStateLoss();
        }
    }

    private void hide() {
        if (isAdded()) {
            mFragmentManager.beginTransaction().remove(MyProblemVoiceFragment.this)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        final ViewGroup indicator = (ViewGroup)getActivity().findViewById(mIndicatorId);
        // Empties the activity's indicator container when this panel's view goes away, because
        // that container outlives the view.
        indicator.removeAllViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InputState state) {
        if (state.type == InputMode.Voice && state.isChecked) {
            show();
        } else {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignalEvent event) {
        hide();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any recording whenever the fragment pauses, including when the host activity
        // leaves the foreground.
        mRecordButton.cancelRecord();
    }
}
