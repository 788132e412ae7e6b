/*
 * Switches the three-tab topics screen to its comments tab. It restyles the tab labels so only the
 * middle one looks selected, then hides the topics and praise fragments and shows the comment
 * fragment in a single transaction.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.graphics.Color;
import android.view.View;

import me.garsavio.GarsavioYuer.R;

final class CommentsTabClickListener implements View.OnClickListener {
    final UserCenterTopicsActivity activity;

    CommentsTabClickListener(UserCenterTopicsActivity activityParam) {
        activity = activityParam;
    }

    @Override
    public final void onClick(View view) {
        activity.tv_topics.setBackgroundColor(Color.TRANSPARENT);
        // The middle tab uses a flat pink colour rather than a rounded drawable; white text marks
        // it selected.
        activity.tv_cemments.setBackgroundColor(activity.getResources().getColor(R.color.text_color_pink_ff6c85));
        activity.tv_praises.setBackgroundColor(Color.TRANSPARENT);
        activity.tv_topics.setTextColor(activity.getResources().getColor(R.color.text_color_pink_ff6c85));
        activity.tv_cemments.setTextColor(Color.WHITE);
        activity.tv_praises.setTextColor(activity.getResources().getColor(R.color.text_color_pink_ff6c85));
        // All three fragments must already be added to the activity's fragment manager. Hiding
        // them rather than replacing them keeps each fragment instance alive across tab switches.
        activity.getSupportFragmentManager().beginTransaction().hide(activity.topicsFragment).hide(activity.praiseFragment)
                .show(activity.commentFragment).commit();
    }
}
