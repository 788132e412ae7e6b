/*
 * Fills the title and subtitle text fields of MessageDrawerItemHolder from an item view by
 * resource id, writing into its package-level fields through getView.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class MessageDrawerItemHolder$$Processor<T extends MessageDrawerItemHolder> extends GeneralProcessor<T> {

  @Override
  protected void bindViewsInternal(final T target, final View view) {
    target.mTitleView = getView(view, R.id.message_item_title_tv, target.mTitleView);
    target.mSubtitleView = getView(view, R.id.message_item_subtitle_tv, target.mSubtitleView);
  }
}
