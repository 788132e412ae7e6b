/*
 * Renders one CircleNaviItem as a navigation entry in the circle_index_navi_item layout: its
 * image, loaded by URL into a rounded image view, and its name as the title.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.global.CircleNaviItem;

public class CircleIndexNaviViewHolder extends G7ViewHolder<CircleNaviItem> {

    @ViewBinding(id = R.id.circle_index_navi_riv)
    public RoundedImageView mImageView;

    @ViewBinding(id = R.id.circle_index_title)
    public TextView mTextView;

    @Override
    public int getViewLayout(CircleNaviItem item) {
        return R.layout.circle_index_navi_item;
    }

    @Override
    protected void setData(Context context, CircleNaviItem data) {
        // No default image resource is set before loading, unlike in CircleHotTagViewHolder.
        mImageView.setImageURL(data.image, context);
        mTextView.setText(data.name);
    }

}
