/*
 * Opens the replies screen for the topic tapped in the topic list, passing the whole TopicDetail
 * under the topic_detail key that TopicRepliesActivity reads.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;

final class TopicItemClickListener implements AdapterView.OnItemClickListener {

    final TopicListFragment fragment;

    TopicItemClickListener(TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // getItemAtPosition already accounts for any header rows of the list.
        TopicDetail topicDetail = (TopicDetail) parent.getItemAtPosition(position);

        // TopicRepliesActivity.parseExtras copies the id, content, image and reply count from this
        // object.
        NV.o(fragment, TopicRepliesActivity.class, "topic_detail", topicDetail);
    }
}
