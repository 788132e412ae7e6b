/*
 * Builds the home tab: a refreshable list of recommendations under a cached header. The header
 * shows the weekly status text, a weekly tip, and a card that lists vaccines for YUER users and
 * prenatal checks for everyone else. onViewCreated fills the header through refreshBabyStatus and,
 * for logged-in users, requests public and order messages starting from ids kept in the local
 * message store. The list request uses the date chosen by getBabyBirth, which can write a default
 * pregnancy profile. Responses update the stored profile, the banner and the list. Events carrying
 * a YuerTipHolder, received between onCreate and onDestroy, refresh the message red dot and the
 * header.
 */
package me.garsavio.yuerapp.home.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.account.User;
import me.garsavio.widget.widget.RedTipTextView;
import me.garsavio.widget.widget.RefreshableListView;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.home.database.WeeklyDatabase;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.home.model.HomeData;
import me.garsavio.yuerapp.home.model.HomeRecommendation;
import me.garsavio.yuerapp.home.request.ChildHomeRequest;
import me.garsavio.yuerapp.usercenter.database.MessageDao;
import me.garsavio.yuerapp.usercenter.model.UserMessage;
import me.garsavio.yuerapp.usercenter.model.YuerTip;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import me.garsavio.yuerapp.usercenter.request.MessageListRequest;
import me.garsavio.yuerapp.usercenter.request.ServiceMessageListRequest;
import me.garsavio.yuerapp.yuertoolbox.chanjian.manager.ChanjianManager;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;
import me.garsavio.yuerapp.yuertoolbox.vaccination.data.VaccineDataManager;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout id here matches the one the generated processor returns, but onCreateView inflates
 * the root view itself and caches it.
 */
