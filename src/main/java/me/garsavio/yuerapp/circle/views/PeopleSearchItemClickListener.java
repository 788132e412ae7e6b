/*
 * Handles taps on the people search list, whose adapter mixes two kinds of items. A String is a
 * past search key, put back into the search field and searched again. A CircleTag is a result: the
 * search screen finishes and the tag's index screen opens with the tag as an extra.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.model.utils.CountlyTracker;
import me.garsavio.yuerapp.circle.model.CircleTag;

final class PeopleSearchItemClickListener implements AdapterView.OnItemClickListener {
    final CircleTagPeopleSearchActivity activity;

    PeopleSearchItemClickListener(CircleTagPeopleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The event is recorded on every tap, before the item type is checked.
        CountlyTracker.getInstance(this.activity.getApplicationContext()).addEvent("搜索suggest-点击搜索历史");
        // The item is read from mAdapter by the given position; items of any other type are
        // ignored.
        Object item = this.activity.mAdapter.getItem(position);
        if((item instanceof String)) {
            this.activity.mETSearch.setText(((String)item));
            this.activity.doSearch(((String)item));
        }
        else if((item instanceof CircleTag)) {
            this.activity.finish();
            new IntentEx(this.activity, CircleTagIndexActivity.class).putKeyValueExtras("circle_tag", ((CircleTag)item)).startActivity(this.activity);
        }
    }
}
