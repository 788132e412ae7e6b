/*
 * Abstract base holder that renders a CircleTopic row. setData stores the topic in mTopic,
 * refreshes the tag labels, and builds the content text with optional icon prefixes. It then sets
 * the counters and praise state, updates the image grid, and wires the praise click. updateTags
 * and updateImages read mTopic, so they work only after setData has assigned it. The image click
 * handler comes from setChildViewOnClickListener and reaches the grid only when updateImages runs
 * after it.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.cyutil.garsavio.DisplayUtils;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.CenteredImageSpan;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.global.TagItem;

public abstract class CircleTopicBaseViewHolder extends G7ViewHolder<CircleTopic> {
    @ViewBinding(id = R.id.circle_topic_tv_content)
    protected TextView mContentView;

    @ViewBinding(id = R.id.circle_top_tag1)
    protected TextView mTagView1;

    @ViewBinding(id = R.id.circle_top_tag2)
    protected TextView mTagView2;

    @ViewBinding(id = R.id.circle_top_tag3)
    protected TextView mTagView3;

    @ViewBinding(id = R.id.circle_topic_grid_images)
    protected CircleTopicImages mImagesGrid;

    @ViewBinding(id = R.id.circle_topic_tv_view_count)
    protected TextView mViewCountView;

    @ViewBinding(id = R.id.circle_topic_tv_reply)
    protected TextView mReplyView;

    @ViewBinding(id = R.id.circle_topic_tv_praise)
    protected TextView mPraiseView;

    @ViewBinding(id = R.id.circle_topic_layout_topic_stat)
    protected ViewGroup mTopicStatView;

    /**
     * Stays null until a TopicItemListener is passed in, and in that case the image grid gets no
     * click handler.
     */
    public TopicItemListener mTopicItemListener;

    protected CircleTopic mTopic;

    @Override
    public void setChildViewOnClickListener(View.OnClickListener l) {
        super.setChildViewOnClickListener(l);
        // Only a TopicItemListener is kept for image clicks. Any other listener leaves
        // mTopicItemListener unchanged.
        if (l instanceof TopicItemListener) {
            mTopicItemListener = (TopicItemListener) l;
        }
    }

    @Override
    public void setData(Context context, CircleTopic t) {
        mTopic = t;
        if (t.createdTimeText != null) {
            t.ensureCreatedTime();
        }

        updateTags();

        // The text is cleared first because everything below uses append; without this, a reused
        // holder would keep the previous topic's text.
        mContentView.setText("");

        if (t.is_excellent) {
            // The span covers only index 0, so the icon replaces the first character and the
            // trailing space separates it from what follows. When both flags are set, the
            // excellent icon comes before the hot one.
            SpannableString excellentHotString = new SpannableString("精 ");
            Drawable drawable = context.getResources().getDrawable(R.drawable.circle_topic_excellent_icon);
            // The icon is 16dp square converted to pixels; for example, 32 px where one dp equals
            // two pixels.
            drawable.setBounds(0, 0, DisplayUtils.dip2px(context, 16), DisplayUtils.dip2px(context, 16));
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            excellentHotString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContentView.append(excellentHotString);
        }

        if (t.is_hot) {
            SpannableString hotString = new SpannableString("热 ");
            Drawable drawable = context.getResources().getDrawable(R.drawable.circle_topic_hot_icon);
            drawable.setBounds(0, 0, DisplayUtils.dip2px(context, 16), DisplayUtils.dip2px(context, 16));
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            hotString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContentView.append(hotString);
        }

        // Null content is skipped, leaving only the icons, if any.
        if (mTopic.content != null) {
            mContentView.append(mTopic.content);
        }

        // The fixed locale keeps the digit formatting independent of the device's locale.
        mViewCountView.setText(String.format(Locale.CHINA, "%d", t.clickCount));
        mReplyView.setText(String.format(Locale.CHINA, "%d", t.replyCount));
        setPraiseView(context, t);

        updateImages();

        // A new listener on each bind ties the click to this topic and context, replacing the
        // previous topic's listener.
        mPraiseView.setOnClickListener(new TopicPraiseClickListener(this, t, context));
    }

    /**
     * Shows the praise count and picks the on or off icon, placed on the left, depending on
     * whether the topic is praised for this context.
     */
    protected void setPraiseView(Context c, CircleTopic t) {
        mPraiseView.setText(String.format("%d", t.praiseCount));
        if (t.isPraised(c)) {
            mPraiseView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_topic_praise_on, 0, 0, 0);
        } else {
            mPraiseView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_topic_praise_off, 0, 0, 0);
        }
    }

    /**
     * If no listener was captured, setOnImageClick is never called, so the grid's existing click
     * handler is left as it is.
     */
    protected void updateImages() {
        mImagesGrid.setData(mTopic.circleImages);
        if (mTopicItemListener != null) {
            mImagesGrid.setOnImageClick(mTopicItemListener);
        }
    }

    /**
     * Fills up to three tag labels in order, and any slot beyond the topic's tag count is hidden
     * and loses its listener. Example: with two tags, slots 0 and 1 show them and slot 2 is gone.
     * With five tags, only the first three are shown.
     */
    protected void updateTags() {
        TextView[] tags = new TextView[]{mTagView1, mTagView2, mTagView3};
        // A null tag list and an empty one both hide all three labels.
        final boolean hasTags = ((mTopic.mTagItems != null) && (mTopic.mTagItems.size() > 0));
        for (int i = 0; i < 3; i++) {
            if (hasTags && i < mTopic.mTagItems.size()) {
                tags[i].setText(mTopic.mTagItems.get(i).text);
                tags[i].setVisibility(View.VISIBLE);
                TagItem tagItem = mTopic.mTagItems.get(i);
                tags[i].setOnClickListener(new TopicTagClickListener(this, tagItem));
            } else {
                tags[i].setOnClickListener(null);
                tags[i].setVisibility(View.GONE);
            }
        }
    }
}
