/*
 * Shows one image per list item, using the item string as the image URL, with a default drawable
 * set beforehand.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;

public class AuthenticationViewHolder extends G7ViewHolder<String> {
    /**
     * Assigned by AuthenticationViewHolder$$Processor from the same ID.
     */
    @ViewBinding(id = R.id.authentication_item_image)
    RoundedImageView headImage;

    @Override
    protected void setData(Context context, String item) {
        headImage.setDefaultResourceId(R.drawable.default_image);
        headImage.setImageURL(item, context);
    }

    @Override
    public int getViewLayout(String item) {
        // Every item uses this same layout, whatever its value.
        return R.layout.service_authentication_list_item;
    }
}
