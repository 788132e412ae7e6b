package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.garsavio.GarsavioDoctor.DrawableRes;

/**
 * The pages of the quick-call guide, one picture each.
 */
final class GuidePagerAdapter extends PagerAdapter {

    static final int[] GUIDE_IMAGES = {DrawableRes.emergency_guide_1, DrawableRes.emergency_guide_2,
            DrawableRes.emergency_guide_3};

    final EmergencyCallGuideFragment fragment;

    GuidePagerAdapter(EmergencyCallGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return GUIDE_IMAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(fragment.getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(GUIDE_IMAGES[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
