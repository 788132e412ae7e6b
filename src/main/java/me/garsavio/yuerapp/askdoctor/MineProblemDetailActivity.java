/*
 * Concrete screen for the signed-in user's own problem, opened through its registered URL. It adds
 * header, footer, bottom-bar, voice, more, photo, triage, close-timer and thank-doctor modules to
 * the shared problem bus. A successful upload reaches commitProblems, which sends a
 * ProblemContentPostRequest. After a successful load that asks for a follow-up, it arms a one-shot
 * trigger and fires it at once unless the triage fragment must show first. Back handling closes
 * the expanded panel, reports status changes, holds back on unsent posts of content type 67, and
 * redirects to the inquiry record when opened from the ask flow.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.account.User;
import me.garsavio.model.app.MainTab;
import me.garsavio.model.consult.Post;
import me.garsavio.model.f.request.ProblemContentPostRequest;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationResult;
import me.garsavio.widget.dialog.AlertDialogFragment;
import me.garsavio.widget.toast.ToastManager;
import me.garsavio.yuerapp.askdoctor.event.HideExpandBottomEvent;
import me.garsavio.yuerapp.askdoctor.event.FirstAskTriggerEvent;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;
import me.garsavio.yuerapp.askdoctor.modules.ActionType;
import me.garsavio.yuerapp.askdoctor.modules.MyProblemChoosePhotoDialog;
import me.garsavio.yuerapp.askdoctor.modules.MyProblemDocBottomFragment;
import me.garsavio.yuerapp.askdoctor.modules.MyProblemListFooterFragment;
import me.garsavio.yuerapp.askdoctor.modules.MyProblemListHeaderFragment;
import me.garsavio.yuerapp.askdoctor.modules.MyProblemMoreFragment;
import me.garsavio.yuerapp.askdoctor.modules.MyProblemThankDocFragment;
import me.garsavio.yuerapp.askdoctor.modules.MyProblemVoiceFragment;
import me.garsavio.yuerapp.askdoctor.modules.ProblemActionEvent;
import me.garsavio.yuerapp.askdoctor.modules.ProblemCloseTimerView;
import me.garsavio.yuerapp.askdoctor.modules.TriageModifyFragment;
import me.garsavio.yuerapp.askdoctor.modules.UnpostProblemStore;
import me.garsavio.yuerapp.askdoctor.modules.ImageUriHolder;
import me.garsavio.yuerapp.global.config.TabHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@URLRegister(url = "garsavio://problem/mine/")
@ContentView(id = R.layout.activity_my_problem_detail_361)
@LoginRequired
public class MineProblemDetailActivity extends MineBaseProblemDetailActivity {
    @IntentArgs(key = "k1")
    public String mPageFrom;
    /**
     * mIsAddComment and mIsPhoneAsk come only from parseExtras and are copied into every
     * ProblemPageState this screen builds.
     */
    private boolean mIsAddComment = false;
    private boolean mIsPhoneAsk = false;
    /**
     * Set in operationExecutedSuccess and cleared by the FirstAskTriggerEvent handler, so AskMore
     * is posted at most once per arming.
     */
    boolean mNeedFirstAskTriggered = false;

    /**
     * Removes every attached fragment in one transaction; a null or empty list commits nothing.
     */
    private void removeAllFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> list = fragmentManager.getFragments();
        if (list != null && !list.isEmpty()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void commitProblems(Post post) {
        // The single post is wrapped in a list and marked status 49 before the request is sent;
        // CommitFirstPostCallback receives the outcome for that post.
        ArrayList<Post> posts = new ArrayList<>(0);
        posts.add(post);
        post.setStatus(49);
        getScheduler().sendOperation(new ProblemContentPostRequest(getProblemId(), posts, null, new CommitFirstPostCallback(this, post, (byte)0)));
    }

    @Override
    protected ProblemPageState createProblemUpdateEvent() {
        // Adds this screen's flags to the base state, so subscribers can tell new, phone-ask and
        // add-comment problems apart.
        ProblemPageState problemEvent = super.createProblemUpdateEvent();
        problemEvent.isNewCreated = this.mIsNewCreated;
        problemEvent.isPhoneAsk = this.mIsPhoneAsk;
        problemEvent.isAddComment = this.mIsAddComment;
        return problemEvent;
    }

    @Override
    protected int getBottomBarId() {
        return R.id.myproblem_layout_bottom_bar;
    }

    protected void initActionBar() {
    }

    @Override
    protected void initInputBottomBar(int inputObject, String searchKey, EventBus problemEventBus) {
        super.initInputBottomBar(inputObject, searchKey, problemEventBus);
        MyProblemVoiceFragment.init(getSupportFragmentManager(), R.id.myproblem_layout_expand_bottom, R.id.myproblem_layout_indicator, problemEventBus);
        MyProblemMoreFragment.init(getSupportFragmentManager(), R.id.myproblem_layout_expand_bottom, problemEventBus);
        // The photo dialog is built on the same bus, with a message and an icon shown to its left.
        MyProblemChoosePhotoDialog.init(this, getProblemEventBus(), false).setMessage("您上传的照片只有解答您问题的医生可见").setMessageDrawableLeft(getResources().getDrawable(R.drawable.myproblem_icon_safe));
    }

    @Override
    protected void initListFooter(int footerId, EventBus problemEventBus) {
        MyProblemListFooterFragment.init(footerId, problemEventBus);
    }

    @Override
    protected void initListHeader(int id, EventBus problemEventBus) {
        MyProblemListHeaderFragment.init(id, problemEventBus, false);
    }

    @Override
    protected void initSubModules() {
        super.initSubModules();
        EventBus problemEventBus = getProblemEventBus();
        // initActionBar is an empty hook, called before the triage, timer, doctor-bottom and
        // thank-doctor modules are set up.
        initActionBar();
        TriageModifyFragment.init(R.id.myproblem_layout_fixed_header, problemEventBus);
        ProblemCloseTimerView.init(this, R.id.myproblem_layout_main, problemEventBus);
        MyProblemDocBottomFragment.init(getSupportFragmentManager(), getBottomBarId(), problemEventBus);
        MyProblemThankDocFragment.init(getSupportFragmentManager(), getBottomBarId(), problemEventBus);
    }

    @Override
    protected boolean isMember() {
        // Status 0 triggers parseExtras again so the status can be taken from "h0". The user only
        // counts as a member when the status is non-zero and mExceedFreeLimitStr is empty. For
        // example, status 3 with an empty limit string gives true, while status 0 with no "h0"
        // extra gives false. The User.getUser result is not used.
        if (getProblemStatus() == 0) {
            parseExtras();
        }
        User.getUser(getApplicationContext());
        return (getProblemStatus() == 0 || !TextUtils.isEmpty(this.mExceedFreeLimitStr)) ? false : true;
    }

    @Override
    public void loadDataList(boolean loadingMore, boolean force) {
        // Loading is skipped entirely while the status is 0 or 8.
        if (getProblemStatus() != 0 && getProblemStatus() != 8) {
            super.loadDataList(loadingMore, force);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 reloads regardless of the result code. Request code 1280 with RESULT_OK
        // shows the "z13" tip for 3 s when it is non-empty.
        if (requestCode == 0) {
            loadDataList(false, true);
        } else if (requestCode == 1280 && resultCode == RESULT_OK && data != null) {
            String tip = data.getStringExtra("z13");
            if (!TextUtils.isEmpty(tip)) {
                new ToastManager(this).setShowDuration(3000L).setAnimationDuration(3000L).setMessage(tip).show();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // While the expanded bottom area holds views, Back only asks the bus to hide it and goes
        // no further.
        if (((ViewGroup) findViewById(R.id.myproblem_layout_expand_bottom)).getChildCount() > 0) {
            getProblemEventBus().post(new HideExpandBottomEvent());
            return;
        }
        // A changed status is returned to the caller through "h0" and "problem_need_assess".
        if (isProblemStatusChanged()) {
            Intent data = new Intent();
            data.putExtra("h0", getProblemStatus());
            data.putExtra("problem_need_assess", isNeedAssess());
            setResult(RESULT_STATUS_CHANGED_FLAG, data);
        }
        // The first failed post with content type 67 opens a stay-or-drop dialog and stops the
        // back action; other failed posts do not block it.
        Iterator<Post> iterator = getFailedPosts().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getContentType() == 67) {
                AlertDialogFragment dialog = new AlertDialogFragment();
                dialog.setTitle(getString(R.string.myproblem_has_unsent_post_title)).setMessage(getString(R.string.myproblem_has_unsent_post_msg)).setButtons(getString(R.string.myproblem_stay_here), getString(R.string.myproblem_drop_post)).setOnButtonClickListener(new UnsentPostDialogClickListener(this, dialog));
                showDialog(dialog, "");
                return;
            }
        }
        // When the screen was opened from the ask activity, Back finishes it, switches the main
        // tab to the user center and opens InquiryRecordActivity instead of the normal back.
        if ("start_ask_activity".equals(mPageFrom)) {
            finish();
            EventBus.getDefault().post(new TabHolder(MainTab.USERCENETER));
            IntentEx intent = new IntentEx(this, InquiryRecordActivity.class);
            intent.startActivity(this);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("问题详情");
        // Registering on the problem bus is what delivers the @Subscribe methods here and in the
        // base class.
        getProblemEventBus().register(this);
        getListView().setLoadMoreEnabled(true);
        // Load-more stays enabled, but its footer hint is hidden.
        getListView().getLoadMoreFooterView().hideHint();
        getListView().setOnItemLongClickListener(new ProblemItemLongClickListener(this));
        // A non-null search key clears this problem's stored unposted content.
        if (this.mSearchKey != null) {
            UnpostProblemStore.clearUnpostProblem(this, getProblemId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstAskTriggerEvent event) {
        // This is a one-shot trigger. The flag is cleared after AskMore is posted, so any later
        // events do nothing.
        if (this.mNeedFirstAskTriggered) {
            ProblemActionEvent triggerAskEvent = new ProblemActionEvent(ActionType.AskMore);
            triggerAskEvent.mFromMoreBottomBar = false;
            getProblemEventBus().post(triggerAskEvent);
            this.mNeedFirstAskTriggered = false;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImageUriHolder imageInfo) {
        // Image picks are ignored while the problem detail is empty.
        if (!this.mProblemDetail.isEmptyProblem()) {
            super.onEventMainThread(imageInfo);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is intentionally not saved.
    }

    @Override
    public void operationExecutedFailed(BaseOperation operation, Exception exception) {
        // The load-more footer is completed before the base failure handling, so it does not stay
        // in the loading state.
        getListView().onLoadMoreComplete();
        super.operationExecutedFailed(operation, exception);
    }

    @Override
    public void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        // Captured before super updates mProblemDetail, so needShow gets the emptiness from before
        // this load.
        boolean isEmptyProblem = this.mProblemDetail.isNoneProblemDetail();
        getListView().onLoadMoreComplete();
        super.operationExecutedSuccess(operation, result);
        // An online-referral problem never arms the trigger. If the triage fragment must show, the
        // flag stays armed and no event is posted here.
        if (this.mProblemDetail.isTriggerAskMore() && !this.mProblemDetail.isOnlineReferral()) {
            this.mNeedFirstAskTriggered = true;
            if (!TriageModifyFragment.needShow(this.mProblemDetail, this.mIsNewCreated, isEmptyProblem)) {
                getProblemEventBus().post(new FirstAskTriggerEvent());
            }
        }
    }

    @Override
    protected void parseExtras() {
        super.parseExtras();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys default to status -1 and need-assess true. The phone-ask and
            // add-comment flags default to false.
            setProblemStatus(bundle.getInt("h0", -1));
            setIsNeedAssess(bundle.getBoolean("problem_need_assess", true));
            this.mIsPhoneAsk = bundle.getBoolean("is_phone_ask");
            this.mIsAddComment = bundle.getBoolean("ask_add_comment");
        }
    }
}
