/*
 * Assigns ReplyListViewHolder's view fields by looking up, in the row view, each id name given in
 * the fields' @ViewBinding annotations. It is generic over the holder type, so subclasses such as
 * MyReplyViewHolder are filled by the same code.
 */
package me.garsavio.yuerapp.modules.replyboard;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class ReplyListViewHolder$$Processor<T extends ReplyListViewHolder> extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T component, View view) {
        component.mPortraitView = getView(view, "replies_imageview_portrait", component.mPortraitView);
        component.mNameView = getView(view, "replies_textview_name", component.mNameView);
        component.mReplyButton = getView(view, "replies_button_reply", component.mReplyButton);
        component.mTimeView = getView(view, "replies_textview_time", component.mTimeView);
        component.mContentView = getView(view, "replies_textview_content", component.mContentView);
        component.mPosterPotraitView = getView(view, "replies_imageview_poster", component.mPosterPotraitView);
        component.mPosterNameView = getView(view, "replies_textview_poster_name", component.mPosterNameView);
        component.mPosterContentView = getView(view, "replies_textview_poster_content", component.mPosterContentView);
        component.mQuoteLayout = getView(view, "replies_layout_quote", component.mQuoteLayout);
    }
}
