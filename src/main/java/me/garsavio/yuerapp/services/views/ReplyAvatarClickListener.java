/*
 * Sends a tap on a reply's avatar to the holder's item listener as onUserAvatarClick, with the
 * reply bound at construction. The listener is read at click time, and if it is null the tap does
 * nothing.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;
import me.garsavio.yuerapp.circle.model.CircleReply;

final class ReplyAvatarClickListener implements View.OnClickListener
{
    final FAQsReplyViewHolder holder;
    final CircleReply reply;

    ReplyAvatarClickListener(FAQsReplyViewHolder holder, CircleReply reply)
    {
        super();
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public final void onClick(View view)
    {
        if (this.holder.mTopicItemListener != null)
        {
            this.holder.mTopicItemListener.onUserAvatarClick(this.reply);
        }
    }
}
