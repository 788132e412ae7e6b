/*
 * Renders a single reply in a question thread and wires its tap targets.
 * setChildViewOnClickListener stores the adapter's listener when it is a TopicAdapterListener.
 * setData then lays out the portrait, reply-to label and content. It installs four click
 * listeners, each given this holder and the reply so taps can be routed with that reply.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.views.TopicAdapterListener;

public class FAQsReplyViewHolder extends G7ViewHolder<CircleReply> {
    @ViewBinding(id = R.id.container)
    protected RelativeLayout container;
    @ViewBinding(id = R.id.circle_topic_reply_tv_content)
    protected TextView mContentView;
    @ViewBinding(id = R.id.circle_topic_reply_tv_name)
    protected TextView mNameView;
    @ViewBinding(id = R.id.divider)
    protected View mPortraitDividerView;
    @ViewBinding(id = R.id.circle_topic_reply_iv_portrait)
    protected RoundedImageView mPortraitView;
    @ViewBinding(id = R.id.circle_topic_reply_tv_reply_name)
    protected TextView mReplyNameView;
    @ViewBinding(id = R.id.circle_topic_reply_tv_reply)
    protected TextView mReplyView;
    /**
     * Set only through setChildViewOnClickListener; stays null when the adapter's listener is not
     * a TopicAdapterListener.
     */
    protected TopicAdapterListener mTopicItemListener;
    @ViewBinding(id = R.id.circle_topic_reply_time)
    protected TextView replyTime;

    @Override
    public int getViewLayout(CircleReply circleReply) {
        return R.layout.view_faqs_reply_item;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener l) {
        super.setChildViewOnClickListener(l);
        // The listener is always passed to the superclass, but it is kept here only when it also
        // implements TopicAdapterListener.
        if (l instanceof TopicAdapterListener) {
            this.mTopicItemListener = (TopicAdapterListener) l;
        }
    }

    @Override
    protected void setData(Context context, CircleReply data) {
        // A reply whose id equals its ancestorId starts a chain and shows a portrait. Later
        // replies in the chain hide it with INVISIBLE, which keeps its space so the text stays
        // aligned.
        if (data.id.equals(data.ancestorId)) {
            this.mPortraitDividerView.setVisibility(View.VISIBLE);
            this.mPortraitView.setVisibility(View.VISIBLE);
            this.mPortraitView.setDefaultResourceId(R.drawable.portrait_default);
            this.mPortraitView.setImageURL(data.author.portrait, context);
        } else {
            this.mPortraitDividerView.setVisibility(View.INVISIBLE);
            this.mPortraitView.setVisibility(View.INVISIBLE);
        }
        this.mNameView.setText(data.author.nickname);
        // The reply-to label and name appear together only when the reply targets another user;
        // otherwise GONE removes them from the layout.
        if (data.replyTo != null) {
            this.mReplyView.setVisibility(View.VISIBLE);
            this.mReplyNameView.setVisibility(View.VISIBLE);
            this.mReplyNameView.setText(data.replyTo.nickname);
        } else {
            this.mReplyView.setVisibility(View.GONE);
            this.mReplyNameView.setVisibility(View.GONE);
        }
        this.mContentView.setText(data.content);
        this.mPortraitView.setOnClickListener(new ReplyPortraitClickListener(this, data));
        // Only the text before the first space is shown, so "abc def" becomes "abc". An empty or
        // null value shows "".
        this.replyTime.setText(TextUtils.isEmpty(data.createTime) ? "" : data.createTime.split(" ")[0]);
        this.mNameView.setOnClickListener(new ReplyPrimaryClickListener(this, data));
        this.mReplyNameView.setOnClickListener(new ReplySecondaryClickListener(this, data));
        this.container.setOnClickListener(new ReplyTertiaryClickListener(this, data));
    }
}
