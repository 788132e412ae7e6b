/*
 * Click handler that passes the clicked view unchanged to
 * CircleTagPeopleSearchActivity.onClickCancel, so the activity method decides what cancel does.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class PeopleSearchCancelClickListener implements View.OnClickListener {
    final CircleTagPeopleSearchActivity$$Processor processor;
    final CircleTagPeopleSearchActivity activity;

    PeopleSearchCancelClickListener(CircleTagPeopleSearchActivity$$Processor processor, CircleTagPeopleSearchActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickCancel(view);
    }
}
