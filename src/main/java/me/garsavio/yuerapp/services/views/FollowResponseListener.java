/*
 * Applies a successful follow or unfollow response. It shows the matching toast, flips the
 * author's hasFollowed flag and tells the topic web page through a JavaScript call.
 */
package me.garsavio.yuerapp.services.views;

import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;

final class FollowResponseListener implements com.android.volley.Response.Listener
{
    FollowResponseListener(FaqFollowJsListener listener) {
        owner = listener;
    }

    private void updateFollowState()
    {
        String message;
        // The flag still holds its state from before the request, so true here means an unfollow
        // has just succeeded.
        if(owner.topic.author.hasFollowed)
            message = owner.fragment.getActivity().getString(R.string.msg_unfollow_succeed);
        else
            message = owner.fragment.getActivity().getString(R.string.msg_follow_succeed);

        Toast.makeText(owner.fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        owner.topic.author.hasFollowed = !owner.topic.author.hasFollowed;

        // This runs after the flip, so followDone goes with a new follow. Any exception while
        // reaching the web view is printed and dropped, and the flag stays flipped.
        try
        {
            if (owner.topic.author.hasFollowed)
            {
                owner.fragment.mHeaderViewHolder.topicWebContent.loadUrl("javascript:followDone()");
            }
            else
            {
                owner.fragment.mHeaderViewHolder.topicWebContent.loadUrl("javascript:unfollowDone()");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    @Override
    public void onResponse(Object response)
    {
        updateFollowState();
    }

    final FaqFollowJsListener owner;
}
