/*
 * Publishes the search field's text as it changes: after each edit the full current text is
 * wrapped in a CircleSearchQuery and posted on the activity's event bus, where subscribers handle
 * it.
 */
package me.garsavio.yuerapp.circle.views;

import android.text.Editable;
import android.text.TextWatcher;

import me.garsavio.yuerapp.circle.model.CircleSearchQuery;

final class PeopleSearchTextWatcher implements TextWatcher {
    final CircleTagPeopleSearchActivity activity;

    PeopleSearchTextWatcher(CircleTagPeopleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Posted on every edit, including one that empties the field, so the query string can be
        // empty.
        this.activity.mEventBus.post(new CircleSearchQuery(editable.toString()));
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
