/*
 * Binds the holder's topic WebView field by id, passing the field's current value along to
 * getView.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class CircleSubjectViewHolder$$Processor<T extends CircleSubjectViewHolder> extends GeneralProcessor<T> {
    protected void bindViewsInternal(T holder, View view) {
        holder.topicWebContent = getView(view, R.id.topic_web_content, holder.topicWebContent);
    }
}
