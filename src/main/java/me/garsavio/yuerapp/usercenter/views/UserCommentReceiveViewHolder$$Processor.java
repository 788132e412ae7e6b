/*
 * Binds UserCommentReceiveViewHolder's fields to the views with matching layout ids in an inflated
 * row, and hooks the avatar's click to a UserAvatarClickListener built from this processor and the
 * holder.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UserCommentReceiveViewHolder$$Processor<T extends UserCommentReceiveViewHolder> extends GeneralProcessor<T> {


    @Override
    protected void bindViewsInternal(T holder, View view) {

    // The listener is attached only when the layout has an avatar view; the same id is then looked
    // up again to fill the avatar field.
    View avatarView = getView(view, R.id.circle_topic_iv_avatar, null);
        if (avatarView != null) {
            avatarView.setOnClickListener(new UserAvatarClickListener(this, holder));
        }


        holder.avatar = getView(view, R.id.circle_topic_iv_avatar, holder.avatar);

        holder.tv_nickname = getView(view, R.id.comment_username, holder.tv_nickname);

        holder.tv_time = getView(view, R.id.comment_time, holder.tv_time);

        holder.tv_content = getView(view, R.id.comment_content, holder.tv_content);

        holder.tv_reply = getView(view, R.id.comment_reply, holder.tv_reply);

        holder.btn_reply = getView(view, R.id.topic_comment_receive_reply, holder.btn_reply);

    }

}
