/*
 * Opens the topic detail screen for a tapped topic in the collection list, passing the whole topic
 * object as an extra.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.views.CircleTopicDetailActivity;

final class TopicItemClickListener implements AdapterView.OnItemClickListener {

    final UserCenterTopicCollectionFragment fragment;

    TopicItemClickListener(UserCenterTopicCollectionFragment fragmentParam) {
        fragment = fragmentParam;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CircleTopic topic = (CircleTopic) parent.getItemAtPosition(position);
        // A null item is skipped, so the tap does nothing. The activity is launched from the
        // fragment, while the fragment's activity serves only as the intent context.
        if (topic != null) {
            new IntentEx(fragment.getActivity(),
                    CircleTopicDetailActivity.class).putKeyValueExtras("topic_detail", topic).startActivity(fragment);
        }
    }
}
