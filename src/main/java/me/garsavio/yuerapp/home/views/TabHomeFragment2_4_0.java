/*
 * Home tab screen that loads a HomeInfo, stores the user's profile and tip, and then fetches
 * public and order messages. onCreate registers the fragment on the default EventBus, and
 * onViewCreated starts the base class's init loading and styles the action bar and the status
 * switch. The HomeInfoRequest result arrives in onInitResponse, which creates the MessageDao and
 * only then fires the two message requests that read it. YuerTipHolder events from the bus drive
 * updateHomeTabText, which refreshes the message red dot and the status-dependent tile. Click
 * responders open the other screens or post a tab switch.
 */
package me.garsavio.yuerapp.home.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseFragment;
import me.garsavio.model.account.User;
import me.garsavio.model.app.MainTab;
import me.garsavio.widget.widget.RedTipTextView;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.yuerapp.encyclopaedia.views.EncyclopaediaActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.home.model.HomeInfo;
import me.garsavio.yuerapp.home.model.TabHolder;
import me.garsavio.yuerapp.home.request.HomeInfoRequest;
import me.garsavio.yuerapp.push2.PushReceiver2;
import me.garsavio.yuerapp.usercenter.database.MessageDao;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.model.YuerTip;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import me.garsavio.yuerapp.usercenter.request.MessageListRequest;
import me.garsavio.yuerapp.usercenter.request.ServiceMessageListRequest;
import me.garsavio.yuerapp.usercenter.views.BabyStatusSelectActivity;
import me.garsavio.yuerapp.usercenter.views.UserCenterMessageActivity;
import me.garsavio.yuerapp.usercenter.views.UserStatusPopupWindow;
import me.garsavio.yuerapp.usercenter.views.YuchanqiSettingActivity;
import me.garsavio.yuerapp.yuertoolbox.chanjian.views.ChanjianTimeListActivity;
import me.garsavio.yuerapp.yuertoolbox.vaccination.views.VaccineActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must stay the same layout that the processor's layoutResource returns.
 */
@ContentView(id = R.layout.fragment_home_2_4_0)
public class TabHomeFragment2_4_0 extends BaseFragment<HomeInfo> {

    /**
     * Nested fragment bound by id; onInitResponse hands it each new tip through updateYuerTip.
     */
    @ViewBinding(id = R.id.home_baby_status)
    public BabyStatusFragment2_4_0 mBabyStatusFragment;

    @ViewBinding(id = R.id.scrollview)
    public ScrollView scrollView;

    /**
     * Its left drawable switches between baby and pregnant icons according to the user status.
     */
    @ViewBinding(id = R.id.switch_status_btn)
    public TextView mHomeUserStatus;

    /**
     * This image and vaccineTextview together form one tile whose icon and label depend on whether
     * the status is YUER.
     */
    @ViewBinding(id = R.id.home_vaccine_imageview)
    public ImageView vaccineImageview;

    @ViewBinding(id = R.id.home_vaccine_textview)
    public TextView vaccineTextview;

    /**
     * Package-private so the processor in the same package can assign it.
     */
    @ViewBinding(id = R.id.main_ll_action_bar)
    RelativeLayout ll_actionbar;

    @ViewBinding(id = R.id.actionbar60_title_tv)
    public TextView mActionBarTitleTv;

    @ViewBinding(id = R.id.action_bar_divider)
    View actionbar_divider;

    /**
     * The red tip dot on this view mirrors UserSession.hasPublicNotice.
     */
    @ViewBinding(id = R.id.user_home_msg_iv)
    RedTipTextView mMessage;

    /**
     * Stays null until onInitResponse creates it, so both message request methods may only run
     * after that.
     */
    MessageDao dbManager;
    private UserStatusPopupWindow mUserStatusSelectWindow;

    private boolean isAlpha = false;
    /**
     * Asks for public messages from the newest id the DAO holds for MSG_TYPE_PUBLIC, with the
     * fragment's normal error listener.
     */
    private void requestPublicMessageData() {
        int latestId = dbManager.queryLatestMsgId(UserMessage.MSG_TYPE_PUBLIC);
        MessageListRequest request = new MessageListRequest(latestId);
        request.setListener(new Home24NoticeListener(this)).setErrorListener(new Home24ErrorListener(this)).send(getActivity(), this);
    }

