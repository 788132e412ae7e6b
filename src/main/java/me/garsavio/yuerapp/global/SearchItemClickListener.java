/*
 * When a search-result row is tapped, this listener turns the adapter item into a checked TagItem
 * and adds it to the activity. It then shows the tag content area in place of the search area.
 */
package me.garsavio.yuerapp.global;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.yuerapp.circle.model.CircleTag;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final PickTagsActivity activity;

    SearchItemClickListener(PickTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        me.garsavio.model.utils.CountlyTracker.getInstance(activity.getApplicationContext()).addEvent("搜索suggest-点击搜索历史");

        Object sender = activity.mAdapter.getItem(index);
        CircleTag tag;
        TagItem tagItem;
        // Rows whose item is not a CircleTag change nothing, although the tracking event above has
        // already been sent.
        if(sender instanceof CircleTag) {
            tag = (CircleTag)sender;
            SystemUtils.hideSoftInput(activity);
            // The new item takes the tag's id and name and is marked checked. Because TagItem
            // equality uses the id only, it equals any existing item with the same id.
            tagItem = new TagItem();
            tagItem.isChecked = true;
            tagItem.id = tag.id;
            tagItem.text = tag.name;
            activity.addSearchedTagItem(tagItem);
            activity.mTagsContentArea.setVisibility(View.VISIBLE);
            activity.mSearchArea.setVisibility(View.GONE);
        }
    }
}
