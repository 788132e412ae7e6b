/*
 * Forwards a view click to the praise view holder's onUserAvtarClicked handler with the clicked
 * view. The processor reference is kept but unused here.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class PraiseAvatarClickListener implements View.OnClickListener {
    private final UserPraiseViewHolder$$Processor processor;
    private final UserPraiseViewHolder holder;

    PraiseAvatarClickListener(UserPraiseViewHolder$$Processor processor, UserPraiseViewHolder holder) {
        this.processor = processor;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.onUserAvtarClicked(view);
    }
}