    /**
     * Same as the public request, but keyed by MSG_TYPE_ORDER, refreshed by its own listener and
     * reported through the silent error listener.
     */
    private void requestOrderMessageData() {
        int latestId = dbManager.queryLatestMsgId(UserMessage.MSG_TYPE_ORDER);
        ServiceMessageListRequest request = new ServiceMessageListRequest(latestId);
        request.setListener(new Home24NoticeRefreshListener(this)).setErrorListener(new Home24SilentErrorListener(this)).send(getActivity(), this);
    }

    @Override
    protected ApiRequest<HomeInfo> getInitRequest() {
        // The request's HomeInfo type is what onInitResponse receives.
        return new HomeInfoRequest();
    }
    @ClickResponder(id = R.id.ask_ll)
    public void onAskDoctorBtnClick(View v) {
        com.g.a.g.a(getActivity(), "app_AskDoctor_click");
        new IntentEx(getActivity(), StartAskActivity.class).startActivity(getActivity());
    }

    /**
     * With no session nothing happens, not even navigation. Otherwise the dot is hidden and
     * hasPublicNotice is cleared and persisted before the message list opens, so the next
     * updateHomeTabText call does not show the dot again.
     */
    @ClickResponder(id = R.id.user_home_msg_iv)
    protected void onClickMsgImageView(View v) {
        UserSession userSession = UserSession.getInstance(getActivity());
        if (userSession!=null) {
            if (userSession.hasPublicNotice) {
                mMessage.setTipVisibility(RedTipTextView.RED_TIP_INVISIBLE);
                userSession.hasPublicNotice = false;
                UserSession.updateUserProfile(getActivity(),userSession);
            }
            new IntentEx(getActivity(), UserCenterMessageActivity.class).startActivity(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so updateHomeTabText can receive events
        // for the whole fragment lifetime, not just while the view is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the default bus from keeping a reference to this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onInitResponse(HomeInfo result) {
        super.onInitResponse(result);
        User user = User.getUser(getActivity().getApplicationContext());
        if (user.isLoggedIn()) {
            // The profile and the tip are stored only for a logged-in user; the message requests
            // below run either way.
            if (result.userProfile != null) {
                UserSession.updateUserProfile(getActivity(), result.userProfile);
            }
            if (result.yuerTip!=null) {
                try {
                    // The tip is written as Gson JSON. updateHomeTabText falls back to
                    // YuerTip.loadFromFile when it gets a null holder.
                    YuerTip.saveToFile(getActivity(), new com.google.gson.Gson().toJson(result.yuerTip));
                    // This call shares the try block with the save, so an exception while saving
                    // skips the update, and the exception is dropped without reaching the caller.
                    mBabyStatusFragment.updateYuerTip(new YuerTipHolder(result.yuerTip));
                } catch (Exception e) {
                }
            }
        }
        // A new DAO is built on every init response, right before the two requests that query it
        // for their latest ids.
        dbManager = new MessageDao(getActivity());
        requestPublicMessageData();
        requestOrderMessageData();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity();
        com.g.a.g.c("app_Home_pv");
    }

    @Override
    public void onResume() {
        super.onResume();
        com.g.a.g.b(getActivity(), "app_Home_pv");
    }

    @ClickResponder(id = R.id.switch_status_btn)
    public void onUserStatusSelect(View v) {
        if (UserSession.getInstance(getActivity())!=null) {
            if (UserSession.getInstance(getActivity()).getUserStatus() == UserStatus.YUER) {
                new IntentEx(v.getContext(), YuchanqiSettingActivity.class).startActivity(getActivity());
            } else {
                new IntentEx(v.getContext(), BabyStatusSelectActivity.class).startActivity(getActivity());
            }
        }
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingInitData();
        // With no session, all of this styling is skipped and the views keep their layout
        // defaults.
        if (UserSession.getInstance(getActivity())!=null) {
            // Alpha runs from 0 to 255, so 1 leaves the background almost fully transparent.
            // mutate() keeps this change from reaching other users of the same drawable resource.
            ll_actionbar.getBackground().mutate().setAlpha(1);
            actionbar_divider.getBackground().mutate().setAlpha(1);
            mActionBarTitleTv.setTextColor(getResources().getColor(R.color.text_black));
            Drawable rightPinkDrawable = getResources().getDrawable(R.drawable.navi_btn_reminding_icon_pink);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size; minimum width and height serve as its size.
            rightPinkDrawable.setBounds(0, 0, rightPinkDrawable.getMinimumWidth(), rightPinkDrawable.getMinimumHeight());
            mMessage.setCompoundDrawables(rightPinkDrawable, null, null, null);

            // A YUER status shows the baby icon and vaccine tile, and any other status shows the
            // pregnancy versions. updateHomeTabText repeats this branch, so the two must change
            // together.
            if (UserSession.getInstance(getActivity()).getUserStatus() == UserStatus.YUER) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_switch_status_baby);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mHomeUserStatus.setCompoundDrawables(drawable, null, null, null);
                vaccineImageview.setImageResource(R.drawable.icon_home_vaccine);
                vaccineTextview.setText("疫苗时间");

            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_switch_status_pregnant);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mHomeUserStatus.setCompoundDrawables(drawable, null, null, null);
                vaccineImageview.setImageResource(R.drawable.icon_home_pregnant);
                vaccineTextview.setText("孕期产检");
            }
        }

    }

    @ClickResponder(id = R.id.yuer_diagnostics_ll)
    public void openEncyclopaedia(View v) {
        new IntentEx(getActivity(), EncyclopaediaActivity.class).startActivity(getActivity());
    }

    @ClickResponder(id = R.id.yuer_vaccine_ll)
    public void openToolbox(View v) {
        // The public notice notification is cancelled before either screen opens.
        SystemUtils.cancleNotification(getActivity(), PushReceiver2.PUBLIC_NOTICE_NOTIFICATION_ID);
        UserSession session = UserSession.getInstance(getActivity());
        // A null session, or any status other than PREGNANT, falls through to VaccineActivity.
        if (session != null && session.getUserStatus() == UserStatus.PREGNANT) {
            com.g.a.g.a(getActivity(), "app_PregnancyExam_Click");
            new IntentEx(getActivity(), ChanjianTimeListActivity.class).startActivity(getActivity());
        } else {
            com.g.a.g.a(getActivity(), "app_Vaccine_Click");
            new IntentEx(getActivity(), VaccineActivity.class).startActivity(getActivity());
        }

    }

    @ClickResponder(id = R.id.weekly_selected_ll)
    public void openWeeklySelected(View v) {
        com.g.a.g.a(getActivity(), "app_WeeklyTips_click");
        new IntentEx(getActivity(), WeeklySelectedActivity.class).startActivity(getActivity());
    }

    @ClickResponder(id = R.id.yuer_read_ll)
    public void openYuerNews(View v) {
        // Opens no activity itself; it posts a TabHolder for MainTab.CIRCLE on the default bus for
        // a subscriber to act on.
        EventBus.getDefault().post(new TabHolder(MainTab.CIRCLE));
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the view updates below are valid
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeTabText(YuerTipHolder yuerTipHolder) {
        UserSession userSession = UserSession.getInstance(getActivity());
        // A null holder is allowed and makes the method read the tip from file instead.
        YuerTip yuerTip = yuerTipHolder == null ? YuerTip.loadFromFile(getActivity()) : yuerTipHolder.yuerTip;
        // The dot is shown at the right top, near the content, only when a session exists and
        // hasPublicNotice is set; otherwise it is hidden.
        if (userSession != null && userSession.hasPublicNotice) {
            mMessage.setTipVisibility(RedTipTextView.RED_TIP_VISIBLE);
            mMessage.setTipLocation(RedTipTextView.SHOW_TIP_RIGHT_TOP);
            mMessage.setNearContent(true);
        } else {
            mMessage.setTipVisibility(RedTipTextView.RED_TIP_INVISIBLE);
        }
        // The tip is only checked for null here. Without a tip or a session, only the red dot
        // above is updated and the status icon and tile keep their current look.
        if (yuerTip != null && userSession != null) {
            if (userSession.getUserStatus() == UserStatus.YUER) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_switch_status_baby);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mHomeUserStatus.setCompoundDrawables(drawable, null, null, null);
                vaccineImageview.setImageResource(R.drawable.icon_home_vaccine);
                vaccineTextview.setText("疫苗时间");
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_switch_status_pregnant);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mHomeUserStatus.setCompoundDrawables(drawable, null, null, null);
                vaccineImageview.setImageResource(R.drawable.icon_home_pregnant);
                vaccineTextview.setText("孕期产检");
            }
        }
    }
}
