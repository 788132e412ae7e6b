/*
 * Finishes a follow or unfollow that TopicFollowJsListener started from the topic's web page. It
 * reads the author's hasFollowed flag before flipping it, to pick the toast. Then it tells the
 * page's script which way the change went.
 */
package me.garsavio.yuerapp.circle.views;

import android.widget.Toast;

import com.android.volley.Response;

import me.garsavio.GarsavioYuer.R;

final class FollowResponseListener implements Response.Listener {
    final TopicFollowJsListener parent;

    FollowResponseListener(TopicFollowJsListener topicFollowJsListener) {
        this.parent = topicFollowJsListener;
    }

    private void showFollowResult() {
        String string = this.parent.topic.author.hasFollowed ? this.parent.fragment.getActivity().getString(R.string.msg_unfollow_succeed) : this.parent.fragment.getActivity().getString(R.string.msg_follow_succeed);
        Toast.makeText(this.parent.fragment.getActivity(), string, Toast.LENGTH_SHORT).show();
        this.parent.topic.author.hasFollowed = !this.parent.topic.author.hasFollowed;
        try {
            if (this.parent.topic.author.hasFollowed) {
                this.parent.fragment.mHeaderViewHolder.topicWebContent.loadUrl("javascript:followDone()");
            } else {
                this.parent.fragment.mHeaderViewHolder.topicWebContent.loadUrl("javascript:unfollowDone()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The response body is not inspected; any delivered response counts as a completed toggle.
     */
    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        // hasFollowed still holds the old state here, so true means the request was an unfollow.
        // For example, true shows the unfollow message, then becomes false, and unfollowDone runs.
        String string = this.parent.topic.author.hasFollowed ? this.parent.fragment.getActivity().getString(R.string.msg_unfollow_succeed) : this.parent.fragment.getActivity().getString(R.string.msg_follow_succeed);
        Toast.makeText(this.parent.fragment.getActivity(), string, Toast.LENGTH_SHORT).show();
        this.parent.topic.author.hasFollowed = !this.parent.topic.author.hasFollowed;
        // Calling into the page can throw, for example when the header holder or web view is null.
        // The exception is printed, and the local flag stays flipped.
        try {
            if (this.parent.topic.author.hasFollowed) {
                this.parent.fragment.mHeaderViewHolder.topicWebContent.loadUrl("javascript:followDone()");
            } else {
                this.parent.fragment.mHeaderViewHolder.topicWebContent.loadUrl("javascript:unfollowDone()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
