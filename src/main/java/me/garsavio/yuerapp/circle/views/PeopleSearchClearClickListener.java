/*
 * Click handler that passes the clicked view unchanged to
 * CircleTagPeopleSearchActivity.onClickClear, so the activity method decides what clearing does.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class PeopleSearchClearClickListener implements View.OnClickListener {
    final CircleTagPeopleSearchActivity$$Processor processor;
    final CircleTagPeopleSearchActivity activity;

    PeopleSearchClearClickListener(CircleTagPeopleSearchActivity$$Processor processor, CircleTagPeopleSearchActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickClear(view);
    }
}
