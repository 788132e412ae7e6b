/*
 * Item click handler on the followed-tags list that opens the clicked topic's detail screen and
 * expects a result back at the fragment.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.circle.model.CircleTopic;

final class CircleTagFollowItemClickListener implements AdapterView.OnItemClickListener {

    final CircleTagFollowFragment fragment;

    CircleTagFollowItemClickListener(CircleTagFollowFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Gets called when an item gets clicked.
     *
     * @param parent AdapterView
     * @param view Current view
     * @param position Position
     * @param id RowId
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every position must hold a CircleTopic. The topic, its list position and its type go as
        // extras, and the result returns to the fragment under request code 1792.
        CircleTopic topic = (CircleTopic) parent.getItemAtPosition(position);
        (new IntentEx(this.fragment.getActivity(), CircleTopicDetailActivity.class)
                .putKeyValueExtras("topic_detail", topic, "position", position))
                .putKeyValueExtras("topic_type", topic.type)
                .startActivityForResult(this.fragment, 1792);
        String tag = CircleTagFollowFragment.TAG;
        new StringBuilder("Fragment HashCode >>: ").append(this.fragment.hashCode());
    }
}
