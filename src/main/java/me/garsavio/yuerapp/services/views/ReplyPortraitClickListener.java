package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleReply;

/**
 * A tap on the reply's portrait opens its author, through the holder's listener.
 */
final class ReplyPortraitClickListener implements View.OnClickListener {
    final FAQsReplyViewHolder holder;
    final CircleReply reply;

    ReplyPortraitClickListener(FAQsReplyViewHolder holder, CircleReply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored until a listener is set.
        if (this.holder.mTopicItemListener != null) {
            this.holder.mTopicItemListener.onUserAvatarClick(this.reply);
        }
    }
}
