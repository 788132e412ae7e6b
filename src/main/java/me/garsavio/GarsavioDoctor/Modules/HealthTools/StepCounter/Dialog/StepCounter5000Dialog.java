/*
 * Shows the run of consecutive days on which the daily 5000-step goal was reached. It lets the
 * user share a screenshot of the dialog and, on day 5, collect a coin reward. The day count is
 * stored in the arguments and read back in onCreateView, and initViews then highlights the days
 * reached. The take button sends a GoldTaskRequest through a lazily created OperationScheduler.
 * Without a login it opens the login screen first and sets mAutoTakeCoin, so onResume sends the
 * request once the user comes back logged in.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.GoldTaskRequest;
import me.garsavio.GarsavioDoctor.Utility.SNSUtils.SNSSimpleDialogFragment;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class StepCounter5000Dialog extends SNSSimpleDialogFragment {
    /**
     * Day counts 2 to 5 decide which markers are highlighted; any other value, including 1,
     * highlights nothing in initViews.
     */
    protected int mDayOf5000 = 1;
    @ViewBinding(idStr = "stepcounter_record_layout_share")
    private View mLayoutShare;

    @ViewBinding(idStr = "step_counter_record_relativelayout_content")
    protected View mContentLayout;

    @ViewBinding(idStr = "step_counter_record_text_view_days")
    private TextView mDayText;

    @ViewBinding(idStr = "step_counter_record_text_view_take")
    TextView mTextTake;

    @ViewBinding(idStr = "step_counter_record_text_view_banner")
    private TextView mTextBanner;

    @ViewBinding(idStr = "step_counter_record_text_view_day2")
    private TextView mTextDay2;
    @ViewBinding(idStr = "step_counter_record_text_view_day3")
    private TextView mTextDay3;
    @ViewBinding(idStr = "step_counter_record_text_view_day4")
    private TextView mTextDay4;
    @ViewBinding(idStr = "step_counter_record_text_view_day5")
    private TextView mTextDay5;

    @ViewBinding(idStr = "step_counter_record_image_view_23")
    private ImageView mImage23;
    @ViewBinding(idStr = "step_counter_record_image_view_34")
    private ImageView mImage34;
    @ViewBinding(idStr = "step_counter_record_image_view_45")
    private ImageView mImage45;

    // 是否需要在登录后自动领取金币
    // 只有在本对话框里触发过领取事件，而且事件中未登录的才需要
    private boolean mAutoTakeCoin = false;

    /**
     * For the fragment manager when it re-creates the dialog: onCreateView takes the day from the
     * arguments.
     */
    public StepCounter5000Dialog() {
    }

    public StepCounter5000Dialog(int dayOf5000, FragmentActivity activity) {
        super(activity);
        mDayOf5000 = dayOf5000;
        Bundle args = new Bundle();
        args.putInt("day", dayOf5000);
        setArguments(args);
    }

    /**
     * The take button is disabled before the request is sent, so further taps cannot queue a
     * second request.
     */
    private void takeCoin() {
        //disable button
        mTextTake.setEnabled(false);

        //take coin
        String apiUrl = "/api/gold/task/local/finish?name=steps_award";
        Class<me.garsavio.model.coins.CoinTask> clazz = me.garsavio.model.coins.CoinTask.class;
        TakeCoinCallback cb = new TakeCoinCallback(StepCounter5000Dialog.this);
        GoldTaskRequest req = new GoldTaskRequest(StepCounter5000Dialog.this, apiUrl, clazz, cb);
        getScheduler().sendBlockOperation(getActivity(), req, "正在领取金币");
    }

    @ClickResponder(idStr = "step_counter_record_image_view_close")
    public void close(View view) {
        dismiss();
    }

    protected OperationScheduler scheduler;

    public OperationScheduler getScheduler() {
        if (scheduler == null) {
            // Created on first use with the current activity and released in onDestroy, which
            // skips it when no request was ever sent.
            scheduler = new OperationScheduler(getActivity());
        }
        return scheduler;
    }

    protected void initViews() {
        int selectedColor = getResources().getColor(ColorRes.pedometer_theme_color);
        // The cases fall through. Day 4 runs cases 4, 3 and 2, which highlight days 4, 3 and 2 and
        // connectors 45, 34 and 23. Only day 5 also hides the banner and shows the take button.
        // Day 1 or any value outside 2 to 5 reaches default and changes nothing.
        switch (mDayOf5000) {
            case 5:
                mTextBanner.setVisibility(View.INVISIBLE);
                mTextTake.setVisibility(View.VISIBLE);
                mTextDay5.setTextColor(selectedColor);
                mTextDay5.setBackgroundResource(DrawableRes.pedometer_circle_enable);
            case 4:
                mTextDay4.setTextColor(selectedColor);
                mTextDay4.setBackgroundResource(DrawableRes.pedometer_circle_enable);
                mImage45.setImageResource(DrawableRes.pedometer_triangle_enable);
            case 3:
                mTextDay3.setTextColor(selectedColor);
                mTextDay3.setBackgroundResource(DrawableRes.pedometer_circle_enable);
                mImage34.setImageResource(DrawableRes.pedometer_triangle_enable);
            case 2:
                mTextDay2.setTextColor(selectedColor);
                mTextDay2.setBackgroundResource(DrawableRes.pedometer_circle_enable);
                mImage23.setImageResource(DrawableRes.pedometer_triangle_enable);
            default:
                break;
        }

        mDayText.setText(String.valueOf(mDayOf5000));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments rather than the field, so a dialog re-created through the
        // no-argument constructor still gets its day.
        mDayOf5000 = getArguments().getInt("day");
        getDialog().getWindow().setGravity(Gravity.CENTER);
        View view = inflater.inflate(LayoutRes.dialog_step_counter_5000_steps, container);
        // Binding must happen before initViews, which uses the annotated view fields.
        ViewBinder.bindView(view, this);
        ClickUtils.bindClickResponders(view, this);

        initViews();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scheduler != null) {
            scheduler.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after takeGold found the user logged out. Clearing the flag before sending
        // means a later resume cannot send the request again.
        if (mAutoTakeCoin
                && User.getUser(getActivity()).isLoggedIn()) {
            mAutoTakeCoin = false;
            takeCoin();
        }
    }

    @ClickResponder(idStr = {"dialog_dau_share_wx", "dialog_dau_share_wx_timeline", "dialog_dau_share_weibo", "dialog_dau_share_qq"})
    public void share(View view) {
        // The share layout is hidden while the screenshot is taken and shown again right after, so
        // it is left out of the image.
        mLayoutShare.setVisibility(View.GONE);

        //show all dates and hide take button
        if (mDayOf5000 == 5) {
            // On day 5 the take button is likewise swapped for the completion banner during the
            // capture, then swapped back once the bitmap is taken.
            mTextTake.setVisibility(View.INVISIBLE);
            mTextBanner.setText("连续5天5000步达成");
            mTextBanner.setVisibility(View.VISIBLE);
        }

        Bitmap image = SystemUtils.takeScreenShot(mActivity, mContentLayout);
        mLayoutShare.setVisibility(View.VISIBLE);

        if (mDayOf5000 == 5) {
            mTextTake.setVisibility(View.VISIBLE);
            mTextBanner.setVisibility(View.INVISIBLE);
        }

        String title = "";
        String path = FileUtils.savePic(image);

        String days = "";
        // Day 1 gives the wording for today and day 3 the wording for the third day in a row; zero
        // or a negative day leaves the prefix empty.
        if (mDayOf5000 == 1) {
            days = "今天";
        } else if (mDayOf5000 > 1){
            days = "连续第" + mDayOf5000 + "天";
        }

        String content = days + "达到每日行走5000步的目标了" +
                " #晴川健康#";

        // Only the third branch uses content and only the last uses the saved file path; the first
        // two pass the bitmap with an empty title.
        if (view.getId() == IdRes.dialog_dau_share_wx) {
            setWeixinPlatform("", title, image, "");
            shareToWeixin();

        } else if (view.getId() == IdRes.dialog_dau_share_wx_timeline) {
            setFriendsPlatform("", title, image, "");
            shareToFriends();

        } else if (view.getId() == IdRes.dialog_dau_share_weibo) {
            setWeiboPlatform(content, image);
            shareToWeibo();

        } else if (view.getId() == IdRes.dialog_dau_share_qq) {
            setQZonePlatform("", title, null, null, path);
            shareToQZone();
        }
    }

    @ClickResponder(idStr = "step_counter_record_text_view_take")
    public void takeGold(View view) {
        if (!User.getUser(getActivity()).isLoggedIn()) {
            NV.o(StepCounter5000Dialog.this,
                    YuerLoginActivity.class,
                    "z13",
                    getString(StringRes.register_selection_get_coins));
            // Set only on this path, so coming back from any other screen while logged in takes no
            // coins.
            mAutoTakeCoin = true;
        }else{
            takeCoin();
        }
    }

}
