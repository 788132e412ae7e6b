/*
 * Opens the detail screen for a topic tapped in a user's topic list, choosing the screen by the
 * topic's type.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.services.views.FAQsDetailActivity;

final class UserTopicItemClickListener implements AdapterView.OnItemClickListener {
    final CircleUserTopicsFragment fragment;

    UserTopicItemClickListener(CircleUserTopicsFragment circleUserTopicsFragment) {
        this.fragment = circleUserTopicsFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CircleTopic circleTopic = (CircleTopic) adapterView.getItemAtPosition(position);
        // Rows whose item is null are ignored.
        if (circleTopic != null) {
            // Type "qa" opens FAQsDetailActivity; any other type, including null, opens
            // CircleTopicDetailActivity. Both screens get the topic and its type as extras and are
            // started from the fragment.
            if ("qa".equals(circleTopic.type)) {
                new IntentEx(this.fragment.getActivity(), FAQsDetailActivity.class).putKeyValueExtras("topic_detail", circleTopic).putKeyValueExtras("topic_type", circleTopic.type).startActivity(this.fragment);
            } else {
                new IntentEx(this.fragment.getActivity(), CircleTopicDetailActivity.class).putKeyValueExtras("topic_detail", circleTopic).putKeyValueExtras("topic_type", circleTopic.type).startActivity(this.fragment);
            }
        }
    }
}
