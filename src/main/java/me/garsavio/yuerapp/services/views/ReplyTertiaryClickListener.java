/*
 * Sends a tap to the holder's item listener as onItemClick for the reply captured at construction.
 * The listener is checked on every click, and if it is null the tap has no effect.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;
import me.garsavio.yuerapp.circle.model.CircleReply;

final class ReplyTertiaryClickListener implements View.OnClickListener
{
    final FAQsReplyViewHolder holder;
    final CircleReply reply;

    ReplyTertiaryClickListener(FAQsReplyViewHolder holder, CircleReply reply)
    {
        super();
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.mTopicItemListener != null)
        {
            this.holder.mTopicItemListener.onItemClick(this.reply);
        }
    }
}
