/*
 * Callbacks for hot-list taps, passing the tapped view with the tag's CircleDetail or the user's
 * CircleUserSummary.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleDetail;
import me.garsavio.yuerapp.circle.model.CircleUserSummary;

public interface HotItemListener extends View.OnClickListener {
    void onTagClick(View view, CircleDetail circleDetail);

    void onUserClick(View view, CircleUserSummary circleUserSummary);
}
