/*
 * Binds TopicRepliesViewHolder's seven views by their id names in the row's root view, passing
 * each field's current value along with its lookup. topic_replies_button_reply is the same id
 * TopicRepliesAdapter looks up to attach the reply listener.
 */
package me.garsavio.yuerapp.askdoctor.topic;

public class TopicRepliesViewHolder$$Processor<T extends me.garsavio.yuerapp.askdoctor.topic.TopicRepliesViewHolder> extends me.garsavio.g7anno.processor.GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T target, android.view.View root) {
        target.portraitView = getView(root, "topic_replies_imageview_portrait", target.portraitView);

        target.nameView = getView(root, "topic_replies_textview_name", target.nameView);

        target.timeView = getView(root, "topic_replies_textview_time", target.timeView);

        target.contentView = getView(root, "topic_replies_textview_content", target.contentView);

        target.quoteView = getView(root, "topic_replies_textview_quote", target.quoteView);

        target.quoteLayoutView = getView(root, "topic_replies_quote_layout", target.quoteLayoutView);

        target.replyView = getView(root, "topic_replies_button_reply", target.replyView);

    }
    
}
