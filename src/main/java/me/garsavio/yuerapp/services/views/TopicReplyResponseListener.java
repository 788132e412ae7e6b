/*
 * After a top-level reply succeeds, reloads the activity's detail fragment with loadingData(true),
 * reaching it through the ok listener. The response itself is ignored.
 */
package me.garsavio.yuerapp.services.views;

final class TopicReplyResponseListener implements com.android.volley.Response.Listener
{

    TopicReplyResponseListener(TopicReplyOkListener okListener) {
        owner = okListener;
    }

    private void reloadAfterReply()
    {
        owner.activity.mDetailFragment.loadingData(true);
    }

    @Override
    public void onResponse(Object response)
    {
        reloadAfterReply();
    }

    final TopicReplyOkListener owner;
}
