package me.garsavio.yuerapp.huanxin;

import android.view.View;

/**
 * A tap on the service card.
 */
final class ServiceContainerClickListener implements View.OnClickListener {
    final ChatActivity$$Processor processor;
    final ChatActivity activity;

    ServiceContainerClickListener(ChatActivity$$Processor processor, ChatActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickService(view);
    }
}
