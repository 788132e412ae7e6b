/*
 * Shows one week's text inside the home pager: the baby text for YUER users, the mother's text
 * otherwise, both taken from the WeeklyInfo argument, and a tap on the container goes to
 * WeeklyInfoClickListener. A triangle marker can be placed at an x given through
 * updateTranglePosition, at once if the view exists or later in onViewCreated.
 */
package me.garsavio.yuerapp.home.views;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.cyutil.garsavio.DisplayUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

@ContentView(id = R.layout.fragment_home_weekly_2_4_0)
public class HomeWeeklyFragment_2_4_0 extends G7Fragment {

    @ViewBinding(id = R.id.content)
    public TextView contentView;

    @IntentArgs(key = "ARG_WEEKLY_INFO")
    public WeeklyInfo info;

    @IntentArgs(key = "ARG_WEEKLY_TIP")
    public YuerTip tip;

    @ViewBinding(id = R.id.trangle_imageview)
    public ImageView trangleImageView;

    private int traingleX = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserSession session = UserSession.getInstance(getActivity());
        if (session.getUserStatus() == UserStatus.YUER) {
            contentView.setText(info.babyInfo);
        } else {
            contentView.setText(info.monInfo);
        }

        findViewById(R.id.home_weekly_container).setOnClickListener(new WeeklyInfoClickListener(this));

        // Applies a position stored before the view existed; 0 means none was given.
        if (traingleX != 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) trangleImageView.getLayoutParams();
            // The left margin puts the marker's centre at traingleX less 16 dp: with traingleX
            // 400, 16 dp as 32 px and a 20 px marker, the margin is 400 - 32 - 10 = 358. The same
            // formula is repeated in updateTranglePosition.
            int position = traingleX - DisplayUtils.dip2px(getActivity(), 16) - trangleImageView.getMeasuredWidth() / 2;
            lp.setMargins(position, 0, 0, 0);
            lp.gravity = Gravity.LEFT;
            trangleImageView.setLayoutParams(lp);
        }
    }

    /**
     * Stores the x so onViewCreated can use it if the view is not built yet, and moves the marker
     * now if it is.
     */
    public void updateTranglePosition(int traingleX) {
        this.traingleX = traingleX;
        if (trangleImageView != null && traingleX != 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) trangleImageView.getLayoutParams();
            int position = traingleX - DisplayUtils.dip2px(getActivity(), 16) - trangleImageView.getMeasuredWidth() / 2;
            lp.setMargins(position, 0, 0, 0);
            lp.gravity = Gravity.LEFT;
            trangleImageView.setLayoutParams(lp);
        }
    }
}
