/*
 * Drives the bottom input bar of a problem detail screen, which has a text field with a send
 * button plus keyboard, voice, picture and more toggles. instantiate builds the fragment and
 * registers it on the given EventBus, and each ProblemPageState event then adds or removes it in
 * its container according to needShow. Once the views exist, every toggle click goes through
 * onRadioBtnCLick, which keeps the soft keyboard, the input row and the check states consistent
 * and then posts an InputState event. The host activity must be a MineBaseProblemDetailActivity,
 * because its problem status and list view are read on creation.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.consult.Post;
import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.yuerapp.askdoctor.event.HideExpandBottomEvent;
import me.garsavio.yuerapp.askdoctor.event.InputMode;
import me.garsavio.yuerapp.askdoctor.event.InputState;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;
import me.garsavio.yuerapp.askdoctor.event.VisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.input_bottom_bar)
public class InputBottomBarFragment extends CYDoctorFragment {
    private static final int CONTENT_LENGTH_THRESHOLD = 10;
    protected int mContainerId;

    private String mEditHint;
    /**
     * Latest badge visibility from VisibilityEvent, kept so that onResume can apply it again after
     * the view is recreated or the fragment is added.
     */
    private boolean mShowMoreBadge;
    @ViewBinding(id = R.id.input_bottom_bar_view_more_badge)
    protected View mMoreBadge;
    /**
     * Starts as an empty ProblemDetail, so checkFirstTextPost treats the problem as new before any
     * ProblemPageState arrives; later events may replace it with null.
     */
    protected ProblemDetail mProblemDetail = new ProblemDetail();

    @ViewBinding(id = R.id.input_bottom_bar_layout_input)
    protected LinearLayout mInputLayout;
    @ViewBinding(id = R.id.input_bottom_bar_et_input)
    protected EditText mInputView;
    @ViewBinding(id = R.id.input_bottom_bar_button_send)
    protected Button mSendButton;
    @ViewBinding(id = R.id.input_bottom_bar_rb_keyboard)
    protected RadioButton mKeyboardButton;
    protected EventBus mEventBus;
    protected FragmentManager mFragmentManager;
    protected String mSearchKey;
    @ViewBinding(id = R.id.input_bottom_bar_rb_voice)
    protected CheckBox mVoiceButton;
    @ViewBinding(id = R.id.input_bottom_bar_rb_picture)
    protected RadioButton mPictureButton;
    @ViewBinding(id = R.id.input_bottom_bar_layout_more_btn)
    protected ViewGroup mMoreBtnLayout;
    @ViewBinding(id = R.id.input_bottom_bar_rb_more)
    protected RadioButton mMoreButton;
    private boolean mShowVoiceAction = true;
    private boolean mShowMoreAction = true;

    /**
     * Tracks whether updateEditMode last showed the keyboard; the keyboard toggle flips this value
     * rather than reading the button's own check state.
     */
    private boolean isSoftKeyBoardShow = false;

    /**
     * Adds this fragment into mContainerId under its simple class name; the isAdded guard turns
     * repeated ProblemPageState events with needShow true into no-ops.
     */
    private void add() {
        if (!isAdded()) {
            this.mFragmentManager.beginTransaction()
                    .add(this.mContainerId, this, getClass().getSimpleName()).commit();
        }
    }

    /**
     * Collapses any open voice or more panel back to the plain text row with the keyboard hidden;
     * ignored while the fragment is not attached.
     */
    final void hideDetailPanel() {
        if (isAdded()) {
            updateEditMode(false);
            showInputLayout(true);
            mVoiceButton.setChecked(false);
            mMoreButton.setChecked(false);
        }
    }

    private void initView() {
        this.mInputView.setOnFocusChangeListener(new InputFocusChangeListener(this));
        this.mInputView.addTextChangedListener(new InputTextWatcher(this));
        this.mInputView.setOnKeyListener(new BackKeyListener(this));

        this.mInputView.setText(this.mSearchKey);
        if (!TextUtils.isEmpty(this.mEditHint)) {
            this.mInputView.setHint(this.mEditHint);
        }
        // The more-button row always starts gone.
        this.mVoiceButton.setVisibility(this.mShowVoiceAction ? View.VISIBLE : View.GONE);
        this.mMoreBtnLayout.setVisibility(View.GONE);
    }

    /**
     * Registers on eventBus immediately so the fragment receives ProblemPageState events while it
     * is not yet added, and those events are what call add().
     */
    public static InputBottomBarFragment instantiate(FragmentManager fragmentManager,
            int containerId, String searchKey, EventBus eventBus) {
        InputBottomBarFragment inputBottomBarFragment = new InputBottomBarFragment();
        inputBottomBarFragment.mFragmentManager = fragmentManager;
        inputBottomBarFragment.mContainerId = containerId;
        inputBottomBarFragment.mSearchKey = searchKey;
        inputBottomBarFragment.mEventBus = eventBus;
        eventBus.register(inputBottomBarFragment);
        return inputBottomBarFragment;
    }

    /**
     * Example: with the keyboard hidden, a keyboard click gives show = true, focuses the field,
     * opens the keyboard and posts KeyBoard with isChecked true; a second click reverses this. A
     * view that matches none of the branches still posts an InputState carrying only its default
     * fields.
     */
    final void onRadioBtnCLick(View ev) {
        InputState event = new InputState();
        if (ev.equals(this.mKeyboardButton)) {
            boolean show = !this.isSoftKeyBoardShow;
            updateEditMode(show);
            showInputLayout(true);
            this.mVoiceButton.setChecked(false);
            this.mMoreButton.setChecked(false);

            event.type = InputMode.KeyBoard;
            event.isChecked = show;

        } else if (ev.equals(this.mVoiceButton)) {
            // The CheckBox has already toggled itself on click, so its current state is the new
            // choice; the input row is hidden while voice is on.
            boolean checked = this.mVoiceButton.isChecked();
            updateEditMode(false);
            showInputLayout(!checked);
            this.mVoiceButton.setChecked(checked);
            this.mMoreButton.setChecked(false);

            event.type = InputMode.Voice;
            event.isChecked = checked;

        } else if (ev.equals(this.mPictureButton)) {
            updateEditMode(false);
            showInputLayout(true);
            this.mVoiceButton.setChecked(false);
            this.mMoreButton.setChecked(false);

            event.type = InputMode.Picture;
            event.isChecked = true;

        } else if (ev.equals(this.mMoreBtnLayout)) {
            // The more control is a layout wrapping a RadioButton, so the new state comes from
            // inverting the button rather than from the clicked view.
            boolean checked = !this.mMoreButton.isChecked();
            updateEditMode(false);
            showInputLayout(!checked);
            this.mVoiceButton.setChecked(false);
            this.mMoreButton.setChecked(checked);

            event.type = InputMode.More;
            event.isChecked = checked;
        }

        this.mEventBus.post(event);
    }

    private void remove() {
        if (isAdded()) {
            this.mFragmentManager.beginTransaction().remove(this).commit();
        }
    }

    /**
     * Writes visibility only when it differs from the current state, and does nothing before the
     * fragment is attached.
     */
    private void showInputLayout(boolean isShow) {
        if (isAdded()) {
            if (isShow != (this.mInputLayout.getVisibility() == View.VISIBLE)) {
                this.mInputLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Skipped when there is no activity because both keyboard helpers need one; the flag and the
     * keyboard button change together so that later keyboard clicks toggle correctly.
     */
    final void updateEditMode(boolean isKeyboard) {
        if (getActivity() != null) {
            if (isKeyboard) {
                this.mInputView.requestFocus();
                SystemUtils.showSoftKeyBoard(getActivity(), this.mInputView);
                this.isSoftKeyBoardShow = true;
            } else {
                this.mInputView.clearFocus();
                SystemUtils.hideSoftInput(getActivity());
                this.isSoftKeyBoardShow = false;
            }
            this.mKeyboardButton.setChecked(isKeyboard);
        }
    }

    /**
     * Rejects only a short first message on a new problem: with no detail or an empty one, and
     * status 0 or 8, content under 10 characters fails. Example: status 0 with content "hi"
     * (length 2) gives false, while status 3 gives true for any length.
     */
    public boolean checkFirstTextPost(MineBaseProblemDetailActivity activity,
            Post sourcePost) {
        boolean valid = true;
        if (this.mProblemDetail == null || this.mProblemDetail.isEmptyProblem()) {
            int status = activity.getProblemStatus();
            if ((status == 0 || status == 8)
                    && sourcePost.getContent().length() < 10) {
                valid = false;
            }
        }
        return valid;
    }

    public boolean needShow(ProblemDetail problemDetail) {
        // Status 13 is tested first so that it hides the bar even when the no-doctor check below
        // would show it.
        if (problemDetail != null && problemDetail.getProblemStatus() == 13) {
            return false;
        }
        // A null detail, or one with no doctor id that is not a refund, shows the bar whatever the
        // status tests below say. Example: empty doctor id, not refunded, status 5 gives true.
        if (problemDetail == null || (TextUtils.isEmpty(problemDetail.getDoctorId())
                && !problemDetail.isRefund())) {
            return true;
        }
        return (problemDetail.getProblemStatus() == 5
                || problemDetail.getProblemStatus() == 7
                || problemDetail.getProblemStatus() == 12
                || !TextUtils.isEmpty(problemDetail.getExceedLimitStr())) ? false : true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        MineBaseProblemDetailActivity activity = (MineBaseProblemDetailActivity) getActivity();
        setOnSendButtonClickListener(new SendTextClickListener(this, activity));
        activity.getListView().setOnTouchListener(new InputTouchListener(this));
        int status = activity.getProblemStatus();
        if (status == 0 || status == 8) {
            updateEditMode(true);
        } else {
            updateEditMode(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VisibilityEvent event) {
        // Stored before the isAdded check so that an update received while detached is applied
        // later by onResume.
        this.mShowMoreBadge = event.show;
        if (isAdded()) {
            this.mMoreBadge.setVisibility(this.mShowMoreBadge ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideExpandBottomEvent(HideExpandBottomEvent event) {
        hideDetailPanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProiblemUpdateEvent(ProblemPageState state) {
        this.mProblemDetail = state.problemDetail;
        if (needShow(this.mProblemDetail)) {
            add();
        } else {
            remove();
        }
        // Queued on the main looper, so the runnable runs after this handler and its add or remove
        // call return, not inside them.
        new Handler(Looper.getMainLooper()).post(new HideMoreButtonRunnable(this, state));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mMoreBadge.setVisibility(this.mShowMoreBadge ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioClickListener listener = new RadioClickListener(this);
        this.mKeyboardButton.setOnClickListener(listener);
        this.mVoiceButton.setOnClickListener(listener);
        this.mPictureButton.setOnClickListener(listener);
        this.mMoreBtnLayout.setOnClickListener(listener);
        this.mMoreBadge.setVisibility(View.GONE);
        // Simulates a keyboard click so the bar starts in keyboard mode and an InputState event is
        // posted; it runs before initView gives the text field its listeners and search key.
        onRadioBtnCLick(this.mKeyboardButton);
        initView();
    }

    public void setEditHintText(String hint) {
        this.mEditHint = hint;
    }

    /**
     * Needs mSendButton to be bound, so it works only after the view is created; onActivityCreated
     * installs the default send listener this way.
     */
    public void setOnSendButtonClickListener(ViewClickListener listener) {
        this.mSendButton.setOnClickListener(new InputClickDelegate(this, listener));
    }

    public void showMoreAction(boolean show) {
        this.mShowMoreAction = show;
    }

    /**
     * Read only by initView, so the value takes effect only if it is set before the view is
     * created.
     */
    public void showVioceAction(boolean show) {
        this.mShowVoiceAction = show;
    }
}
