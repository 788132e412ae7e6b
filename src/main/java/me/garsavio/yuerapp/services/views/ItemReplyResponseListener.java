package me.garsavio.yuerapp.services.views;

/**
 * Whenever a is called, it reloads the fragment's data with true.
 */
final class ItemReplyResponseListener implements com.android.volley.ab
{

    ItemReplyResponseListener(ItemReplyOkListener itemreplyoklistener) {
        owner = itemreplyoklistener;
    }

    private void reloadAfterReply()
    {
        owner.owner.fragment.loadingData(true);
    }

    @Override
    public void a(Object obj)
    {
        reloadAfterReply();
    }

    final ItemReplyOkListener owner;
}
