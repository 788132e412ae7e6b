/*
 * Forwards a click to the confirm-order activity's close-edit-address handler and passes along the
 * clicked view. Every click reaches the single activity instance supplied when the listener was
 * built.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

final class CloseEditAddrClickListener implements View.OnClickListener
{
    final MallConfirmOrderActivity activity;
    
    final MallConfirmOrderActivity$$Processor processor;
    
    CloseEditAddrClickListener(MallConfirmOrderActivity$$Processor processor, MallConfirmOrderActivity activity)
    {
        this.processor = processor;
        this.activity = activity;
    }
    
    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        activity.clickCloseEditAddr(v);
    }
}
