/*
 * Handles the keyboard action key of the activity's search field: the search action records a
 * tracking event, then searches on the field's current text.
 */
package me.garsavio.yuerapp.global;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final PickTagsActivity activity;

    SearchEditorActionListener(PickTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
               {
                    me.garsavio.model.utils.CountlyTracker.getInstance(activity.getApplicationContext()).addEvent("搜索suggest-搜索");
                    activity.doSearch(activity.mETSearch.getText().toString());
                }
            // The search case has no break and falls into default, so every action id, search
            // included, returns false and the event is reported as not consumed.
            default:
                return false;
        }

    }
}
