/*
 * Forwards each click on the view it is registered on to FAQsDetailViewHolder.onUserAvtarClicked,
 * passing the clicked view unchanged. The processor and the holder are both fixed at construction.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class FaqUserAvatarClickListener implements View.OnClickListener
{
    final FAQsDetailViewHolder holder;
    final FAQsDetailViewHolder$$Processor processor;

    FaqUserAvatarClickListener(FAQsDetailViewHolder$$Processor processor, FAQsDetailViewHolder holder)
    {
        super();
        this.processor = processor;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view)
    {
        this.holder.onUserAvtarClicked(view);
    }
}
