/*
 * Supplies square, center-cropped image cells for a review's picture URLs. Each call builds a new
 * ImageViewEx and does not reuse convertView, then loads the URL for that position into it.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.libs.ItemAdapter;

final class ReviewImageAdapter extends ItemAdapter<String> {
    final HospitalReviewHolder holder;

    protected ReviewImageAdapter(HospitalReviewHolder hospitalReviewHolder, Context context, List list) {
        super(context, list);
        this.holder = hospitalReviewHolder;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String url = getItem(position);
        ImageViewEx image = new ImageViewEx(getContext());
        image.setSquare(true);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageURL(url, getContext());
        image.setBorderColor(getContext().getResources().getColor(R.color.image_border));
        // The border is 0.5dp converted to pixels but never under 1px; if dpToPx yields 0 on a
        // low-density screen, the max raises it to 1 so the border stays visible.
        image.setBorderWidth(Math.max(SystemUtils.dpToPx(getContext(), 0.5f), 1));
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }
}
