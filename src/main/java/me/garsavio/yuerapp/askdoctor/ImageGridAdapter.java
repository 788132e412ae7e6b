/*
 * Grid adapter for attaching up to nine pictures, each an ImageObject2 that is either a local file
 * or a remote URL, plus a trailing add cell. Local pictures show an 80x80 thumbnail and, when they
 * match the progress bean, an upload progress overlay. Remote pictures are fetched with Picasso,
 * and ImageLoadCallback then saves them to a file and turns them into local pictures. Each item's
 * state field is shared with that callback and keeps getView from requesting the same download
 * twice. Setters change flags only, so callers refresh the grid themselves.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.widget.image.UploadImageFloatingLayer;
import me.garsavio.yuerapp.askdoctor.doctor.ImageObject2;
import me.garsavio.yuerapp.askdoctor.doctor.ImageState;

public final class ImageGridAdapter extends BaseAdapter {
    private static final int MAX_IMAGE_COUNT = 9;
    private UploadImageBean mProcessBean;
    private ArrayList<ImageObject2> mImageList = new ArrayList();
    /**
     * When true, an empty grid still shows the add cell.
     */
    private boolean mShowTips = false;
    private Context mContext;
    private boolean mOnlyShow = false;

    public ImageGridAdapter(Context context) {
        this.mContext = context;
    }

    public final void addImagePath(String localPath) {
        addImagePath(new ImageObject2(localPath, true));
    }

    public final void addImagePath(ImageObject2 object) {
        this.mImageList.add(object);
        notifyDataSetChanged();
    }

    /**
     * Null or empty paths never match; otherwise a linear search compares each item's mLocalPath.
     */
    public final boolean containsLocalPath(String localPath) {
        if (!TextUtils.isEmpty(localPath)) {
            if (this.mImageList != null && this.mImageList.size() > 0) {
                Iterator iterator = this.mImageList.iterator();
                while (iterator.hasNext()) {
                    if (localPath.equals(((ImageObject2) iterator.next()).mLocalPath)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // One extra cell for the "add picture" button unless full or read-only.
    @Override
    public final int getCount() {
        // Worked counts: empty without tips gives 0, empty with tips gives 1 (just the add cell),
        // 3 pictures give 4, and 9 pictures give 9.
        if (this.mImageList == null || (this.mImageList.isEmpty() && !this.mShowTips)) {
            return 0;
        }
        return (this.mImageList.size() >= MAX_IMAGE_COUNT || this.mOnlyShow) ? this.mImageList.size() : this.mImageList.size() + 1;
    }

    /**
     * Returns the adapter's own list, not a copy, so edits to it show after notifyDataSetChanged.
     */
    public final ArrayList<ImageObject2> getImageList() {
        return this.mImageList;
    }

    /**
     * Skips items without a local path; a downloaded remote picture also has one, so it appears
     * both here and in getImageUrlList.
     */
    public final ArrayList<String> getImageLocalPathList() {
        ArrayList<String> localPathList = new ArrayList();
        if (this.mImageList != null && this.mImageList.size() > 0) {
            Iterator iterator = this.mImageList.iterator();
            while (iterator.hasNext()) {
                ImageObject2 object = (ImageObject2) iterator.next();
                if (!TextUtils.isEmpty(object.mLocalPath)) {
                    localPathList.add(object.mLocalPath);
                }
            }
        }
        return localPathList;
    }

    public final ArrayList<String> getImageUrlList() {
        ArrayList<String> urlList = new ArrayList();
        if (this.mImageList != null && this.mImageList.size() > 0) {
            Iterator iterator = this.mImageList.iterator();
            while (iterator.hasNext()) {
                ImageObject2 object = (ImageObject2) iterator.next();
                if (!TextUtils.isEmpty(object.mUrl)) {
                    urlList.add(object.mUrl);
                }
            }
        }
        return urlList;
    }

    @Override
    public final ImageObject2 getItem(int position) {
        // Positions past the list, such as the add cell, are out of range, which is why getView
        // never asks for that one.
        return this.mImageList != null ? this.mImageList.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    public final int getMaxCount() {
        return MAX_IMAGE_COUNT;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageItemViewHolder holder;
        if (convertView == null) {
            holder = new ImageItemViewHolder();
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_upload_image_item, null);
            holder.uploadImage = (ImageView) convertView.findViewById(R.id.upload_image_view);
            holder.floatingLayout = (UploadImageFloatingLayer) convertView.findViewById(R.id.upload_image_floating_layer);
            convertView.setTag(holder);
        } else {
            holder = (ImageItemViewHolder) convertView.getTag();
        }
        holder.uploadImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A cell is a picture unless the grid is editable, below the cap, and this is the last
        // position; with 3 pictures, position 3 is the add cell.
        if (this.mImageList.size() >= MAX_IMAGE_COUNT || position != getCount() - 1 || this.mOnlyShow) {
            ImageObject2 image = getItem(position);
            if (image != null) {
                if (image.mIsLocalPath) {
                    // An uploading image shows the overlay, starting at 0%.
                    if (ImageState.UPLOADING.equals(image.mState)) {
                        holder.floatingLayout.setVisibility(View.VISIBLE);
                        holder.floatingLayout.setProgress(0);
                    } else {
                        holder.floatingLayout.setVisibility(View.GONE);
                    }
                    // The thumbnail is decoded at 80x80; a failed decode shows transparency, so a
                    // recycled cell never keeps another picture.
                    Bitmap thumb = ImageUtils.getThumb(this.mContext, Uri.parse(image.mLocalPath), 80, 80);
                    if (thumb != null) {
                        holder.uploadImage.setImageBitmap(thumb);
                    } else {
                        holder.uploadImage.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    // Any null bean, out-of-range position or path mismatch skips this, leaving
                    // the overlay as set above.
                    if (!(this.mProcessBean == null || this.mImageList == null || this.mImageList.size() <= 0 || position >= this.mImageList.size() || !image.mLocalPath.equals(this.mProcessBean.getmImageUrl()))) {
                        // The upload progress is applied only to the local image whose path it carries.
                        // At 100 the cell is marked OK and the overlay is hidden.
                        int progress = (int) this.mProcessBean.getmUploadProcess();
                        holder.floatingLayout.setProgress(progress);
                        if (progress == 100) {
                            holder.floatingLayout.setVisibility(View.GONE);
                            image.mState = ImageState.OK;
                        }
                    }
                } else if (!ImageState.DOWNLOADING.equals(image.mState)) {
                    // Marking DOWNLOADING before the request makes later getView calls for this
                    // item skip reloading; a picture already downloading leaves the cell as it is.
                    holder.floatingLayout.setVisibility(View.GONE);
                    image.mState = ImageState.DOWNLOADING;
                    ImageView imageView = holder.uploadImage;
                    // The placeholder shows while loading and transparency on failure; the
                    // callback gets the same ImageView to read the loaded drawable from.
                    com.squareup.picasso.Picasso.with(this.mContext).load(image.mUrl).placeholder(R.drawable.default_thumb).error(new ColorDrawable(Color.TRANSPARENT)).into(imageView, new ImageLoadCallback(this, imageView, image, position));
                }
            }
        } else {
            // The add cell has no item, so the overlay is hidden in case the view was recycled
            // from an uploading picture.
            holder.uploadImage.setImageResource(R.drawable.image_gridview_add_pic);
            holder.floatingLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    public final boolean isMaxCount() {
        return this.mImageList.size() >= MAX_IMAGE_COUNT;
    }

    /**
     * Removes the first item with this path and returns it, or returns null; it does not notify,
     * so the caller refreshes the grid.
     */
    public final ImageObject2 removeLocalPath(String localPath) {
        if (!TextUtils.isEmpty(localPath)) {
            if (this.mImageList != null && this.mImageList.size() > 0) {
                Iterator iterator = this.mImageList.iterator();
                while (iterator.hasNext()) {
                    ImageObject2 object = (ImageObject2) iterator.next();
                    if (localPath.equals(object.mLocalPath)) {
                        // Returning right after the removal keeps the iterator from advancing over
                        // the changed list.
                        this.mImageList.remove(object);
                        return object;
                    }
                }
            }
        }
        return null;
    }

    public final void setImageList(List<ImageObject2> imageList) {
        // A null list is ignored; otherwise the contents are copied into the adapter's own list.
        if (imageList != null) {
            this.mImageList.clear();
            this.mImageList.addAll(imageList);
            notifyDataSetChanged();
        }
    }

    public final void setOnlyShow(boolean onlyShow) {
        this.mOnlyShow = onlyShow;
    }

    public final void setProcessBean(UploadImageBean bean) {
        this.mProcessBean = bean;
    }

    public final void setShowTips(boolean showTips) {
        this.mShowTips = showTips;
    }
}
