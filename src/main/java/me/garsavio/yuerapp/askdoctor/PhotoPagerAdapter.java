/*
 * Feeds ViewPhotoPagerActivity's ViewPager one ImageView per photo URI string. The urls and
 * imageViews lists stay parallel: addUrls appends to both, and removePhoto removes the same index
 * from both and records the URL in mDeletedImageUrls. Each page is keyed by its ImageView,
 * compared by identity.
 */
package me.garsavio.yuerapp.askdoctor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import me.garsavio.cyutil.image.ImageUtils;

final class PhotoPagerAdapter extends PagerAdapter {
    final ViewPhotoPagerActivity activity;
    private ArrayList<String> urls = new ArrayList<String>();
    private ArrayList<ImageView> imageViews = new ArrayList<>();

    private PhotoPagerAdapter(ViewPhotoPagerActivity viewPhotoPagerActivity) {
        activity = viewPhotoPagerActivity;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    PhotoPagerAdapter(ViewPhotoPagerActivity viewPhotoPagerActivity, byte b) {
        this(viewPhotoPagerActivity);
    }

    private ArrayList<String> getUrls() {
        return this.urls;
    }

    /**
     * An out-of-range position throws from ArrayList.get before either list changes.
     */
    public final void removePhoto(int position) {
        activity.mDeletedImageUrls.add(this.urls.get(position));
        this.urls.remove(position);
        this.imageViews.remove(position);
        this.notifyDataSetChanged();
    }

    public final void addUrls(String[] urls) {
        int count = urls.length;
        int i = 0;
        while (i < count) {
            String url = urls[i];
            this.urls.add(url);
            this.imageViews.add(new ImageView(activity));
            ++i;
        }
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.urls.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // After a removal the remaining views shift down, so a view at index 3 now reports 2. A
        // removed view reports POSITION_NONE, so the pager drops its page.
        int index = this.imageViews.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        ImageView imageView;
        // decode the photo lazily, scaled to the screen size
        if ((imageView = this.imageViews.get(position)).getDrawable() == null) {
            Bitmap thumb = ImageUtils.getThumb(activity.getApplicationContext(), Uri.parse(this.urls.get(position)), activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
            imageView.setImageBitmap(thumb);
        }
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        boolean same = false;
        if (view == object) {
            same = true;
        }
        return same;
    }
}
