package me.garsavio.GarsavioDoctor.holder.favor;

import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class TwoLineViewHolder$$Processor<T extends TwoLineViewHolder> extends GeneralProcessor<T> {

  @Override protected void bindViewsInternal(T target, View source) {
    target.mTitleView = (TextView) source.findViewById(android.R.id.text1);
    target.mSubtitleView = (TextView) source.findViewById(android.R.id.text2);
  }
}
