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
        int i = -1;

        // togglePraise returns true for a new praise, so the count goes up. Otherwise it goes
        // down: 5 becomes 6 or 4.
        boolean flag = activity.mTopic.togglePraise(view.getContext());
        CircleTopic circletopic = activity.mTopic;
        int j = circletopic.praiseCount;
        if(flag)
            i = 1;
        circletopic.praiseCount = j + i;
        activity.setPraiseView();
    }

    @Override
    public void onResponse(Object obj)
    {
        updatePraiseState();
    }

    final FAQsDetailActivity activity;
    final View view;
}
