/*
 * Starts a people search from the keyboard's search action: an analytics event is recorded and the
 * text now in the search field is passed to the activity's doSearch.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import me.garsavio.model.utils.CountlyTracker;

final class PeopleSearchEditorActionListener implements TextView.OnEditorActionListener {
    final CircleTagPeopleSearchActivity activity;

    PeopleSearchEditorActionListener(CircleTagPeopleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            CountlyTracker.getInstance(this.activity.getApplicationContext()).addEvent("搜索suggest-搜索");
            this.activity.doSearch(this.activity.mETSearch.getText().toString());
        }

        // False marks the action as not consumed, so default handling may still run; other action
        // ids do nothing here.
        return false;
    }
}
