/*
 * Click handler that passes the click to the view holder's mListener when one is set; if mListener
 * is null, the click is dropped.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class ProficientClickListener implements View.OnClickListener {
    final RelatedProficientViewHolder holder;

    ProficientClickListener(RelatedProficientViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.mListener != null) {
            this.holder.mListener.onClick(view);
        }
    }
}
