/*
 * Renders one hospital category as a grid cell with an icon and a title. The adapter takes the
 * cell layout from getViewLayout, the generated processor binds the two fields, and setData fills
 * them from the category.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.hospital.model.HospitalCategory;

public class HospitalTagsFragment$HospitalTagHolder extends G7ViewHolder<HospitalCategory> {
        @ViewBinding(id = R.id.hospital_tag_image)
        public WebImageView mWebImageView;

        @ViewBinding(id = R.id.hospital_tag_title)
        public TextView mTagTitle;

        @Override
        public int getViewLayout(HospitalCategory category) {
            return R.layout.view_hospital_tags_grid_item;
        }

        @Override
        protected void setData(Context context, HospitalCategory category) {
            mTagTitle.setText(category.name);
            // The image is loaded from the category's icon URL, using the given context.
            mWebImageView.setImageURL(category.icon,context);
        }
    }
