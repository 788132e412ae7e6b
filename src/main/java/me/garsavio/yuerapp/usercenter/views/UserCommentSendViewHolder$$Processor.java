/*
 * Binds UserCommentSendViewHolder's six view fields to the views with matching layout ids in an
 * inflated row, passing each field's current value to getView as its third argument.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UserCommentSendViewHolder$$Processor<T extends UserCommentSendViewHolder> extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T holder, View view) {
        holder.tv_topic_date = getView(view, R.id.topic_date, holder.tv_topic_date);

        holder.tv_topic_month = getView(view, R.id.topic_month, holder.tv_topic_month);

        holder.tv_username = getView(view, R.id.topic_comment_username, holder.tv_username);

        // tv_conent is the holder's field name as declared; the two must change together.
        holder.tv_conent = getView(view, R.id.comment_content, holder.tv_conent);

        holder.tv_reply = getView(view, R.id.comment_reply, holder.tv_reply);

        holder.delete_btn = getView(view, R.id.delete_btn, holder.delete_btn);
    }

}
