/*
 * Switches the three-tab topics screen to its praises tab. It gives the right label the selected
 * look, then hides the topics and comment fragments and shows the praise fragment in a single
 * transaction.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.graphics.Color;
import android.view.View;

import me.garsavio.GarsavioYuer.R;

final class PraisesTabClickListener implements View.OnClickListener {
    final UserCenterTopicsActivity activity;

    PraisesTabClickListener(UserCenterTopicsActivity activityParam) {
        activity = activityParam;
    }

    @Override
    public final void onClick(View view) {
        activity.tv_topics.setBackgroundColor(Color.TRANSPARENT);
        activity.tv_cemments.setBackgroundColor(Color.TRANSPARENT);
        // Right tab selected: right-rounded pink background and white text; the other two go
        // transparent with pink text.
        activity.tv_praises.setBackgroundResource(R.drawable.round_solid_pink_5_right);
        activity.tv_topics.setTextColor(activity.getResources().getColor(R.color.text_color_pink_ff6c85));
        activity.tv_cemments.setTextColor(activity.getResources().getColor(R.color.text_color_pink_ff6c85));
        activity.tv_praises.setTextColor(Color.WHITE);
        // All three fragments must already be added to the activity's fragment manager. Hiding
        // them rather than replacing them keeps each fragment instance alive across tab switches.
        activity.getSupportFragmentManager().beginTransaction().hide(activity.topicsFragment).hide(activity.commentFragment)
                .show(activity.praiseFragment).commit();
    }
}
