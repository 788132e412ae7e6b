/*
 * Connects the home tab fragment to its layout. bindViewsInternal first attaches a listener object
 * to each of seven clickable views under the root view, passing both this processor and the host.
 * It then assigns nine host fields: one nested support fragment and eight views. layoutResource
 * names the same layout as the host's @ContentView, and every id used here matches an @ViewBinding
 * or @ClickResponder id on the host.
 */
package me.garsavio.yuerapp.home.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class TabHomeFragment2_4_0$$Processor<T extends TabHomeFragment2_4_0> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T host, View rootView) {
        // Each click target is looked up with a null fallback and wired only when found, so a
        // layout without one of these ids skips that listener instead of throwing.
        View weeklySelectedView = getView(rootView, R.id.weekly_selected_ll, null);
        if (weeklySelectedView != null) {
            weeklySelectedView.setOnClickListener(new Home24WeeklySelectedClickListener(this, host));
        }
        View diagnosticsView = getView(rootView, R.id.yuer_diagnostics_ll, null);
        if (diagnosticsView != null) {
            // Listener names follow the host's handler names rather than the ids:
            // yuer_diagnostics_ll gets the encyclopaedia listener and yuer_vaccine_ll the toolbox
            // one, matching openEncyclopaedia and openToolbox on the host.
            diagnosticsView.setOnClickListener(new Home24EncyclopaediaClickListener(this, host));
        }
        View readView = getView(rootView, R.id.yuer_read_ll, null);
        if (readView != null) {
            readView.setOnClickListener(new Home24YuerNewsClickListener(this, host));
        }
        View vaccineView = getView(rootView, R.id.yuer_vaccine_ll, null);
        if (vaccineView != null) {
            vaccineView.setOnClickListener(new Home24ToolboxClickListener(this, host));
        }
        View askView = getView(rootView, R.id.ask_ll, null);
        if (askView != null) {
            askView.setOnClickListener(new Home24AskDoctorClickListener(this, host));
        }
        View messageView = getView(rootView, R.id.user_home_msg_iv, null);
        if (messageView != null) {
            messageView.setOnClickListener(new Home24MsgImageClickListener(this, host));
        }
        View switchStatusView = getView(rootView, R.id.switch_status_btn, null);
        if (switchStatusView != null) {
            switchStatusView.setOnClickListener(new Home24UserStatusClickListener(this, host));
        }
        host.mBabyStatusFragment = getV4Fragment(host, R.id.home_baby_status, host.mBabyStatusFragment);
        host.scrollView = getView(rootView, R.id.scrollview, host.scrollView);
        // switch_status_btn and user_home_msg_iv are looked up a second time here, so the views
        // that received listeners above are also stored in mHomeUserStatus and mMessage for later
        // restyling.
        host.mHomeUserStatus = getView(rootView, R.id.switch_status_btn, host.mHomeUserStatus);
        host.vaccineImageview = getView(rootView, R.id.home_vaccine_imageview, host.vaccineImageview);
        host.vaccineTextview = getView(rootView, R.id.home_vaccine_textview, host.vaccineTextview);
        host.ll_actionbar = getView(rootView, R.id.main_ll_action_bar, host.ll_actionbar);
        host.mActionBarTitleTv = getView(rootView, R.id.actionbar60_title_tv, host.mActionBarTitleTv);
        host.actionbar_divider = getView(rootView, R.id.action_bar_divider, host.actionbar_divider);
        host.mMessage = getView(rootView, R.id.user_home_msg_iv, host.mMessage);
    }

    @Override
    protected int layoutResource(T host, Context context) {
        return R.layout.fragment_home_2_4_0;
    }
}
