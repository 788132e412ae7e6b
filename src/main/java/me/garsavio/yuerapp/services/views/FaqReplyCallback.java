/*
 * Volley success listener for a FAQ reply: whatever the response, it asks the owning submit
 * listener's fragment to reload its data.
 */
package me.garsavio.yuerapp.services.views;

final class FaqReplyCallback implements com.android.volley.Response.Listener
{
    final FaqReplySubmitListener owner;

    FaqReplyCallback(FaqReplySubmitListener owner)
    {
        super();
        this.owner = owner;
    }

    private void reloadData()
    {
        // The fragment is reached through the owner's field, so it is whatever fragment the owner
        // was built with.
        this.owner.fragment.loadingData(true);
    }

    @Override
    public final void onResponse(Object response)
    {
        this.reloadData();
    }
}
