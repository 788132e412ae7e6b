/*
 * Sets up the problem detail action bar and keeps it in step with the problem state. Building the
 * bar adds an overflow menu with a related-problems item, plus a share item when the enable_share
 * resource is true. It also adds a navigation button for assessing, hidden at first. Menu and
 * button taps post ProblemActionEvent values on mEventBus, which init sets after construction
 * before registering the instance. Each ProblemPageState event then shows or hides the overflow
 * and navigation buttons from the problem status, need-assess and try-personal flags.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.base.view.OverflowMenuItem;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ProblemDetailActionBar {
    private GarsavioActionBar mActionBar;
    /**
     * Package-private so the click listeners can post on it. It stays unset until init assigns it.
     */
    EventBus mEventBus;

    public ProblemDetailActionBar(MineProblemDetailActivity mineProblemDetailActivity) {
        this.mActionBar = mineProblemDetailActivity.getCYSupportActionBar();
        initDropDownMenu(mineProblemDetailActivity);
        initNaviBtn(mineProblemDetailActivity);
    }

    public static void init(MineProblemDetailActivity mineProblemDetailActivity, EventBus eventBus) {
        // The constructor builds the listeners before mEventBus is set. This works because they
        // read the bus only when a tap happens.
        ProblemDetailActionBar problemDetailActionBar = new ProblemDetailActionBar(mineProblemDetailActivity);
        problemDetailActionBar.mEventBus = eventBus;
        eventBus.register(problemDetailActionBar);
    }

    private void initDropDownMenu(MineProblemDetailActivity mineProblemDetailActivity) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new OverflowMenuItem("相关问题", new ShowRelatedClickListener(this)));
        // The share entry exists only when the resource flag is true. Without it the menu has one
        // item.
        if (mineProblemDetailActivity.getResources().getBoolean(R.bool.enable_share)) {
            arrayList.add(new OverflowMenuItem("分享", new ShareClickListener(this)));
        }
        this.mActionBar.setOverflowMenuItems(arrayList);
    }

    private void initNaviBtn(MineProblemDetailActivity mineProblemDetailActivity) {
        this.mActionBar.setNaviBtnWithBackground(R.drawable.button_bkg_green_40_bar_color, mineProblemDetailActivity.getString(R.string.problemcomment_title), new AssessClickListener(this));
        // Stays hidden until the first state event decides visibility.
        this.mActionBar.showNaviBtn(false);
    }

    private void updateDropDownMenu(int status) {
        // Statuses 5 and 7 are the only ones that show the overflow menu. Any other status,
        // including unknown ones, hides it.
        boolean showOverflow = status == 5 || status == 7;
        if (showOverflow) {
            this.mActionBar.showOverflowBtn(true);
        } else {
            this.mActionBar.showOverflowBtn(false);
        }
    }

    /**
     * Status 5 or 7 always hides the button; otherwise it follows needAssess.
     */
    private void updateNaviBtn(boolean needAssess, int status) {
        boolean hideNavi = status == 7 || status == 5;
        if (hideNavi) {
            this.mActionBar.showNaviBtn(false);
        } else {
            this.mActionBar.showNaviBtn(needAssess);
        }
    }

    /**
     * Forces the navigation button on and the overflow off, the reverse of what status 5 alone
     * produces.
     */
    private void updateNaviBtnByTryPersonal() {
        this.mActionBar.showNaviBtn(true);
        this.mActionBar.showOverflowBtn(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(ProblemPageState problemPageState) {
        int problemStatus = problemPageState.problemDetail.getProblemStatus();
        // The menu and button are updated first; the try-personal check below may then override
        // both.
        updateDropDownMenu(problemStatus);
        updateNaviBtn(problemPageState.problemDetail.isNeedAssess(), problemStatus);
        // Example: a try-personal problem with status 5 that needs assessment has its button
        // hidden by updateNaviBtn. This branch then shows the button and hides the overflow.
        // Status 7 never reaches this branch.
        if (problemPageState.problemDetail.getIsTryPersonal() && problemPageState.problemDetail.isNeedAssess() && problemPageState.problemDetail.getProblemStatus() == 5) {
            updateNaviBtnByTryPersonal();
        }
    }
}
