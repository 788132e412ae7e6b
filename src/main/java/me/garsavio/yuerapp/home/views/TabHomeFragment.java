/*
 * Drives the home tab: it shows cached banners and the cached baby tip at once, then requests
 * fresh home data and, on the reply, caches and shows it and fetches new public and order
 * messages. updateHomeTabText sets the message red dot, the action bar title and the toolbox
 * entry, using either a holder it is given or the cached tip. It is called directly and also
 * receives EventBus events between the register in onCreate and the unregister in onDestroy. Click
 * handlers open the feature screens. Scrolling fades the action bar from transparent to opaque as
 * the baby status area scrolls away.
 */
package me.garsavio.yuerapp.home.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.model.account.User;
import me.garsavio.widget.widget.MatchListScrollView;
import me.garsavio.widget.widget.RedTipTextView;
import me.garsavio.widget.widget.RefreshListener;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.yuerapp.circle.views.CircleHomePagerAdapter;
import me.garsavio.yuerapp.circle.views.CircleTabsBaseFragment;
import me.garsavio.yuerapp.global.AppConfigStore;
import me.garsavio.yuerapp.global.GroupIndexTab;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.global.config.BannerItem;
import me.garsavio.yuerapp.home.database.WeeklyDatabase;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.home.model.BannerConfig;
import me.garsavio.yuerapp.home.model.HomeInfo;
import me.garsavio.yuerapp.home.request.HomeInfoRequest;
import me.garsavio.yuerapp.home.request.SignInRequest;
import me.garsavio.yuerapp.news.views.NewsIndexActivity;
import me.garsavio.yuerapp.push2.PushReceiver2;
import me.garsavio.yuerapp.usercenter.database.MessageDao;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.model.YuerTip;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import me.garsavio.yuerapp.usercenter.request.MessageListRequest;
import me.garsavio.yuerapp.usercenter.request.ServiceMessageListRequest;
import me.garsavio.yuerapp.usercenter.views.IndexBabyStatusFragment;
import me.garsavio.yuerapp.usercenter.views.UserCenterMessageActivity;
import me.garsavio.yuerapp.usercenter.views.UserStatusPopupWindow;
import me.garsavio.yuerapp.yuertoolbox.chanjian.views.ChanjianTimeListActivity;
import me.garsavio.yuerapp.yuertoolbox.vaccination.views.VaccineActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Same layout id that the generated processor returns from layoutResource.
 */
@ContentView(id = R.layout.fragment_yuer_home)
public class TabHomeFragment extends CircleTabsBaseFragment<HomeInfo> implements RefreshListener {

   
    @ViewBinding(id = R.id.home_baby_status)
    public IndexBabyStatusFragment mBabyStatusFragment;

    @ViewBinding(id = R.id.index_banners)
    public BannerFragmentEx mIndexBanners;

    @ViewBinding(id = R.id.index_check_in)
    TextView mViewCheckin;

    @ViewBinding(id = R.id.index_checked_in)
    TextView mViewCheckedin;

    @ViewBinding(id = R.id.circle_index_tabs)
    protected SlidingTabLayout mCircleIndexTabs;

    @ViewBinding(id = R.id.actionbar60_title_tv)
    public TextView mActionBarTitleTv;

    @ViewBinding(id = R.id.main_ll_action_bar)
    RelativeLayout ll_actionbar;

    @ViewBinding(id = R.id.action_bar_divider)
    View actionbar_divider;

    @ViewBinding(id  = R.id.user_home_msg_iv)
    RedTipTextView mMessage;

    @ViewBinding(id = R.id.yuer_toolbox_iv)
    public ImageViewEx yuer_toolbox_iv;
    @ViewBinding(id = R.id.yuer_toolbox_tv)
    public TextView yuer_toolbox_tv;

    /**
     * Set only when no cached tip exists. It gates the loading and failure overrides below, so a
     * screen with cached content refreshes without showing loading states.
     */
    boolean mForceReload;

    /**
     * Ensures the action bar is made transparent only the first time a view is created.
     */
    private boolean isAlpha = false;

    /**
     * Shows a progress dialog, then sends a sign-in request whose success and error handlers both
     * receive this fragment.
     */
    @ClickResponder(id = R.id.index_check_in)
    public void onCheckedBtnClick(View view) {
        showProgressDialog("\u6b63\u5728\u7b7e\u5230\u4e2d");
        SignInRequest request = new SignInRequest();
        request.setListener(new CheckInListener(this)).setErrorListener(new DismissProgressErrorListener(this))
                .send(getActivity(), TabHomeFragment.this);
    }

    @Override
    public void onRefresh() {
        refreshHomeData();
    }

