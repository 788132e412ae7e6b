/*
 * Relays a tap to the holder's mListener, passing the tapped view, and ignores it while mListener
 * is null.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.view.View;

final class TimeDayItemClickListener implements View.OnClickListener {
    final ServiceTimeDayViewHolder holder;

    TimeDayItemClickListener(ServiceTimeDayViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Read per tap, so later assignments take effect.
        if (this.holder.mListener != null) {
            this.holder.mListener.onClick(v);
        }
    }
}
