/*
 * Row holder for the reply board list. Fields are filled from the cell layout through
 * @ViewBinding, and setData copies a Reply's author, time, text and optional quote into them. A
 * single static listener, shared by every holder, receives reply-button taps through
 * ReplyClickHandler.
 */
package me.garsavio.yuerapp.modules.replyboard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.modules.replyboard.reply.Reply;

public class ReplyListViewHolder extends G7ViewHolder<Reply> {

    @ViewBinding(idStr = "replies_textview_name")
    protected TextView mNameView;

    @ViewBinding(idStr = "replies_button_reply")
    protected View mReplyButton;

    @ViewBinding(idStr = "replies_textview_time")
    protected TextView mTimeView;

    @ViewBinding(idStr = "replies_textview_content")
    protected TextView mContentView;
    
    @ViewBinding(idStr = "replies_textview_poster_name")
    protected TextView mPosterNameView;
    
    @ViewBinding(idStr = "replies_textview_poster_content")
    protected TextView mPosterContentView;

    @ViewBinding(idStr = "replies_layout_quote")
    protected View mQuoteLayout;
    
    @ViewBinding(idStr = "replies_imageview_portrait")
    protected WebImageView mPortraitView;
    
    @ViewBinding(idStr = "replies_imageview_poster")
    protected WebImageView mPosterPotraitView;
    
    /**
     * Shared by all holders and set through setOnClickReplyListener; it must be set before rows
     * are bound for buttons to get handlers.
     */
    static OnReplyClickListener sOnClickReplyListener = null;

    @Override
    public int getViewLayout(Reply item) {
        return R.layout.cell_reply_board_list;
    }

    public static void setOnClickReplyListener(OnReplyClickListener listener) {
        sOnClickReplyListener = listener;
    }

    @Override
    protected void setData(Context context, Reply reply) {
        // The default image is set before the URL so it shows while loading.
        mPortraitView.setDefaultResourceId(R.drawable.icon_default_user_photo);
        mPortraitView.setImageURL(reply.getImageUrl(), context);

        mPortraitView.setImageURL(reply.getImageUrl(), context);
        mNameView.setText(reply.getNickname());
        mNameView.setText(reply.getNickname());
        mTimeView.setText(reply.getCreatedTime());
        mContentView.setText(reply.getContent());
        
        // With a quote, the area shows the quoted text and name but hides the quoted poster's
        // image.
        if (reply.getQuote() != null) {
            mQuoteLayout.setVisibility(View.VISIBLE);
            mPosterContentView.setText(reply.getQuote().getContent());
            mPosterNameView.setText(reply.getQuote().getNickname());
            mPosterPotraitView.setVisibility(View.GONE);
        } else {            
            mQuoteLayout.setVisibility(View.GONE);
        }
        
        // The listener is checked at bind time; ReplyClickHandler reads the static field again
        // when the button is tapped.
        if (sOnClickReplyListener != null) {
            mReplyButton.setOnClickListener(new ReplyClickHandler(this, reply));
        }
    }
}
