/*
 * After a reply succeeds, reloads the fragment's data with loadingData(true). The fragment is
 * reached through the ok listener and its ReplyActionListener, and the response body is ignored.
 */
package me.garsavio.yuerapp.services.views;

final class ItemReplyResponseListener implements com.android.volley.Response.Listener
{

    ItemReplyResponseListener(ItemReplyOkListener okListener) {
        owner = okListener;
    }

    private void reloadAfterReply()
    {
        owner.owner.fragment.loadingData(true);
    }

    @Override
    public void onResponse(Object response)
    {
        reloadAfterReply();
    }

    final ItemReplyOkListener owner;
}
