/*
 * Switches the three-tab topics screen to its topics tab. It gives the left label the selected
 * look, then hides the praise and comment fragments and shows the topics fragment in a single
 * transaction.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.graphics.Color;
import android.view.View;

import me.garsavio.GarsavioYuer.R;

final class TopicsTabClickListener implements View.OnClickListener {
    final UserCenterTopicsActivity activity;

    TopicsTabClickListener(UserCenterTopicsActivity activityParam) {
        activity = activityParam;
    }

    @Override
    public final void onClick(View view) {
        // Selected tab: left-rounded pink background, white text; others get transparent and pink
        // text.
        activity.tv_topics.setBackgroundResource(R.drawable.round_solid_pink_5_left);
        activity.tv_cemments.setBackgroundColor(Color.TRANSPARENT);
        activity.tv_praises.setBackgroundColor(Color.TRANSPARENT);
        activity.tv_topics.setTextColor(Color.WHITE);
        activity.tv_cemments.setTextColor(activity.getResources().getColor(R.color.text_color_pink_ff6c85));
        activity.tv_praises.setTextColor(activity.getResources().getColor(R.color.text_color_pink_ff6c85));
        // All three fragments must already be added to the activity's fragment manager. Hiding
        // them rather than replacing them keeps each fragment instance alive across tab switches.
        activity.getSupportFragmentManager().beginTransaction().hide(activity.praiseFragment).hide(activity.commentFragment)
                .show(activity.topicsFragment).commit();
    }
}