    /**
     * Sends the same request type as getInitRequest; the reply goes to InitResponseListener.
     */
    private void refreshHomeData() {

        HomeInfoRequest request = new HomeInfoRequest();
        request.setListener(new InitResponseListener(this)).setErrorListener(new RefreshTabErrorListener(this))
                .send(getActivity(), TabHomeFragment.this);
    }

    @Override
    protected ApiRequest<HomeInfo> getInitRequest() {
        return new HomeInfoRequest();
    }

    @Override
    protected void initView(View view) {
        // The base initView runs first because updateViewUI then uses the inherited mViewPager and
        // sets mPagerAdapter.
        super.initView(view);
        updateViewUI();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null holder makes updateHomeTabText read the tip from its cached file.
        updateHomeTabText(null);
        BannerConfig bannerConfig = BannerConfig.loadFromFile(getActivity());
        updateBanners(bannerConfig);
        YuerTip tip = YuerTip.loadFromFile(getActivity());
        if (tip != null) {
            mBabyStatusFragment.updateYuerTip(new YuerTipHolder(tip));
        } else {
            // With no cached tip there is nothing to show, so loading and failure states are
            // allowed to appear.
            mForceReload = true;
        }
        loadingInitData();
        if (!isAlpha) {
            // mutate() gives the view its own drawable state, so setting alpha 0 does not change
            // other users of the same drawable. The bar starts fully transparent, and
            // onScrollChanged raises it.
            ll_actionbar.getBackground().mutate().setAlpha(0);
            actionbar_divider.getBackground().mutate().setAlpha(0);
            isAlpha = true;
        }
    }


    /**
     * A null config or null list hides the banner and returns; an empty list still shows it. The
     * click listener is replaced on every call.
     */
    public void updateBanners(BannerConfig bannerConfig) {
        List<BannerItem> bannerList = bannerConfig == null ? null : bannerConfig.bannerList;
        if (bannerList == null) {
            mIndexBanners.hide();
            return;
        }
        for (BannerItem bi : bannerList) {
            new StringBuilder("info actionUrl").append(bi.actionUrl);
            new StringBuilder("info imageUrl").append(bi.imageUrl);
        }
        mIndexBanners.show();
        mIndexBanners.setImages(bannerList);

        mIndexBanners.setBannerClickListener(new BannerClickListener(this));

    }


    /**
     * Without a stored app config, the pager and tabs are left unset. Otherwise the config's group
     * tabs are given to the adapter along with "hot".
     */
    protected void updateViewUI() {
        AppConfigStore appConfig = AppConfigStore.loadFromFile(getActivity());
        if (appConfig == null) {
            return;
        }
        List<GroupIndexTab> tabs = appConfig.groupIndexTabs;
        mPagerAdapter = new CircleHomePagerAdapter(getChildFragmentManager(), tabs, "hot");
        mViewPager.setAdapter(mPagerAdapter);
        // 设置ViewPager保留界面不重新加载的页面数
        mViewPager.setOffscreenPageLimit(3);
        mCircleIndexTabs.a(mViewPager);
        mCircleIndexTabs.a(0);
        mCircleIndexTabs.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.g.a.g.b(getActivity(), "app_Home_pv");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.g.a.g.c("app_Home_pv");
    }

    @Override
    protected void onInitResponse(HomeInfo rsp) {
        super.onInitResponse(rsp);

        if (rsp.bannerList != null) {
            BannerConfig bannerConfig = new BannerConfig();
            bannerConfig.bannerList = rsp.bannerList;
            // Saving and updateBanners share one try block, so if saving throws, the banners on
            // screen are not updated.
            try {
                bannerConfig.saveToFile(getActivity(), new com.google.gson.Gson().toJson(bannerConfig));
                updateBanners(bannerConfig);
            } catch (Exception e) {
            }
        }
        User user = User.getUser(getActivity().getApplicationContext());
        // The profile and tip from the reply are applied only for a logged-in user.
        if (user.isLoggedIn()) {
            if (rsp.userProfile != null) {
                UserSession.updateUserProfile(getActivity(), rsp.userProfile);
            }

            if (rsp.yuerTip != null) {
                try {
                    // The tip is saved before it is shown, so a later onViewCreated can find it
                    // and leave mForceReload false.
                    YuerTip.saveToFile(getActivity(), new com.google.gson.Gson().toJson(rsp.yuerTip));
                    mBabyStatusFragment.updateYuerTip(new YuerTipHolder(rsp.yuerTip));
                    updateHomeTabText(new YuerTipHolder(rsp.yuerTip));
                } catch (Exception e) {
                }
            }
        }

        // Posts message 1 to LayoutUpdateHandler two seconds later.
        handler.sendEmptyMessageDelayed(1, 2000);

        // Created here, before the two requests below read from it; calling them earlier would
        // dereference a null dbManager.
        dbManager = new MessageDao(getActivity());
//      公告数据
        requestPublicMessageData();
//      预约数据
        requestOrderMessageData();

    }