@ContentView(id = R.layout.fragment_tab_home_new)
public class TabHomeNewFragment extends BaseListFragment<HomeRecommendation, HomeData>
        implements OnChildClickListener {
    /**
     * Looked up in the activity's fragment manager in onViewCreated, and given the banner images
     * in getItemsFromResult, so it must be found before any list result arrives.
     */
    private BannerFragmentEx banner;
    private TextView babyStatusTextview;
    private TextView babyStatusTip;
    private View babyStatusSelectView;
    private TextView weeklyInfoTextview;
    private View mChanjianVaccineLayout;
    private View mChanjianVaccineAboveDivider;
    private TextView mChanjianVaccineTitle;
    private ImageView mChanjianVaccineTitleIcon;
    private TextView mChanjianVaccineTitle1;
    private TextView mChanjianVaccineValue1;
    private TextView mChanjianVaccineTitle2;
    private TextView mChanjianVaccineValue2;
    private TextView mChanjianVaccineExpansion1;
    private TextView mChanjianVaccineExpansion2;
    private View mAskDoctorBtn;
    private View mBabyEncyclopaediaBtn;

    /**
     * Created in onViewCreated before either message request, because both requests read the
     * latest stored message id from it.
     */
    MessageDao dbManager;
    /**
     * Holds at most one status dialog; showSelectBabyStatusDialog dismisses any earlier dialog
     * before it replaces this one.
     */
    Dialog mDialog;
    /**
     * The message entry in the root layout; updateHomeTabText switches its red tip on and off from
     * the session's hasPublicNotice flag.
     */
    RedTipTextView mMessage;

    /**
     * headerView and rootView survive calls to onCreateView, so the views are inflated only once
     * and the header is added to the list only once.
     */
    private View headerView;
    private View rootView;

    @Override
    public void onClick(View view) {
    }

    /**
     * The dialog is shown before its buttons are wired; the listeners are set on the already
     * inflated view, so they work as soon as the buttons can be tapped.
     */
    final void showSelectBabyStatusDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new Dialog(getActivity(), R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_baby_status_select, null);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        mDialog.show();

        TextView pregnantStatus = (TextView) view.findViewById(R.id.baby_status_pregnant);
        pregnantStatus.setOnClickListener(new HomeNewPregnantStatusClickListener(this));

        TextView yuerStatus = (TextView) view.findViewById(R.id.baby_status_yuer);
        yuerStatus.setOnClickListener(new HomeNewYuerStatusClickListener(this));

        ImageView closeBtn = (ImageView) view.findViewById(R.id.baby_status_close_btn);
        closeBtn.setOnClickListener(new HomeNewDismissDialogClickListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Runs only the first time, so the header's views and listeners are bound once and reused
        // whenever the fragment's view is created again.
        if (headerView == null) {
            headerView = View.inflate(this.getActivity(), R.layout.fragment_tab_home_header, null);

            mAskDoctorBtn = headerView.findViewById(R.id.ask_doctor_layout);
            mAskDoctorBtn.setOnClickListener(new HomeNewAskDoctorClickListener(this));

            mBabyEncyclopaediaBtn = headerView.findViewById(R.id.baby_encyclopaedia_layout);
            TextView encyclopaediaTv = (TextView) headerView.findViewById(R.id.home_baby_encyclopaedia_btn);
            mBabyEncyclopaediaBtn.setOnClickListener(new HomeNewYuerNewsClickListener(this));
            encyclopaediaTv.setOnClickListener(new HomeNewEncyclopaediaClickListener(this));

            babyStatusTextview = (TextView) headerView.findViewById(R.id.home_baby_days);
            babyStatusTextview.setOnClickListener(new HomeNewNoopClickListener(this));
            babyStatusTip = (TextView) headerView.findViewById(R.id.home_baby_days_tips);
            babyStatusSelectView = headerView.findViewById(R.id.user_status_select_view);
            babyStatusSelectView.setOnClickListener(new HomeNewBabyStatusDialogClickListener(this));
            weeklyInfoTextview = (TextView) headerView.findViewById(R.id.home_weekly_content);
            weeklyInfoTextview.setOnClickListener(new HomeNewWeeklyTipsClickListener(this));
            mChanjianVaccineLayout = headerView.findViewById(R.id.chanjian_vaccine_view);
            mChanjianVaccineAboveDivider = headerView.findViewById(R.id.divider_above_chanjian);
            mChanjianVaccineValue1 = (TextView) headerView.findViewById(R.id.chanjian_vaccine_row_1_value);
            mChanjianVaccineValue2 = (TextView) headerView.findViewById(R.id.chanjian_vaccine_row_2_value);
        }

        // addHeaderView sits inside this guard, so a cached rootView never receives the header a
        // second time.
        if (rootView == null) {
            rootView = View.inflate(this.getActivity(), R.layout.fragment_tab_home_new, null);
            RefreshableListView listView = (RefreshableListView) rootView.findViewById(R.id.cy_list_view);
            mMessage = (RedTipTextView) rootView.findViewById(R.id.user_home_msg_iv);
            mMessage.setOnClickListener(new HomeNewMessageClickListener(this));
            listView.addHeaderView(headerView);

        }
        return rootView;
    }

    /**
     * The card and the divider above it always change together.
     */
    private void showChanjianVaccineView(boolean show) {
        mChanjianVaccineLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mChanjianVaccineAboveDivider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The header views bound in onCreateView must exist at this point, because
        // refreshBabyStatus writes into them straight away.
        super.onViewCreated(view, bundle);
        banner = (BannerFragmentEx) getActivity().getSupportFragmentManager().findFragmentById(R.id.banner);
        refreshBabyStatus();
        this.getListView().setHeaderDividersEnabled(false);
        this.getListView().setFooterDividersEnabled(false);
        this.dbManager = new MessageDao(this.getActivity());
        // Message requests are made only for a logged-in user; when logged out, the red tip is set
        // only by EventBus updates.
        if (User.getUser(this.getActivity().getApplicationContext()).isLoggedIn()) {
            this.requestPublicMessageData();
            this.requestOrderMessageData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows of type HomeRecommendation are rendered by TabHomeNewViewHolder, which takes this
        // fragment as its OnChildClickListener because setChildViewOnClickListener receives it
        // here.
        this.getAdapter().addViewHolder(HomeRecommendation.class, TabHomeNewViewHolder.class);
        getAdapter().setChildViewOnClickListener(this);
        // Registration here is paired with the unregister in onDestroy, so updateHomeTabText can
        // fire while the fragment exists, even when it has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Picks the date sent with the home request: the baby's birthday for YUER, the due date for
     * PREGNANT, and otherwise the default profile. A null session gives null.
     */
    private String getBabyBirth() {
        UserSession session = UserSession.getInstance(getActivity());
        if (session == null) {
            return null;
        }

        if(session.getUserStatus() == UserStatus.UNKNOWN) {
            String babyBirth = setDefaultProfile();
            return babyBirth;
        }else{
            if(session.getUserStatus() == UserStatus.YUER) {
                String birthday = session.babyBirthday;
                if(!TextUtils.isEmpty(birthday)){
                    return birthday;
                }
            }
            if(session.getUserStatus() == UserStatus.PREGNANT) {
                String dueDate = session.yuchanqi;
                if(!TextUtils.isEmpty(dueDate)) {
                    return dueDate;
                }
            }
            if (session.getUserStatus() == UserStatus.BEIYUN) {

            }
            // Reached by every other status, and by YUER or PREGNANT sessions whose date is empty;
            // setDefaultProfile then rewrites the status to PREGNANT.
            String babyBirth = setDefaultProfile();
            return babyBirth;
        }
    }

    private void refreshBabyStatus() {
        WeeklyInfo weeklyInfo = null;
        // All weekly texts are loaded and indexed by weeklyInfo.id - 1, so id 1 reads element 0
        // and id 5 reads element 4.
        String[] weeklyTexts = WeeklyDatabase.getInstance(getActivity()).queryAllWeeklyInfo();
        String text;
        UserSession session = UserSession.getInstance(getActivity());
        if (session == null) {
            // Without a session the host activity is closed, and nothing below runs.
            getActivity().finish();
            return;
        } else {
            int dateIndex = session.getChildDateIndex();
            weeklyInfo = WeeklyDatabase.getInstance(getActivity()).queryWeeklyInfo(dateIndex);
            if ((weeklyInfo != null) && (!TextUtils.isEmpty(weeklyTexts[weeklyInfo.id - 1])))
                text = weeklyTexts[weeklyInfo.id - 1];
            else
                text = "";

            babyStatusTextview.setText(text);
            // Only PREGNANT shows a day count, filled with the negated date index; an index of -30
            // prints 30.
            if (session.getUserStatus() == UserStatus.PREGNANT)
                babyStatusTip.setText(String.format("\u8ddd\u79bb\u9884\u4ea7\u671f\u8fd8\u6709%d\u5929",
                        -session.getChildDateIndex()));
            else
                babyStatusTip.setText("");
        }

        if (weeklyInfo != null) {
            if (session.getUserStatus() == UserStatus.YUER) {
                String s = weeklyInfo.babyInfo;
                // Text of 45 characters or fewer is kept whole, and longer text is cut to its
                // first 44 characters; a 50-character tip shows 44.
                if (s.length() > 45)
                    s = s.substring(0, 44);
                weeklyInfoTextview.setText(s);
            } else {
                String s = weeklyInfo.monInfo;
                if (s.length() > 45) {
                    s = s.substring(0, 44);
                }
                weeklyInfoTextview.setText(s);
            }
        }
        // The same card views serve both modes. Each branch hides the rows that belong to the
        // other mode, and null checks cover fields that only the other mode has looked up.
        if (session.getUserStatus() == UserStatus.YUER) {
            List<VaccineItem> list = VaccineDataManager.getInstance(this.getActivity()).getCurrentData();
            if ((list != null) && (list.size() > 0)) {
                this.showChanjianVaccineView(true);
                this.mChanjianVaccineTitle = (TextView) this.headerView.findViewById(R.id.chanjian_vaccine_title);
                this.mChanjianVaccineTitleIcon = (ImageView) this.headerView.findViewById(R.id.chanjian_vaccine_title_icon);
                this.mChanjianVaccineValue1 = (TextView) this.headerView.findViewById(R.id.chanjian_vaccine_row_1_value);
                this.mChanjianVaccineValue2 = (TextView) this.headerView.findViewById(R.id.chanjian_vaccine_row_2_value);
                this.mChanjianVaccineExpansion1 = (TextView) this.headerView.findViewById(R.id.chanjian_vaccine_row_1_expansion);
                this.mChanjianVaccineExpansion2 = (TextView) this.headerView.findViewById(R.id.chanjian_vaccine_row_2_expansion);
                this.mChanjianVaccineExpansion1.setVisibility(View.VISIBLE);
                // The row titles are looked up only in the prenatal branch, so they stay null
                // until that branch has run once.
                if (this.mChanjianVaccineTitle1 != null)
                    this.mChanjianVaccineTitle1.setVisibility(View.GONE);
                if (this.mChanjianVaccineTitle2 != null)
                    this.mChanjianVaccineTitle2.setVisibility(View.GONE);
                this.mChanjianVaccineTitle.setText("\u75ab\u82d7\u65f6\u95f4\u8868");
                this.mChanjianVaccineTitleIcon.setImageResource(R.drawable.icon_vaccine);
                // The name's first word goes to the value column, the second to the expansion column
                String[] firstParts = list.get(0).vaccineName.split(" ");
                // A name without a space leaves the expansion empty. For a three-word name, only
                // the first two words are shown.
                this.mChanjianVaccineValue1.setText(firstParts[0]);
                this.mChanjianVaccineExpansion1.setText(firstParts.length > 1 ? firstParts[1] : "");
                if (list.get(0).isNeed) {
                    Drawable drawable = this.getActivity().getResources().getDrawable(R.drawable.icon_must_take);
                    // setCompoundDrawables draws only drawables that have bounds, so the bounds
                    // are set to the drawable's minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    this.mChanjianVaccineExpansion1.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // Clearing the drawable matters because the same TextView may still show the
                    // icon from an earlier refresh.
                    this.mChanjianVaccineExpansion1.setCompoundDrawables(null, null, null, null);
                }
                // Only the first two items of the list are shown. With a single item, the second
                // row is hidden.
                if (list.size() > 1) {
                    this.mChanjianVaccineValue2.setVisibility(View.VISIBLE);
                    this.mChanjianVaccineExpansion2.setVisibility(View.VISIBLE);
                    String[] secondParts = list.get(1).vaccineName.split(" ");
                    this.mChanjianVaccineValue2.setText(secondParts[0]);
                    this.mChanjianVaccineExpansion2.setText(secondParts.length > 1 ? secondParts[1] : "");
                    if (list.get(1).isNeed) {
                        Drawable drawable = this.getActivity().getResources().getDrawable(R.drawable.icon_must_take);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        this.mChanjianVaccineExpansion2.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        this.mChanjianVaccineExpansion2.setCompoundDrawables(null, null, null, null);
                    }
                } else {
                    this.mChanjianVaccineValue2.setVisibility(View.GONE);
                    this.mChanjianVaccineExpansion2.setVisibility(View.GONE);
                }

                // A new listener is attached on every refresh, replacing the prenatal one if that
                // mode ran earlier.
                this.mChanjianVaccineLayout.setOnClickListener(new HomeNewVaccineClickListener(this));
            } else {
                this.showChanjianVaccineView(false);
            }
        } else {
            ChanjianData chanjianData = ChanjianManager.getInstance().getCurrentData();
            // The card is visible whenever prenatal data exists. Its header rows are then switched
            // from vaccine mode to prenatal mode below.
            this.showChanjianVaccineView(chanjianData != null);
            if (chanjianData != null) {
                this.mChanjianVaccineTitleIcon = (ImageView) findViewById(R.id.chanjian_vaccine_title_icon);
                this.mChanjianVaccineTitle = (TextView) this.headerView.findViewById(R.id.chanjian_vaccine_title);
                this.mChanjianVaccineTitle1 = (TextView) this.headerView.findViewById(R.id.chanjian_vaccine_row_1_title);
                this.mChanjianVaccineTitle2 = (TextView) this.headerView.findViewById(R.id.chanjian_vaccine_row_2_title);
                this.mChanjianVaccineTitle1.setVisibility(View.VISIBLE);
                this.mChanjianVaccineTitle2.setVisibility(View.VISIBLE);
                if (this.mChanjianVaccineExpansion1 != null)
                    this.mChanjianVaccineExpansion1.setVisibility(View.GONE);
                if (this.mChanjianVaccineExpansion2 != null)
                    this.mChanjianVaccineExpansion2.setVisibility(View.GONE);
                this.mChanjianVaccineTitle.setText("\u4ea7\u68c0\u65f6\u95f4\u8868");
                this.mChanjianVaccineTitleIcon.setImageResource(R.drawable.icon_chanjian);
                // Empty or null fields show as empty text, so values from an earlier refresh do
                // not stay on screen.
                if (!TextUtils.isEmpty(chanjianData.keyPoint)) {
                    text = chanjianData.keyPoint;
                } else {
                    text = "";
                }
                this.mChanjianVaccineValue1.setText(text);
                if (!TextUtils.isEmpty(chanjianData.checkReady))
                    text = chanjianData.checkReady;
                else
                    text = "";
                // Made visible again because vaccine mode hides this row when it has only one
                // item.
                this.mChanjianVaccineValue2.setVisibility(View.VISIBLE);
                this.mChanjianVaccineValue2.setText(text);
                this.mChanjianVaccineLayout.setOnClickListener(new HomeNewChanjianClickListener(this));
            } else {
                this.showChanjianVaccineView(false);
            }
        }
    }

    private void requestOrderMessageData() {
        // The latest stored id of order-type messages becomes the starting point of the service
        // message request.
        int latestId = this.dbManager.queryLatestMsgId(UserMessage.MSG_TYPE_ORDER);
        ServiceMessageListRequest serviceMessageListRequest = new ServiceMessageListRequest(latestId);
        // Success and failure each go to their own listener. The request is sent with this
        // fragment as its second argument.
        serviceMessageListRequest.setListener(new HomeNewNoticeRefreshListener(this))
                .setErrorListener(new HomeNewSilentErrorListener(this)).send(this.getActivity(), this);
    }

    private void requestPublicMessageData() {
        // The same flow as requestOrderMessageData, but for public messages, with a separate pair
        // of listeners.
        int latestId = this.dbManager.queryLatestMsgId(UserMessage.MSG_TYPE_PUBLIC);
        MessageListRequest messageListRequest = new MessageListRequest(latestId);
        messageListRequest.setListener(new HomeNewNoticeListener(this))
                .setErrorListener(new HomeNewErrorListener(this)).send(this.getActivity(), this);
    }

    private String setDefaultProfile() {
        UserSession session = UserSession.getInstance(getActivity());
        if(session == null){
            return null;
        }

        // No usable profile: assume a pregnancy due 259 days from today
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Adding to DAY_OF_YEAR rolls over into the next month and year as needed.
        calendar.add(Calendar.DAY_OF_YEAR, 259);
        // The due date is stored as text in yyyy-MM-dd form, the same form the session fields
        // hold.
        String dueDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

        // Once saved as PREGNANT with a due date, later getBabyBirth calls return that stored date
        // and do not build a new default.
        session.setUserStatus(UserStatus.PREGNANT);
        session.yuchanqi = dueDate;
        // The birthday is set to the same date as the due date, so the profile is complete for
        // either status.
        session.babyBirthday = dueDate;
        UserSession.updateUserProfile(this.getActivity(), session);
        return dueDate;
    }

    /**
     * Runs on the main thread for every posted YuerTipHolder, and only between onCreate and
     * onDestroy. The holder itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeTabText(YuerTipHolder yuerTipHolder) {
        UserSession us = UserSession.getInstance(this.getActivity());
        if (us != null && us.hasPublicNotice) {
            this.mMessage.setTipVisibility(RedTipTextView.RED_TIP_VISIBLE);
            this.mMessage.setTipLocation(RedTipTextView.SHOW_TIP_RIGHT_TOP);
            this.mMessage.setNearContent(true);
        } else {
            this.mMessage.setTipVisibility(RedTipTextView.RED_TIP_INVISIBLE);
        }
        // A tip update also rebuilds the whole header, because the session may have changed the
        // status or dates.
        this.refreshBabyStatus();
    }

    @Override
    protected ApiRequest<HomeData> getRequest(int pageIndex, int pageSize) {
        ApiRequest<HomeData> request = new ChildHomeRequest(this.getBabyBirth());
        return request;
    }

    @Override
    protected List<HomeRecommendation> getItemsFromResult(HomeData resultData, boolean fromCache) {
        Context ctx = this.getActivity().getApplicationContext();
        // The server profile overwrites the local session only for a logged-in user. fromCache is
        // not checked, so cached results also update the banner.
        if (User.getUser(ctx).isLoggedIn()) {
            UserSession.updateUserProfile(getActivity(), resultData.profile);
        }
        this.banner.setImages(resultData.banners);
        return resultData.recommendations;
    }

    @Override
    public void onResponse(ApiRequest<HomeData> apiRequest, HomeData resultData) {
        // The base list handling runs first. The tip is then saved separately, as JSON built by
        // Gson from resultData.yuerTip.
        super.onResponse(apiRequest, resultData);
        if (resultData.yuerTip != null) {
            try {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                String tip = gson.toJson(resultData.yuerTip);
                YuerTip.saveToFile(getActivity(), tip);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onChildClick(HomeRecommendation homeRecomm) {
        UrlHandler.handleUrl(getActivity(), homeRecomm.actionUrl);
    }
}
