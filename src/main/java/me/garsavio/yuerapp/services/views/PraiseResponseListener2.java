/*
 * After a successful praise request, toggles the topic's praise state, moves praiseCount by one in
 * the matching direction and refreshes the praise view.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleTopic;

final class PraiseResponseListener2
    implements com.android.volley.Response.Listener
{

    PraiseResponseListener2(FAQsDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    private void updatePraiseState()
    {
        // togglePraise returns the new state. A count of 5 becomes 6 when the topic is now praised
        // and 4 when it is not; setPraiseView runs after the count changes.
        int delta = -1;

        boolean praised = activity.mTopic.togglePraise(view.getContext());
        CircleTopic topic = activity.mTopic;
        int count = topic.praiseCount;
        if(praised)
            delta = 1;
        topic.praiseCount = count + delta;
        activity.setPraiseView();
    }

    @Override
    public void onResponse(Object response)
    {
        updatePraiseState();
    }

    final FAQsDetailActivity activity;
    final View view;
}