    MessageDao dbManager;
    /**
     * Created with this fragment when the fragment is constructed; it receives the delayed message
     * posted in onInitResponse.
     */
    Handler handler = new LayoutUpdateHandler(this);

//  预约数据
    private void requestOrderMessageData() {
        // The request is built from the latest id stored for MSG_TYPE_ORDER. The public-message
        // request uses MSG_TYPE_PUBLIC.
        int timestamp = dbManager.queryLatestMsgId(UserMessage.MSG_TYPE_ORDER);

        // The latest stored order-message id is passed to the request as its starting point.
        ServiceMessageListRequest request = new ServiceMessageListRequest(timestamp);

        request.setListener(new NoticeListener(this)).setErrorListener(new TabHomeFragmentErrorListener(this))
                .send(getActivity(), TabHomeFragment.this);
    }

//      公告数据
    private void requestPublicMessageData() {
        // The latest stored public-message id is passed as the request's starting point, so the
        // request is built from what is already stored.
        int timestamp = dbManager.queryLatestMsgId(UserMessage.MSG_TYPE_PUBLIC);
        MessageListRequest request = new MessageListRequest(timestamp);
        request.setListener(new TabHomeFragmentNoticeListener(this)).setErrorListener(new TabHomeFragmentErrorListener(this))
                .send(getActivity(), TabHomeFragment.this);
    }

    @Override
    protected void showInitLoadingFailed(String msg) {
        // Base failure UI appears only when there was no cached tip; showLoading and removeLoading
        // are gated the same way.
        if (mForceReload) {
            super.showInitLoadingFailed(msg);
        }
    }

    @Override
    protected void showLoading() {
        if (mForceReload) {
            super.showLoading();
        }
    }

    @Override
    protected void removeLoading() {
        if (mForceReload) {
            super.removeLoading();
        }
    }

    /**
     * Runs on the main thread when posted through EventBus, and is also called directly with null
     * from onViewCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeTabText(YuerTipHolder holder) {
        UserSession userSession = UserSession.getInstance(getActivity());
        YuerTip yuerTip = holder == null ? YuerTip.loadFromFile(getActivity())
                : holder.yuerTip;
        // The red dot shows only while the session has the hasPublicNotice flag set;
        // onClickMsgImageView clears it.
        if (userSession != null && userSession.hasPublicNotice) {
            mMessage.setTipVisibility(RedTipTextView.RED_TIP_VISIBLE);
            mMessage.setTipLocation(RedTipTextView.SHOW_TIP_RIGHT_TOP);
            mMessage.setNearContent(true);
        } else {
            mMessage.setTipVisibility(RedTipTextView.RED_TIP_INVISIBLE);
        }
        // With no tip, the title and toolbox entry are left as they are. For a pregnant status the
        // toolbox shows the pregnancy icon and label, otherwise the vaccine icon and label.
        if (yuerTip != null) {
            String tip = getActionBarTip();
            if (userSession != null && userSession.getUserStatus() == UserStatus.PREGNANT) {
                mActionBarTitleTv.setText(tip);
                yuer_toolbox_iv.setImageResource(R.drawable.home_pergnant_icon);
                yuer_toolbox_tv.setText("\u5b55\u671f\u4ea7\u68c0");
            } else {
                mActionBarTitleTv.setText(tip);
                yuer_toolbox_iv.setImageResource(R.drawable.home_vaccine_icon);
                yuer_toolbox_tv.setText("\u75ab\u82d7\u63d0\u9192");
            }
        }
    }

    /**
     * Looks up the weekly entry for the session's child date index and uses its id as a 1-based
     * index into all weekly tips; for example, id 3 reads weeklyTips[2]. It returns "" when there
     * is no session, no entry or an empty tip.
     */
    private String getActionBarTip() {
        WeeklyDatabase weeklyDatabase = WeeklyDatabase.getInstance(getActivity());
        String[] weeklyTips = weeklyDatabase.queryAllWeeklyInfo();
        String content = "";
        UserSession userSession = UserSession.getInstance(getActivity());
        if (userSession != null) {
            int targetDay =userSession.getChildDateIndex();
            WeeklyInfo weeklyInfo = weeklyDatabase.queryWeeklyInfo(targetDay);

            if (weeklyInfo != null && !TextUtils.isEmpty(weeklyTips[weeklyInfo.id - 1])) {
                content = weeklyTips[weeklyInfo.id - 1];
            }
        }
        return content;
    }

