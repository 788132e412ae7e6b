/*
 * Toggles support for the fragment's topic by asking for the opposite of the stored support state;
 * the fragment's mSupportDetail must be non-null when clicked.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.view.View;

final class SupportClickListener implements View.OnClickListener {
    final TopicRepliesFragment fragment;

    SupportClickListener(TopicRepliesFragment topicRepliesFragment) {
        this.fragment = topicRepliesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.topicSupport(this.fragment.mTopicId, !this.fragment.mSupportDetail.mIsSupported);
    }
}
