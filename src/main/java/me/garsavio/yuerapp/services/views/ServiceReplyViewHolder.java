/*
 * Renders one Review row: the creator's portrait and nickname, a star rating, an optional reply-to
 * name, the text and the created time. Stars are drawn with the ImageView children of
 * starsContainer. Their original drawables are saved on the first bind and restored for unfilled
 * positions on every bind, so a row rebound with fewer stars drops its old solid ones. A
 * ServiceUserClickCallback passed to setChildViewOnClickListener is kept in mListener.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.services.model.Review;

public class ServiceReplyViewHolder extends G7ViewHolder<Review> {


    @ViewBinding(id = R.id.divider)
    protected View mPortraitDividerView;

    @ViewBinding(id = R.id.service_reply_iv_portrait)
    protected RoundedImageView mPortraitView;

    @ViewBinding(id = R.id.service_reply_tv_name)
    protected TextView mNameView;

    @ViewBinding(id = R.id.service_reply_tv_reply)
    protected TextView mReplyView;

    @ViewBinding(id = R.id.service_reply_tv_reply_name)
    protected TextView mReplyNameView;

    @ViewBinding(id = R.id.service_reply_tv_content)
    protected TextView mContentView;

    @ViewBinding(id = R.id.container)
    protected RelativeLayout container;

    @ViewBinding(id = R.id.service_reply_stars)
    protected LinearLayout starsContainer;

    @ViewBinding(id = R.id.service_reply_create_time)
    protected TextView mCreateTime;

    protected ServiceUserClickCallback mListener;

    /**
     * Holds the original drawables of the first five (or fewer) star views. It is captured once,
     * on the first setData, and kept for the life of the holder.
     */
    private Drawable[] mEmptyStars;

    @Override
    public int getViewLayout(Review reply) {
        return R.layout.service_reply_list_item;
    }

    private void setStars() {
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener onClickListener) {
        super.setChildViewOnClickListener(onClickListener);
        if (onClickListener instanceof ServiceUserClickCallback) {
            mListener = (ServiceUserClickCallback) onClickListener;
        }
    }

    /**
     * reply.creator is dereferenced without a check, so every Review bound here needs a creator.
     */
    @Override
    protected void setData(Context context, Review reply) {

        mPortraitView.setVisibility(View.VISIBLE);
        mPortraitView.setImageURL(reply.creator.portrait, context);
        mPortraitView.setOnClickListener(new ReplyUserClickListener(this, reply));

        // The rating is capped at five: 7 stars becomes 5, while 3 stays 3.
        int stars = Math.min(reply.stars, 5);
        if (mEmptyStars == null) {
            mEmptyStars = new Drawable[Math.min(starsContainer.getChildCount(), 5)];
            for (int i=0; i<mEmptyStars.length; i++) {
                mEmptyStars[i] = ((ImageView) starsContainer.getChildAt(i)).getDrawable();
            }
        }
        // With 3 stars and five saved drawables, positions 0 to 2 get the solid star and positions
        // 3 and 4 get their saved drawables back.
        for (int i=0; i<Math.max(stars, mEmptyStars.length); i++) {
            ImageView iv = (ImageView) starsContainer.getChildAt(i);
            if (i < stars) {
                iv.setImageResource(R.drawable.icon_solid_star);
            } else {
                iv.setImageDrawable(mEmptyStars[i]);
            }
        }

        mNameView.setText(reply.creator.nickname);
        // The name uses a different listener class than the portrait; both are built from this
        // holder and the review.
        mNameView.setOnClickListener(new ReplyAvatarClickListener2(this, reply));

        // The reply label and reply name show only when the review answers another user.
        if ( reply.replyTo != null ) {
            mReplyView.setVisibility(View.VISIBLE);
            mReplyNameView.setVisibility(View.VISIBLE);
            mReplyNameView.setText(reply.replyTo.nickname);
        } else {
            mReplyView.setVisibility(View.GONE);
            mReplyNameView.setVisibility(View.GONE);
        }

        mContentView.setText(reply.content);

        // createdTime is shown exactly as received, with no formatting.
        mCreateTime.setText(reply.createdTime);

    }

}
