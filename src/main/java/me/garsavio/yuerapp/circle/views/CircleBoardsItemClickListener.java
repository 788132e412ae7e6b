/*
 * Opens the topic detail screen when a row in the boards list is tapped. The row's CircleTopic,
 * its position and its type go into the launch intent, and the screen is started for a result with
 * request code 1792, delivered back to this listener's fragment.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.circle.model.CircleTopic;

final class CircleBoardsItemClickListener implements AdapterView.OnItemClickListener {
    final CircleBoardsFragment fragment;

    CircleBoardsItemClickListener(CircleBoardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null item casts without error but then fails at topic.type on the next line.
        CircleTopic topic = (CircleTopic) parent.getItemAtPosition(position);
        new IntentEx(this.fragment.getActivity(), CircleTopicDetailActivity.class).putKeyValueExtras("topic_detail", topic, "position", position).putKeyValueExtras("topic_type", topic.type).startActivityForResult(this.fragment, 1792);
        // The debug message is built but never logged.
        String tag = CircleBoardsFragment.TAG;
        StringBuilder message = new StringBuilder("Fragment HashCode >>: ");
        message.append(this.fragment.hashCode());
    }
}
