/*
 * Sends a tap to the holder's item listener as onItemClick for the reply captured at construction.
 * The listener is looked up on each click, so one set later still applies, and a null listener
 * drops the tap.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;
import me.garsavio.yuerapp.circle.model.CircleReply;

final class ReplyPrimaryClickListener implements View.OnClickListener
{
    final FAQsReplyViewHolder holder;
    final CircleReply reply;

    ReplyPrimaryClickListener(FAQsReplyViewHolder holder, CircleReply reply)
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
            this.holder.mTopicItemListener.onItemClick(this.reply);
        }
    }
}
