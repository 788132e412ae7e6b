/*
 * Applies a finished follow or unfollow from a topic card: it shows a toast with the result, flips
 * the author's hasFollowed, and redraws the holder's follow view.
 */
package me.garsavio.yuerapp.circle.views;

import android.widget.Toast;

import com.android.volley.Response;

import me.garsavio.GarsavioYuer.R;

final class TopicFollowResponseListener implements Response.Listener {
    final TopicFollowClickListener parent;

    TopicFollowResponseListener(TopicFollowClickListener topicFollowClickListener) {
        this.parent = topicFollowClickListener;
    }

    private void updateFollowState() {
        boolean followed = true;
        // The toast is picked from the flag before the flip: true means the request just sent was
        // an unfollow.
        if (this.parent.topic.author.hasFollowed) {
            Toast.makeText(this.parent.context, this.parent.context.getString(R.string.msg_unfollow_succeed), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.parent.context, this.parent.context.getString(R.string.msg_follow_succeed), Toast.LENGTH_SHORT).show();
        }
        // These two steps invert the flag, for example true becomes false. The response body is
        // not examined.
        if (this.parent.topic.author.hasFollowed) {
            followed = false;
        }
        this.parent.topic.author.hasFollowed = followed;
    this.parent.holder.setFollowView(this.parent.context, this.parent.topic);
    }

    @Override
    public final void onResponse(Object response) {
        updateFollowState();
    }
}
