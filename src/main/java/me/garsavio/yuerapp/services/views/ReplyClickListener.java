/*
 * Forwards each click to the activity's onReplyClick with the clicked view. It keeps the processor
 * and activity it was given.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class ReplyClickListener implements View.OnClickListener
{
    ReplyClickListener(FAQsDetailActivity$$Processor processor, FAQsDetailActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onReplyClick(v);
    }

    final FAQsDetailActivity activity;
    final FAQsDetailActivity$$Processor processor;
}
