/*
 * Backs a grid of photos where each cell shows a thumbnail with a check box, plus a leading camera
 * cell when the params ask for one. When the camera cell is shown, positions shift by one, so
 * getView and unSelectItem map between adapter positions and list indexes. Cell clicks go to
 * CameraClickListener or PhotoCheckClickListener, which call back into this adapter. Checked state
 * lives in each PhotoItem, is capped by the params' max pick size, and is reported to the
 * PhotoSelectListener. setPhotoSelectParams must be called before getCount or getView, since both
 * read the params without a null check.
 */
package me.garsavio.widget.image;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.processor.GeneralProcessor;

public final class MultiPhotoSelectAdapter extends BaseAdapter {

    /**
     * Package-visible so CameraClickListener can reach it. It may be null, and every use in this
     * file and in CameraClickListener checks for that.
     */
    PhotoSelectListener mOnItemClick;
    /**
     * Side length in pixels passed to Picasso's resize; the constructor replaces this default
     * based on screen width.
     */
    private int mImageSize = 180;
    private ArrayList<PhotoItem> mImageObjectList;
    private Context mContext;
    private PhotoSelectParams mPhotoSelectParams;

    public MultiPhotoSelectAdapter(Context context) {
        this(context, new ArrayList<PhotoItem>());
    }

    public MultiPhotoSelectAdapter(Context context,
                                   ArrayList<PhotoItem> imageObjectList) {
        mContext = context;
        mImageObjectList = imageObjectList;
        adjustItemSize();
    }

