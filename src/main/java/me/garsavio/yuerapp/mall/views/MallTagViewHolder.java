/*
 * Renders one ShareInfo as an image with a title and a description, using the view_mall_tag_item
 * layout.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.yuerapp.mall.model.ShareInfo;

public class MallTagViewHolder extends G7ViewHolder<ShareInfo> {

    @ViewBinding(id = R.id.imageview)
    public ImageViewEx imageview;
    @ViewBinding(id = R.id.title)
    public TextView title;
    @ViewBinding(id = R.id.desc)
    public TextView desc;


    @Override
    public int getViewLayout(ShareInfo shareInfo) {
        return R.layout.view_mall_tag_item;
    }

    @Override
    protected void setData(Context context, ShareInfo shareInfo) {
        imageview.setHWRatio(0.5f);
        imageview.setDefaultResourceId(R.drawable.default_image);
        imageview.setImageURL(shareInfo.imgUrl, context);
        title.setText(shareInfo.title);
        desc.setText(shareInfo.desc);
    }
}
