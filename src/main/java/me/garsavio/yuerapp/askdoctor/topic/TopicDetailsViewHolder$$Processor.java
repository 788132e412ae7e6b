/*
 * Binds the time and content TextViews of TopicDetailsViewHolder by looking up each id name in the
 * row's root view, passing the field's current value along with each lookup.
 */
package me.garsavio.yuerapp.askdoctor.topic;

public class TopicDetailsViewHolder$$Processor<T extends me.garsavio.yuerapp.askdoctor.topic.TopicDetailsViewHolder> extends me.garsavio.g7anno.processor.GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T target, android.view.View root) {
        target.timeView = getView(root, "topic_textview_time", target.timeView);

        target.contentView = getView(root, "topic_textview_content", target.contentView);

    }
    
}
