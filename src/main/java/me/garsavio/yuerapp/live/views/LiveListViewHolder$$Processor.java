/*
 * Assigns the seven view fields of a LiveListViewHolder from the row view by id, passing each
 * field's current value to getView. It attaches no listeners; LiveListViewHolder.setData does that
 * for each row.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class LiveListViewHolder$$Processor<T extends LiveListViewHolder> extends GeneralProcessor<T> {
  protected void bindViewsInternal(T holder, View view) {
    holder.performerImage = getView(view, R.id.live_performer_image, holder.performerImage);
    holder.liveTitle = getView(view, R.id.live_title, holder.liveTitle);
    holder.livePerformer = getView(view, R.id.live_performer, holder.livePerformer);
    holder.livePerformerTitle = getView(view, R.id.live_performer_title, holder.livePerformerTitle);
    holder.liveStatus = getView(view, R.id.live_status, holder.liveStatus);
    holder.livePrice = getView(view, R.id.live_price, holder.livePrice);
    holder.container = getView(view, R.id.live_list_item_container, holder.container);
  }
}
