/*
 * Renders one reply under a circle topic and wires its click and praise actions. The processor
 * fills the annotated view fields from the inflated layout, and setData then styles the row. A
 * reply whose id equals its ancestorId is treated as top-level and shows the portrait, divider and
 * praise icon. setChildViewOnClickListener keeps the adapter's listener when it is a
 * TopicAdapterListener, and onPrise asks that listener for a login check before sending a
 * PraiseRequest.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.api.PraiseRequest;
import me.garsavio.yuerapp.circle.api.PraiseTargetType;
import me.garsavio.yuerapp.circle.model.CircleReply;

public class CircleTopicReplyViewHolder extends G7ViewHolder<CircleReply> {

    @ViewBinding(id = R.id.divider)
    protected View mPortraitDividerView;

    @ViewBinding(id = R.id.circle_topic_reply_iv_portrait)
    protected RoundedImageView mPortraitView;

    @ViewBinding(id = R.id.circle_topic_reply_tv_name)
    protected TextView mNameView;

    @ViewBinding(id = R.id.circle_topic_reply_tv_reply)
    protected TextView mReplyView;

    @ViewBinding(id = R.id.circle_topic_reply_tv_reply_name)
    protected TextView mReplyNameView;

    @ViewBinding(id = R.id.circle_topic_reply_tv_content)
    protected TextView mContentView;

    @ViewBinding(id = R.id.circle_topic_reply_iv_praise)
    protected ImageView mPraiseView;

    @ViewBinding(id = R.id.container)
    protected RelativeLayout container;

    /**
     * Set only by setChildViewOnClickListener. It stays null when the adapter's listener is not a
     * TopicAdapterListener, and then onPrise sends without any login check.
     */
    protected TopicAdapterListener mTopicItemListener;

    @Override
    public int getViewLayout(CircleReply item) {
        return R.layout.item_circle_topic_reply;
    }

    @Override
    public void setChildViewOnClickListener(android.view.View.OnClickListener listener) {
        super.setChildViewOnClickListener(listener);
        if (listener instanceof TopicAdapterListener) {
            this.mTopicItemListener = (TopicAdapterListener) listener;
        }
    }

    @Override
    protected void setData(final Context context, final CircleReply reply) {
        // Top-level test uses equals, so reply.id must not be null. Nested replies use INVISIBLE
        // rather than GONE, so the hidden views still take up their space in the layout.
        if (reply.id.equals(reply.ancestorId)) {
            mPortraitDividerView.setVisibility(View.VISIBLE);
            mPortraitView.setVisibility(View.VISIBLE);
            mPraiseView.setVisibility(View.VISIBLE);

            mPortraitView.setDefaultResourceId(R.drawable.portrait_default);
            mPortraitView.setImageURL(reply.author.portrait, context);
        } else {
            mPortraitDividerView.setVisibility(View.INVISIBLE);
            mPortraitView.setVisibility(View.INVISIBLE);
            mPraiseView.setVisibility(View.INVISIBLE);
        }
        mNameView.setText(reply.author.nickname);

        // replyTo is the user being answered. GONE takes the reply label and the name out of the
        // layout when there is none.
        if (reply.replyTo != null) {
            mReplyView.setVisibility(View.VISIBLE);
            mReplyNameView.setVisibility(View.VISIBLE);

            mReplyNameView.setText(reply.replyTo.nickname);
        } else {
            mReplyView.setVisibility(View.GONE);
            mReplyNameView.setVisibility(View.GONE);
        }
        mContentView.setText(reply.content);

        if (reply.replyTo == null) {   // 主评论点赞
            // The icon reflects isPraised at bind time. A tap goes to ReplyPraiseClickListener,
            // which holds this holder, the context and the reply.
            if (reply.isPraised(context)) {
                mPraiseView.setImageResource(R.drawable.circle_topic_praise_on);
            } else {
                mPraiseView.setImageResource(R.drawable.circle_topic_praise_off);
            }

            mPraiseView.setOnClickListener(new ReplyPraiseClickListener(this, context, reply));
        }

        // Each listener receives this holder and the bound reply rather than reading them later
        // from the row.
        mPortraitView.setOnClickListener(new ReplyAvatarClickListener(this, reply));

        mNameView.setOnClickListener(new ReplyTextClickListener(this, reply));

        mReplyNameView.setOnClickListener(new ReplyRowClickListener(this, reply));

        container.setOnClickListener(new ReplyItemClickListener(this, reply));

    }

    /**
     * Returns early only when a listener exists and reports no login. The request targets the
     * reply id, typed as a reply, carries the author's id, and is sent with a null fragment.
     */
    final void onPrise(Context context, CircleReply reply) {
        if (mTopicItemListener != null) {
            if (!mTopicItemListener.onCheckLogin()) {
                return;
            }
        }
        PraiseResponseListener listener = new PraiseResponseListener(this, reply, context);
        new PraiseRequest(reply.id).setParams(PraiseTargetType.reply, reply.author.id).setListener(listener)
                .send(context, (CYDoctorFragment) null);
    }


}
