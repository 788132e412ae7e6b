/*
 * Click handler that passes taps on the praise count to the activity's onPraiseCountClick, along
 * with the clicked view.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class CircleSubjectPraiseCountClickListener implements View.OnClickListener {

    final CircleSubjectDetailActivity$$Processor processor;
    final CircleSubjectDetailActivity activity;

    /**
     * Both references live as long as this listener, so a view that keeps it also keeps the
     * activity reachable.
     */
    CircleSubjectPraiseCountClickListener(CircleSubjectDetailActivity$$Processor processor, CircleSubjectDetailActivity activity) {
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
        this.activity.onPraiseCountClick(view);
    }
}
