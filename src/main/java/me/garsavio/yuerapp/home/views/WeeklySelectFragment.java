/*
 * Fragment page that shows one week's content in four text views: baby, mother, father and food.
 * The WeeklyInfo and tip arrive as arguments and the views are bound by annotation before initView
 * runs, which then fills each view from the matching WeeklyInfo field. onResume and onPause
 * bracket one page-view tracking event under the same name.
 */
package me.garsavio.yuerapp.home.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.g.a.g;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

@ContentView(id = R.layout.fragment_weekly_select)
public class WeeklySelectFragment extends G7Fragment{
    @IntentArgs(key = "ARG_WEEKLY_INFO")
    protected WeeklyInfo mWeeklyInfo;

    @IntentArgs(key = "ARG_WEEKLY_TIP")
    protected YuerTip tip;

    @ViewBinding(id = R.id.weekly_sel_txt_child)
    protected TextView mChild;

    @ViewBinding(id = R.id.weekly_sel_txt_mom)
    protected TextView mMum;

    @ViewBinding(id = R.id.weekly_sel_txt_dad)
    protected TextView mDad;

    @ViewBinding(id = R.id.weekly_sel_txt_food)
    protected TextView mFood;

    public void refreshBabyImage() {
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // With no weekly info, no text is set and the views keep what the layout gives them.
        if (null == mWeeklyInfo)
            return;

        if (null != mWeeklyInfo.babyInfo) {
            // Each line break is doubled so paragraphs get a blank line between them, e.g. "a\nb"
            // becomes "a\n\nb"; trim then drops the breaks this creates at either end.
            final String content = mWeeklyInfo.babyInfo.replace("\n", "\n\n");
            mChild.setText(content.trim());
        } else {
            // A null section shows as an empty view instead of failing on replace; the other three
            // sections follow the same rule.
            mChild.setText("");
        }

        if (null != mWeeklyInfo.monInfo) {
            final String content = mWeeklyInfo.monInfo.replace("\n", "\n\n");
            mMum.setText(content.trim());
        } else {
            mMum.setText("");
        }

        if (null != mWeeklyInfo.dadInfo) {
            final String content = mWeeklyInfo.dadInfo.replace("\n", "\n\n");
            mDad.setText(content.trim());
        } else {
            mDad.setText("");
        }

        if (null != mWeeklyInfo.foodInfo) {
            final String content = mWeeklyInfo.foodInfo.replace("\n", "\n\n");
            mFood.setText(content.trim());
        } else {
            mFood.setText("");
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity();
        g.c("app_WeeklyTips_pv");   //  每周精选 页页面浏览量
    }

    @Override
    public void onResume() {
        super.onResume();
        g.b(getActivity(), "app_WeeklyTips_pv");    //  每周精选 页页面浏览量
    }
}
