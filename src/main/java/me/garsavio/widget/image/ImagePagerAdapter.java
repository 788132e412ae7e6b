/*
 * Supplies the gallery pager's pages: each uri is paired with a LoadingImageView created up front
 * in addItems, so both lists share indices and removeItem drops from both. A page's image is
 * loaded when first instantiated: http(s) uris load over the network with the loading background
 * shown and get zoom in ThumbnailLoadCallback, while others are decoded locally as a screen-sized
 * thumbnail and made zoomable at once.
 */
package me.garsavio.widget.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.yuerapp.circle.views.LoadingImageView;
import uk.co.senab.photoview.PhotoViewAttacher;

final class ImagePagerAdapter extends PagerAdapter {
    
	private ArrayList<Uri> uris = new ArrayList<Uri>();
    private ArrayList<LoadingImageView> views = new ArrayList<LoadingImageView>();
    final GalleryActivity activity;
    
    ImagePagerAdapter(GalleryActivity activity)
    {
    	this.activity = activity;
    }
    
    public final ArrayList<Uri> getUris() {
        return uris;
    }

    public final void removeItem(int pos) {
        uris.remove(pos);
        views.remove(pos);
        notifyDataSetChanged();
    }

    public final void addItems(List<Uri> uris, List<Uri> thumbnail) {
        // thumbnail, when given, must have at least as many entries as uris, since it is read at
        // the same index.
        for (int i = 0; i < uris.size(); i ++) {
            this.uris.add(uris.get(i));
            LoadingImageView photo = new LoadingImageView(activity);
            if (thumbnail != null) {
                photo.mImageViewThumb.setImageURL(thumbnail.get(i).toString(), activity);
            } else {
                photo.mImageView.setDefaultResourceId(R.drawable.default_thumb);
            }
            activity.setUpViewPageContent(photo);
            views.add(photo);
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return uris.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LoadingImageView photo = views.get(position);
        // A view that already has a drawable is reused as is, so each page is loaded only once.
        if (photo.mImageView.getDrawable() == null) {
            Uri uri = uris.get(position);
            if (uri.getScheme() != null && uri.getScheme().startsWith("http")) {
                photo.mLoadingBg.setVisibility(View.VISIBLE);
                photo.setImageUrl(uri.toString(), new ThumbnailLoadCallback(this, photo));
            } else {
                if (uri.getScheme() == null) {
                    uri = Uri.parse("file://" + uri.toString());
                }
                photo.mLoadingBg.setVisibility(View.GONE);
                Bitmap bitmap = ImageUtils.getThumb(activity.getApplicationContext(), uri,
                    activity.getResources().getDisplayMetrics().widthPixels,
                    activity.getResources().getDisplayMetrics().heightPixels);
                photo.mImageView.setImageBitmap(bitmap);
                PhotoViewAttacher photoView = new PhotoViewAttacher(photo.mImageView);
                // Zoom is capped at twice the fitted size.
                photoView.setMaximumScale(2F);
                photoView.setZoomable(true);
                activity.setUpPhotoViewAttacher(photoView);
            }
        }
        container.addView(photo);
        return photo;
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        // Pages are the views themselves, so instantiateItem's return value is compared by
        // identity.
        return view == o;
    }
}
