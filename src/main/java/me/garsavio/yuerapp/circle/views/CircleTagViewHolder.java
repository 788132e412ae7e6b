/*
 * Renders one CircleTag as a list row. Every tag uses the same row layout. setData loads the tag's
 * index image by URL into the rounded image view and shows the tag's name in the text view.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleTag;

public class CircleTagViewHolder extends G7ViewHolder<CircleTag> {
    @ViewBinding(id = R.id.tab_index_image_riv)
    RoundedImageView tabIndexImageRiv;

    @ViewBinding(id = R.id.tag_name_tv)
    TextView tagNameTv;

    @Override
    public int getViewLayout(CircleTag circleTag) {
        return R.layout.layout_circle_tag_tab;
    }

    @Override
    protected void setData(Context context, CircleTag circleTag) {
        // The image is loaded with the context passed to this call rather than one stored on the
        // holder.
        tabIndexImageRiv.setImageURL(circleTag.indexImage, context);
        tagNameTv.setText(circleTag.name);
    }
}
