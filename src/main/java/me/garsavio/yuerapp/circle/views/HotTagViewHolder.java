/*
 * Draws one CircleDetail as a hot-tag card with a background image, the name as title and
 * short_info as content, and ties a card click to that item. The listener set through
 * setChildViewOnClickListener is kept in mTopicItemListener when it implements HotItemListener.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.yuerapp.circle.model.CircleDetail;

public class HotTagViewHolder extends G7ViewHolder<CircleDetail> {

    @ViewBinding(id = R.id.hottag_container)
    public RelativeLayout hottag_container;

    @ViewBinding(id = R.id.hottag_bg)
    public ImageViewEx bg_imageview;

    @ViewBinding(id = R.id.tag_title)
    public TextView tag_title;

    @ViewBinding(id = R.id.tag_content)
    public TextView tag_content;

    /**
     * Stays null unless the listener passed to setChildViewOnClickListener implements
     * HotItemListener.
     */
    protected HotItemListener mTopicItemListener;

    @Override
    public int getViewLayout(CircleDetail item) {
        return R.layout.view_hottag;
    }

    @Override
    public void setChildViewOnClickListener(
            View.OnClickListener childViewOnClickListener) {
        super.setChildViewOnClickListener(childViewOnClickListener);
        if (childViewOnClickListener instanceof HotItemListener) {
            mTopicItemListener = (HotItemListener) childViewOnClickListener;
        }
    }

    @Override
    protected void setData(Context context, CircleDetail item) {
        // The ratio and default image are set before setImageURL, so they are already in place
        // when this item's image load starts.
        bg_imageview.setHWRatio(0.5f);
        bg_imageview.setDefaultResourceId(R.drawable.default_image);
        bg_imageview.setImageURL(item.big_image, context);
        tag_title.setText(item.name);
        tag_content.setText(item.short_info);
        // A new listener is created on every bind, so the click always carries the item bound
        // last, together with this holder.
        hottag_container.setOnClickListener(new HotTagClickListener(this, item));
    }

}
