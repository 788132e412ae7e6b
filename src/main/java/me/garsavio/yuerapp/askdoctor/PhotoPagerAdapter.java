package me.garsavio.yuerapp.askdoctor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import me.garsavio.cyutil.image.ImageUtils;

/**
 * urls and imageViews are parallel lists, so index n in one always matches index n in the other.
 */
final class PhotoPagerAdapter extends PagerAdapter {
    final ViewPhotoPagerActivity activity;
    private ArrayList<String> urls = new ArrayList<String>();
    private ArrayList<ImageView> imageViews = new ArrayList<>();

    private PhotoPagerAdapter(ViewPhotoPagerActivity viewPhotoPagerActivity) {
        activity = viewPhotoPagerActivity;
    }

    PhotoPagerAdapter(ViewPhotoPagerActivity viewPhotoPagerActivity, byte b) {
        this(viewPhotoPagerActivity);
    }

    private ArrayList<String> getUrls() {
        return this.urls;
    }

    public final void removePhoto(int n) {
        // The URL is recorded in the activity's deleted list before it is removed from this
        // adapter.
        activity.mDeletedImageUrls.add(this.urls.get(n));
        this.urls.remove(n);
        this.imageViews.remove(n);
        this.notifyDataSetChanged();
    }

    public final void addUrls(String[] urls) {
        int n = urls.length;
        int n2 = 0;
        while (n2 < n) {
            String s = urls[n2];
            this.urls.add(s);
            // One ImageView is created per URL and reused for that page, so each photo is decoded
            // at most once while its view holds a drawable.
            this.imageViews.add(new ImageView(activity));
            ++n2;
        }
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int n, Object object) {
        // Only detaches the view; the cached ImageView keeps its bitmap for when the page comes
        // back.
        viewGroup.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.urls.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        int n = this.imageViews.indexOf(object);
        return n >= 0 ? n : POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int n) {
        ImageView imageView;
        // decode the photo lazily, scaled to the screen size
        if ((imageView = this.imageViews.get(n)).getDrawable() == null) {
            Bitmap thumb = ImageUtils.getThumb(activity.getApplicationContext(), Uri.parse(this.urls.get(n)), activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
            imageView.setImageBitmap(thumb);
        }
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        boolean b = false;
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        if (view == object) {
            b = true;
        }
        return b;
    }
}