    /**
     * Chooses the thumbnail size by screen width: up to 480 px gives 120, up to 768 px gives 180,
     * and wider gives 240. For example, a 720 px wide screen gets 180.
     */
    private void adjustItemSize() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int widthPx = metrics.widthPixels;
        if (widthPx <= 480) {
            mImageSize = 120;
        } else if (widthPx <= 768) {
            mImageSize = 180;
        } else {
            mImageSize = 240;
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null uri matches an item whose path is
     * null.
     */
    public boolean contains(String uri) {
        if (mImageObjectList != null) {
            for (PhotoItem item : mImageObjectList) {
                if (TextUtils.equals(uri, item.mLocalPathUri)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getCheckedCount() {
        int count = 0;
        if (mImageObjectList != null) {
            for (PhotoItem item : mImageObjectList) {
                if (item.mIsChecked) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (mImageObjectList != null) {
            count = mImageObjectList.size();
        }

        // Adds one slot for the camera cell; for example, 5 photos with the camera shown gives a
        // count of 6.
        if (mPhotoSelectParams.isShowCamera()) {
            count++;
        }
        return count;
    }

    public ArrayList<PhotoItem> getImageObjectList() {
        return mImageObjectList;
    }

    @Override
    public PhotoItem getItem(int position) {
        // Takes a list index, not an adapter position, so callers subtract one when the camera
        // cell is shown. An index out of range returns null.
        if (mImageObjectList != null && position >= 0 && position < mImageObjectList.size()) {
            return mImageObjectList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // With the camera cell shown, position 0 gets id -1 and position 3 gets id 2, which
        // matches the list index.
        if (mPhotoSelectParams.isShowCamera()) {
            return position - 1;
        }
        return position;
    }

    public ArrayList<String> getSelectImageUris() {
        ArrayList<String> result = new ArrayList<String>();
        if (mImageObjectList != null) {
            for (PhotoItem item : this.mImageObjectList) {
                if (item.mIsChecked) {
                    result.add(item.mLocalPathUri);
                }
            }
        }
        return result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        MultiPhotoSelectAdapter$ViewHolder holder;
        // A new cell is inflated and bound once, and its holder is stored as the tag so a recycled
        // view skips the lookup.
        if (null == convertView) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cell_multi_photo_select, null);
            holder = new MultiPhotoSelectAdapter$ViewHolder();
            ((GeneralProcessor) ProcessorLoader.adaptProcessor(MultiPhotoSelectAdapter$ViewHolder.class))
                    .bindViews(holder, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (MultiPhotoSelectAdapter$ViewHolder) view.getTag();
        }

        // Visibility is set in both branches because a recycled view may previously have been the
        // other kind of cell.
        if (position == 0 && mPhotoSelectParams.isShowCamera()) {
            holder.mCheckBox.setVisibility(View.GONE);
            com.squareup.picasso.Picasso.with(mContext).load(R.drawable.photo_list_camera).noPlaceholder().fit().into(holder.mImageView);
            view.setOnClickListener(new CameraClickListener(this));
        } else {
            // Shifts the position back past the camera cell; for example, position 4 shows list
            // item 3 when the camera is first.
            PhotoItem item = getItem(mPhotoSelectParams.isShowCamera() ? position - 1 : position);
            holder.mCheckBox.setVisibility(View.VISIBLE);
            holder.mCheckBox.setChecked(item.mIsChecked);
            com.squareup.picasso.Picasso.with(mContext).load(Uri.parse(item.mLocalPathUri)).centerCrop().resize(mImageSize, mImageSize)
                    .placeholder(R.drawable.default_thumb).into(holder.mImageView);
            // The item is stored on the image view so onPhotoCheckedChanged can recover it from
            // the clicked cell.
            holder.mImageView.setTag(item);
            view.setOnClickListener(new PhotoCheckClickListener(this));
        }

        return view;
    }

    public int indexOf(String uri) {
        if (mImageObjectList != null) {
            for (int i = 0; i < mImageObjectList.size(); i++) {
                PhotoItem photo = mImageObjectList.get(i);
                if (TextUtils.equals(uri, photo.mLocalPathUri)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 选中时候的item,检测是否和参数匹配
     */
    protected void onPhotoCheckedChanged(View view) {
        // view must be a cell from getView: its tag is the holder, and the holder's image view tag
        // is the PhotoItem.
        MultiPhotoSelectAdapter$ViewHolder holder = (MultiPhotoSelectAdapter$ViewHolder) view.getTag();
        PhotoItem item = (PhotoItem) holder.mImageView.getTag();
        if (item.mIsChecked) {
            item.mIsChecked = false;
        } else {
            // Unchecking always goes through, but checking is refused once the count reaches the
            // max. With a max of 9 and 9 already checked, a tenth click only reports
            // onTooMuchPhotoSelected and leaves the box unchanged.
            if (getCheckedCount() >= mPhotoSelectParams.getMaxPickSize()) {
                if (mOnItemClick != null) {
                    mOnItemClick.onTooMuchPhotoSelected();
                }
                return;
            } else {
                item.mIsChecked = true;
            }
        }
        holder.mCheckBox.setChecked(item.mIsChecked);

        if (mOnItemClick != null) {
            mOnItemClick.onPhotoCheckedChanged();
        }
    }

    public void setImageObjectList(ArrayList<PhotoItem> imageObjectList) {
        mImageObjectList = imageObjectList;
    }

    public void setOnItemClick(PhotoSelectListener onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setPhotoSelectParams(PhotoSelectParams params) {
        mPhotoSelectParams = params;
    }

    public void unSelectItem(String uri, AbsListView listview) {
        // Does nothing when the list is null or empty or when no list view is given.
        if (mImageObjectList != null && !mImageObjectList.isEmpty() && listview != null) {
            int index = indexOf(uri);
            if (index >= 0) {
                // Converts the list index to a child index, counting the camera cell when shown.
                // For example, index 10 with first visible position 8 and no camera gives child 2.
                int adapterPosition = mPhotoSelectParams.isShowCamera() ? index + 1 : index;
                // getChildAt returns null for a cell that is not currently laid out, and then
                // nothing changes.
                View view = listview.getChildAt(adapterPosition - listview.getFirstVisiblePosition());
                if (view != null) {
                    // onPhotoCheckedChanged toggles the item and notifies the listener, just as a
                    // click on the cell would.
                    onPhotoCheckedChanged(view);
                }
            }
        }
    }
}