    //  疫苗，产检
    @ClickResponder(id = R.id.yuer_toolbox_ll)
    public void openToolbox(View view) {
        // Cancels the public-notice notification before opening the screen.
        SystemUtils.cancleNotification(getActivity(), PushReceiver2.PUBLIC_NOTICE_NOTIFICATION_ID);

        UserSession userSession = UserSession.getInstance(getActivity());
        // Follows the same status split as updateHomeTabText, so the screen opened matches the
        // icon shown: pregnancy exams when pregnant, otherwise vaccines.
        if (userSession != null && userSession.getUserStatus() == UserStatus.PREGNANT) {
            com.g.a.g.a(getActivity(), "app_PregnancyExam_Click");
            new IntentEx(getActivity(), ChanjianTimeListActivity.class).startActivity(getActivity());
        } else {
            com.g.a.g.a(getActivity(), "app_Vaccine_Click");
            new IntentEx(getActivity(), VaccineActivity.class).startActivity(getActivity());
        }
    }

    /**
     * Opens the weekly selection screen.
     */
    @ClickResponder(id = R.id.weekly_selected_ll)
    public void openWeeklySelected(View view) {
        com.g.a.g.a(getActivity(), "app_WeeklyTips_click");
        new IntentEx(getActivity(), WeeklySelectedActivity.class).startActivity(getActivity());
    }

    @ClickResponder(id = R.id.yuer_news_ll)
    public void openYuerNews(View view) {
        com.g.a.g.a(getActivity(), "app_YuerNews_click");
        new IntentEx(getActivity(), NewsIndexActivity.class).startActivity(getActivity());
    }

//  专家坐诊
    @ClickResponder(id = R.id.home_ask_doctor_rl)
    public void onAskDoctorBtnClick(View view) {
        com.g.a.g.a(getActivity(), "app_AskDoctor_click");
        new IntentEx(getActivity(), StartAskActivity.class).startActivity(getActivity());
    }

    @ClickResponder(id = R.id.user_home_msg_iv)
    protected void onClickMsgImageView(View view) {
        UserSession session = UserSession.getInstance(getActivity());
        if (session != null) {
            if (session.hasPublicNotice) {
                mMessage.setTipVisibility(RedTipTextView.RED_TIP_INVISIBLE);
                session.hasPublicNotice = false;
                UserSession.updateUserProfile(getActivity(), session);
                // 清除有新公告标识
            }
            new IntentEx(getActivity(), UserCenterMessageActivity.class).startActivity(getActivity());
        }
    }

    private UserStatusPopupWindow mUserStatusSelectWindow;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered here and unregistered in onDestroy, so updateHomeTabText receives events for
        // the fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScrollChanged(MatchListScrollView scrollView, int x, int y, int dx, int dy) {
        super.onScrollChanged(scrollView, x, y, dx, dy);
        if (y >= 0) {
            UserSession userSession = UserSession.getInstance(getActivity());
            int height = mBabyStatusFragment.baby_status_rl
                    .getMeasuredHeight();
            int height_head = ll_actionbar.getMeasuredHeight();
            float every = 255f / (height - height_head);
            Drawable drawable_pink = getResources().getDrawable(
                    R.drawable.navi_btn_reminding_icon_pink);
            Drawable drawable = getResources().getDrawable(
                    R.drawable.navi_btn_reminding_icon);
            // setCompoundDrawables draws using the drawable's existing bounds, so the bounds must
            // be set first.
            drawable_pink.setBounds(0, 0, drawable_pink.getMinimumWidth(),
                    drawable_pink.getMinimumHeight());
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            if (y < height - height_head) {

                ll_actionbar.getBackground().mutate().setAlpha((int) (y * every));
                actionbar_divider.getBackground().mutate().setAlpha((int) (y * every));
                mActionBarTitleTv.setTextColor(getResources().getColor(R.color.white));
                mMessage.setCompoundDrawables(drawable, null, null, null);

                if (userSession != null && userSession.getUserStatus() == UserStatus.PREGNANT) {
                }
            } else {
                ll_actionbar.getBackground().mutate().setAlpha(255);
                actionbar_divider.getBackground().mutate().setAlpha(255);
                mActionBarTitleTv.setTextColor(getResources().getColor(R.color.text_black));
                mMessage.setCompoundDrawables(drawable_pink, null, null, null);

                if (userSession != null && userSession.getUserStatus() == UserStatus.PREGNANT) {
                }
            }
        }
    }

}
