/*
 * Click handler that passes reply-button taps to the activity's onReplyClick, along with the
 * clicked view.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class CircleSubjectReplyClickListener implements View.OnClickListener {

    final CircleSubjectDetailActivity$$Processor processor;
    final CircleSubjectDetailActivity activity;

    /**
     * Both references live as long as this listener, which keeps the activity reachable from the
     * view.
     */
    CircleSubjectReplyClickListener(CircleSubjectDetailActivity$$Processor processor, CircleSubjectDetailActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    /**
     * The handler for the click events.
     *
     * @param view the current clicked view
     */
    @Override
    public final void onClick(View view) {
        this.activity.onReplyClick(view);
    }
}
