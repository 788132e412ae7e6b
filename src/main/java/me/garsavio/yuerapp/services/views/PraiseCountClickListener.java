/*
 * Forwards each click on the praise count to the activity's onPraiseCountClick with the clicked
 * view. It keeps the processor and activity it was given.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class PraiseCountClickListener implements View.OnClickListener
{
    PraiseCountClickListener(FAQsDetailActivity$$Processor processor, FAQsDetailActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPraiseCountClick(v);
    }

    final FAQsDetailActivity activity;
    final FAQsDetailActivity$$Processor processor;
}
