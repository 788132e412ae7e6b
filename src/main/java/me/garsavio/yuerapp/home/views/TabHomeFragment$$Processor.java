/*
 * Wires the home tab's layout to its fragment: it names the layout to inflate, attaches click
 * listeners that forward taps to the fragment's handler methods, and fills the fragment's view and
 * child-fragment fields by resource id. bindViewsInternal first looks up each clickable view and
 * attaches its listener only when the lookup returns non-null, then assigns the fields. Each
 * listener class holds the fragment as an untyped object and casts it back to TabHomeFragment only
 * when a click arrives. Two ids, the check-in view and the message view, are looked up twice: once
 * to get a listener and once to fill a field.
 */
package me.garsavio.yuerapp.home.views;

import android.content.Context;
import android.view.View;


import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.yuerapp.usercenter.views.IndexBabyStatusFragment;

public class TabHomeFragment$$Processor<T extends TabHomeFragment> extends V4FragmentProcessor<T> {

    /**
     * Forwards taps to openWeeklySelected; the fragment is stored in f_inst and cast on every
     * click, so it must be a TabHomeFragment.
     */
    private static class OpenWeeklyClickListener implements android.view.View.OnClickListener {

        protected Object f_inst;

        protected Object f_proc;

        OpenWeeklyClickListener(Object proc, Object inst) {
            f_inst = inst;
            f_proc = proc;
        }

        public void onClick(View view) {
            ((TabHomeFragment)f_inst).openWeeklySelected(view);
        }
    }


    /**
     * Forwards taps to openYuerNews on the fragment kept in f_inst.
     */
    private static class OpenYuerNewsClickListener implements android.view.View.OnClickListener {

        protected Object f_inst;

        protected Object f_proc;

        OpenYuerNewsClickListener(Object proc, Object inst) {
            f_inst = inst;
            f_proc = proc;
        }

        public void onClick(View view) {
            ((TabHomeFragment)f_inst).openYuerNews(view);
        }
    }


    /**
     * Forwards taps to openToolbox on the fragment kept in f_inst.
     */
    private static class OpenToolboxClickListener implements android.view.View.OnClickListener {

        protected Object f_inst;

        protected Object f_proc;

        OpenToolboxClickListener(Object proc, Object inst) {
            f_inst = inst;
            f_proc = proc;
        }

        public void onClick(View view) {
            ((TabHomeFragment)f_inst).openToolbox(view);
        }
    }


    /**
     * Forwards taps to onAskDoctorBtnClick on the fragment kept in f_inst.
     */
    private static class AskDoctorClickListener implements android.view.View.OnClickListener {

        protected Object f_inst;

        protected Object f_proc;

        AskDoctorClickListener(Object proc, Object inst) {
            f_inst = inst;
            f_proc = proc;
        }

        public void onClick(View view) {
            ((TabHomeFragment)f_inst).onAskDoctorBtnClick(view);
        }
    }


    /**
     * Forwards taps to onClickMsgImageView; this works from here because that method is protected
     * and the class shares its package.
     */
    private static class MsgImageClickListener implements android.view.View.OnClickListener {

        protected Object f_inst;

        protected Object f_proc;

        MsgImageClickListener(Object proc, Object inst) {
            f_inst = inst;
            f_proc = proc;
        }

        public void onClick(View view) {
            ((TabHomeFragment)f_inst).onClickMsgImageView(view);
        }
    }


    /**
     * Forwards taps to onCheckedBtnClick, which starts the sign-in request.
     */
    private static class CheckedButtonClickListener implements android.view.View.OnClickListener {

        protected Object f_inst;

        protected Object f_proc;

        CheckedButtonClickListener(Object proc, Object inst) {
            f_inst = inst;
            f_proc = proc;
        }

        public void onClick(View view) {
            ((TabHomeFragment)f_inst).onCheckedBtnClick(view);
        }
    }


    @Override
    protected int layoutResource(T t, Context context) {
        // Same layout that the fragment's ContentView annotation names.
        return R.layout.fragment_yuer_home;
    }


    /**
     * Listeners are attached before any field is filled, and each listener receives the fragment
     * itself, not the view.
     */
    @Override
    protected void bindViewsInternal(T t, View view) {
        View weeklySelectedView = getView(view, R.id.weekly_selected_ll, null);
        // A null lookup result leaves the view without a listener instead of failing the whole
        // bind.
        if (weeklySelectedView != null) {
            weeklySelectedView.setOnClickListener(new OpenWeeklyClickListener(this, t));
        }
        View yuerNewsView = getView(view, R.id.yuer_news_ll, null);
        if (yuerNewsView != null) {
            yuerNewsView.setOnClickListener(new OpenYuerNewsClickListener(this, t));
        }
        View toolboxView = getView(view, R.id.yuer_toolbox_ll, null);
        if (toolboxView != null) {
            toolboxView.setOnClickListener(new OpenToolboxClickListener(this, t));
        }
        View askDoctorView = getView(view, R.id.home_ask_doctor_rl, null);
        if (askDoctorView != null) {
            askDoctorView.setOnClickListener(new AskDoctorClickListener(this, t));
        }
        View messageView = getView(view, R.id.user_home_msg_iv, null);
        if (messageView != null) {
            messageView.setOnClickListener(new MsgImageClickListener(this, t));
        }
        View checkInView = getView(view, R.id.index_check_in, null);
        if (checkInView != null) {
            checkInView.setOnClickListener(new CheckedButtonClickListener(this, t));
        }
        // Child fragments are resolved through the fragment; the current field value is passed in
        // and the result written back.
        IndexBabyStatusFragment babyStatusFragment = getV4Fragment(t, R.id.home_baby_status, t.mBabyStatusFragment);
        t.mBabyStatusFragment = babyStatusFragment;
        BannerFragmentEx indexBanners = getV4Fragment(t, R.id.index_banners, t.mIndexBanners);
        t.mIndexBanners = indexBanners;
        // Each field receives whatever getView returns, and its current value is the third
        // argument.
        t.mViewCheckin = getView(view, R.id.index_check_in, t.mViewCheckin);
        t.mViewCheckedin = getView(view, R.id.index_checked_in, t.mViewCheckedin);
        t.mCircleIndexTabs = getView(view, R.id.circle_index_tabs, t.mCircleIndexTabs);
        t.mActionBarTitleTv = getView(view, R.id.actionbar60_title_tv, t.mActionBarTitleTv);
        t.ll_actionbar = getView(view, R.id.main_ll_action_bar, t.ll_actionbar);
        t.actionbar_divider = getView(view, R.id.action_bar_divider, t.actionbar_divider);
        t.mMessage = getView(view, R.id.user_home_msg_iv, t.mMessage);
        t.yuer_toolbox_iv = getView(view, R.id.yuer_toolbox_iv, t.yuer_toolbox_iv);
        t.yuer_toolbox_tv = getView(view, R.id.yuer_toolbox_tv, t.yuer_toolbox_tv);
    }


    
}
