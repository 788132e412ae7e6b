/*
 * Fills one hospital row from a HospitalListItem: image, name, address, phone, a text level label,
 * and a FlowLayout of review-tag chips. The adapter framework asks getViewLayout for the row
 * layout, the generated processor binds the annotated fields, and then setData writes the item
 * into them. Because a holder is reused across items, setData resets the tag container before
 * refilling it.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.FlowLayout;
import me.garsavio.yuerapp.hospital.model.HospitalListItem;
import me.garsavio.yuerapp.hospital.model.ReviewTag;

public class HospitalReviewStatViewHolder extends G7ViewHolder<HospitalListItem> {
    @ViewBinding(id = R.id.hospital_image)
    public RoundedImageView hospitalImage;

    @ViewBinding(id = R.id.hospital_name)
    public TextView hospitalName;

    @ViewBinding(id = R.id.hospital_address)
    public TextView hospitalAddress;

    @ViewBinding(id = R.id.hospital_phone)
    public TextView hospitalPhone;

    @ViewBinding(id = R.id.hospital_level)
    public TextView hospitalLevel;

    @ViewBinding(id = R.id.hospital_tags)
    public FlowLayout flowLayout;

    @ViewBinding(id = R.id.hospital_review_root)
    public View mRoot;

    @Override
    public int getViewLayout(HospitalListItem item) {
        return R.layout.view_hospital_review;
    }

    @Override
    protected void setData(Context context, HospitalListItem item) {
        // A default drawable resource is also set on the image view.
        hospitalImage.setImageURL(item.image, context);
        hospitalImage.setDefaultResourceId(R.drawable.default_image);

        hospitalName.setText(item.name);
        hospitalAddress.setText(item.address);
        hospitalPhone.setText(item.phoneNumber);

        // The numeric level is turned into a display label by getHospitalLevel below, so an
        // unknown level shows an empty text.
        hospitalLevel.setText(getHospitalLevel(item.level));

        LayoutInflater inflater = LayoutInflater.from(context);
        // The same FlowLayout is reused for every item shown in this holder, so old tag chips must
        // be cleared here or they would pile up across rebinds.
        flowLayout.removeAllViews();
        new StringBuilder("Name: ").append(item.name).append(", Tags: ").append(item.reviewTags.size());
        if (item.reviewTags.size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            for (ReviewTag tag : item.reviewTags) {
                // Inflating with flowLayout as root attaches the new chip and returns the parent,
                // not the chip, so the chip is fetched as the last child on the next line.
                inflater.inflate(R.layout.view_hospital_tag, flowLayout);
                TextView child = (TextView) flowLayout.getChildAt(flowLayout.getChildCount() - 1);
                // Locale.CHINA fixes digit formatting, and the count sits in full-width
                // parentheses: a tag "X" with count 12 renders as "X（12）".
                child.setText(String.format(Locale.CHINA, "%s（%d）", tag.tag, tag.count));
            }
        } else {
            // With no tags the container is hidden entirely instead of left as an empty gap.
            flowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps levels 1 through 7 to fixed labels. Any other value, such as 0, 8 or a negative number,
     * falls through the switch and returns the empty string.
     */
    public String getHospitalLevel(int level) {
        String levelStr = "";
        switch (level) {
            case 1:
                levelStr = "三甲公立医院";
                break;
            case 2:
                levelStr = "三级公立医院";
                break;
            case 3:
                levelStr = "二甲公立医院";
                break;
            case 4:
                levelStr = "二级公立医院";
                break;
            case 5:
                levelStr = "一甲公立医院";
                break;
            case 6:
                levelStr = "一级公立医院";
                break;
            case 7:
                levelStr = "民营医院";
                break;
        }
        return levelStr;
    }
}
