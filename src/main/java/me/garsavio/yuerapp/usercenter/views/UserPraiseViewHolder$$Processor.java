/*
 * Binds the avatar, user name and time views of a UserPraiseViewHolder and wires a click listener
 * onto the avatar when the layout has it.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UserPraiseViewHolder$$Processor<T extends UserPraiseViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View view) {
        // The avatar is looked up twice: first only to attach the listener, then to fill the
        // field.
        View avatarView = getView(view, R.id.daren_image, null);
        if (avatarView != null) {
            avatarView.setOnClickListener(new PraiseAvatarClickListener(this, target));
        }
        target.mDarenImage = getView(view, R.id.daren_image, target.mDarenImage);
        target.tv_username = getView(view, R.id.textvew_username, target.tv_username);
        target.tv_time = getView(view, R.id.textview_time, target.tv_time);
    }
}
