/*
 * Binds a reply written by the signed-in user. The portrait and name come from the current
 * account, not from the reply. The quote area shows, in order of precedence, a quoted reply, the
 * origin item for "hp" or "news", or the doctor for "topic". It is hidden otherwise.
 */
package me.garsavio.yuerapp.modules.replyboard;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.account.User;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.yuerapp.modules.replyboard.reply.Reply;

/**
 * Overrides setData without calling the parent's, so no reply click handler is ever attached here.
 */
public final class MyReplyViewHolder extends ReplyListViewHolder {

    @Override
    protected final void setData(Context context, Reply reply) {
        // The default image is set before the URL so it shows while loading or when the URL is
        // empty.
        mPortraitView.setDefaultResourceId(R.drawable.icon_default_user_photo);
        mPortraitView.setImageURL(User.getUser(GarsavioApp.getApplicationContext(context)).getPortraitUrl(), context);
        
        mNameView.setText("我");
        mTimeView.setText(reply.getCreatedTime());
        mContentView.setText(reply.getContent());
        // Visible by default; only the final else branch hides it.
        mQuoteLayout.setVisibility(View.VISIBLE);
        
        // A quote wins over the reply type, so a "news" reply that quotes someone shows the quote.
        if (reply.getQuote() != null) {
            mPosterContentView.setText(reply.getQuote().getContent());
            mPosterNameView.setText(reply.getQuote().getNickname());
            mPosterNameView.setVisibility(View.VISIBLE);
            mPosterPotraitView.setImageURL(reply.getQuote().getImageUrl(), context);
        } else if (reply.getReplyType().equals("hp") || reply.getReplyType().equals("news")){
            mPosterContentView.setText(reply.getReplyOrigin().getContent());
            mPosterNameView.setVisibility(View.GONE);
            mPosterPotraitView.setImageURL(reply.getReplyOrigin().getImageUrl(), context);
        } else if (reply.getReplyType().equals("topic")) {
            mPosterNameView.setVisibility(View.GONE);
            // The doctor's name is followed by a fixed suffix, forming a label such as
            // "<name>大夫的话题".
            mPosterContentView.setText(reply.getDoctor().mDoctorName+ "大夫的话题");            
            mPosterPotraitView.setImageURL(reply.getDoctor().mAvatar, context);
        } else {
            mQuoteLayout.setVisibility(View.GONE);
        }
        
        // Own replies cannot be answered from this row.
        mReplyButton.setVisibility(View.GONE);
    }
}
