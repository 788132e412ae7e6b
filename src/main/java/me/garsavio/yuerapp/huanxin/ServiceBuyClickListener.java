package me.garsavio.yuerapp.huanxin;

import android.view.View;

/**
 * The buy button of the service card.
 */
final class ServiceBuyClickListener implements View.OnClickListener {
    final ChatActivity$$Processor processor;
    final ChatActivity activity;

    ServiceBuyClickListener(ChatActivity$$Processor processor, ChatActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickBuy(view);
    }
}
