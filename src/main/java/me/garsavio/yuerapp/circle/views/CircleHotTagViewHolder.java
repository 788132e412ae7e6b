/*
 * Renders one CircleTag as a list row: image, name, summary, an HTML-formatted topic count and a
 * follow button styled by follow state. Each bind gives the follow button a new
 * HotTagFollowClickListener built from this holder, the tag and the context.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleTag;

public class CircleHotTagViewHolder extends G7ViewHolder<CircleTag> {

    @ViewBinding(id = R.id.tag_image_riv)
    public RoundedImageView mTagImage;
    @ViewBinding(id = R.id.tag_name_tv)
    public TextView mTagName;
    @ViewBinding(id = R.id.tag_summary_tv)
    public TextView mTagSummary;
    @ViewBinding(id = R.id.tag_comments_tv)
    public TextView mTagComments;
    @ViewBinding(id = R.id.circle_user_tv_follow)
    public TextView mFollowView;

    /**
     * Set only when the child click listener passed in implements TopicItemListener, as
     * CircleHotTagsFragment does.
     */
    protected TopicItemListener mTopicItemListener;

    @Override
    public int getViewLayout(CircleTag data) {
        return R.layout.view_circle_tag_item;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener listener) {
        super.setChildViewOnClickListener(listener);
        if (listener instanceof TopicItemListener) {
            mTopicItemListener = (TopicItemListener) listener;
        }
    }

    @Override
    protected void setData(Context context, CircleTag data) {
        mTagImage.setDefaultResourceId(R.drawable.default_image);
        // The URL is cleared before the tag's indexImage is set, with the default image resource
        // already in place.
        mTagImage.setImageURL(null, context);
        mTagImage.setImageURL(data.indexImage, context);
        mTagName.setText(data.name);
        mTagSummary.setText(data.info);
        setFollowView(context, data);
        String comments = context.getResources().getString(R.string.circle_tag_comments, data.topicCount);
        // The formatted string is parsed as HTML, so markup in the circle_tag_comments resource
        // styles the count.
        mTagComments.setText(Html.fromHtml(comments));
    }

    protected void setFollowView(Context context, CircleTag tagItem) {
        boolean isFollowing = tagItem.hasFollowed;
        // The button is selected when the tag is not followed. hasFollowed false gives
        // relation_add in color_ff6a83; hasFollowed true gives relation_added in text_light.
        mFollowView.setSelected(!isFollowing);
        mFollowView.setText(isFollowing ? context.getString(R.string.relation_added) : context.getString(R.string.relation_add));
        int colorId = isFollowing ? R.color.text_light : R.color.color_ff6a83;
        mFollowView.setTextColor(context.getResources().getColor(colorId));
        mFollowView.setOnClickListener(new HotTagFollowClickListener(this, tagItem, context));
    }

}
