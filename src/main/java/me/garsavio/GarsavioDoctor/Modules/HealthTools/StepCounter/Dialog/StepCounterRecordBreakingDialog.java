/*
 * Shows today's step count with an arc sized from it and lets the user share a screenshot of the
 * dialog. initViews looks up today's steps in StepCounterManager by a year-month-day key, writes
 * the number and sets the arc. share hides the share layout during the capture. It then hands the
 * image, or its saved file path, to the chosen platform.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.stepalgorithm.StepDateUtils;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;
import me.garsavio.GarsavioDoctor.Utility.SNSUtils.SNSSimpleDialogFragment;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.GarsavioDoctor.Widget.CYArcView;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class StepCounterRecordBreakingDialog extends SNSSimpleDialogFragment {
    @ViewBinding(idStr = "stepcounter_record_layout_share")
    private View mLayoutShare;

    @ViewBinding(idStr = "step_counter_record_relativelayout_content")
    protected View mContentLayout;

    @ViewBinding(idStr = "step_counter_record_text_view_steps")
    protected TextView mStepText;

    @ViewBinding(idStr = "step_counter_record_dauarcview")
    protected CYArcView mArcView;

    public StepCounterRecordBreakingDialog() {
    }

    public StepCounterRecordBreakingDialog(FragmentActivity activity) {
        super(activity);
    }

    @ClickResponder(idStr = "step_counter_record_image_view_close")
    public void close(View view) {
        dismiss();
    }

    protected void initViews() {
        Calendar calendar = Calendar.getInstance();
        // Keyed by the current date as StepDateUtils formats it, so the count is for the calendar
        // day at the moment the view is built.
        int step = StepCounterManager.sharedInstance().getStep(StepDateUtils.getCalendarStrYMD(calendar));
        mStepText.setText(String.valueOf(step));
        int start = 69;
        // The value given to the arc is (steps + 69) * 72 / 5000 in integer arithmetic. 0 steps
        // gives 4968 / 5000 = 0, 5000 steps gives 364968 / 5000 = 72, and 10000 steps gives 144.
        step += start;
        int angle = step * 72 / 5000;
        mArcView.setCurrentAngle(angle);
        // invalidate requests a redraw so the arc shows the new value.
        mArcView.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        View view = inflater.inflate(LayoutRes.dialog_step_counter_record_breaking, container);
        ViewBinder.bindView(view, this);
        ClickUtils.bindClickResponders(view, this);

        initViews();

        return view;
    }

    @ClickResponder(idStr = {"dialog_dau_share_wx", "dialog_dau_share_wx_timeline", "dialog_dau_share_weibo", "dialog_dau_share_qq"})
    public void share(View view) {
        // Hidden so the share layout is left out of the screenshot, then restored right after.
        mLayoutShare.setVisibility(View.GONE);

        Bitmap image = SystemUtils.takeScreenShot(mActivity, mContentLayout);
        mLayoutShare.setVisibility(View.VISIBLE);

        String title = "";

        // Only the last branch uses the saved file path; the other three pass the bitmap itself.
        String path = FileUtils.savePic(image);

        if (view.getId() == IdRes.dialog_dau_share_wx) {
            setWeixinPlatform("", title, image, "");
            shareToWeixin();

        } else if (view.getId() == IdRes.dialog_dau_share_wx_timeline) {
            setFriendsPlatform("", title, image, "");
            shareToFriends();

        } else if (view.getId() == IdRes.dialog_dau_share_weibo) {
            setWeiboPlatform("今天步行数创新高了 #晴川健康# ", image);
            shareToWeibo();

        } else if (view.getId() == IdRes.dialog_dau_share_qq) {
            setQZonePlatform("", title, null, null, path);
            shareToQZone();
        }
    }
}
