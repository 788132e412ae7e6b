/*
 * Binds DocSelectAdapter$FreeViewHolder's three annotated views by resource name. Each lookup is
 * cast to TextView, RoundedImageView or CheckBox, matching the field types.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class DocSelectAdapter$FreeViewHolder$$Processor<T extends DocSelectAdapter$FreeViewHolder> extends GeneralProcessor<T> {

  @Override protected void bindViewsInternal(T target, View source) {
    View view;

    view = getView(source, "doc_select_free_tv_raindrop", target.mTVRainDrop);
    target.mTVRainDrop = (android.widget.TextView)view;

    view = getView(source, "doc_select_free_riv_portrait", target.mRIVPortrait);
    target.mRIVPortrait = (me.garsavio.base.image.RoundedImageView)view;

    view = getView(source, "doc_select_free_cb_check", target.mCBCheck);
    target.mCBCheck = (android.widget.CheckBox)view;
  }
}
