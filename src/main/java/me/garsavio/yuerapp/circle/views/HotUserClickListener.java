/*
 * Click handler bound to one hot user entry. It forwards the tapped view and the captured
 * CircleUserSummary to the holder's onItemClickListener, and ignores the click when none is set.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleUserSummary;

final class HotUserClickListener implements View.OnClickListener {
    final HotUserViewHolder holder;
  final CircleUserSummary user;

    HotUserClickListener(HotUserViewHolder hotUserViewHolder, CircleUserSummary circleUserSummary) {
  this.holder = hotUserViewHolder;
        this.user = circleUserSummary;
    }

    @Override
    public final void onClick(View view) {
    if (this.holder.onItemClickListener != null) {
      this.holder.onItemClickListener.onUserClick(view, this.user);
        }
    }
}
