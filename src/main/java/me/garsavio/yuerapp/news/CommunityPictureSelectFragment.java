/*
 * Lets the user pick pictures from the device gallery or take a new one. initView sizes the cells
 * from the screen width, loads every gallery image Uri newest first into mUriList, and attaches
 * CommunityPictureSelectAdapter, which reads mUriList, mSelectUris and the cell size directly.
 * Taking a photo writes to a temporary file. When the camera result comes back, the file is
 * inserted into the gallery and its Uri is handed to the registered success listener. The selected
 * Uris are shared by reference through getSelectUris and setSelectUris.
 */
package me.garsavio.yuerapp.news;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.news.newscontent.CommunityPictureSelectActivity;

@ContentView(idStr = "fragment_community_picture_select")
public class CommunityPictureSelectFragment extends CYDoctorFragment {
    @ViewBinding(idStr = "community_picture_select_gridview_pic")
    protected GridView mPicGridView;
    private CommunityPictureSelectAdapter mAdapter;
    /**
     * Package-visible for the adapter; it starts empty, so the size check in takePhoto and the
     * adapter's contains check work before setSelectUris is called.
     */
    ArrayList<Uri> mSelectUris;
    ArrayList<Uri> mUriList;
    /**
     * Pixel size for loaded thumbnails, set by adjustItemSize before the adapter exists.
     */
    int mItemHeight;
    int mItemWidth;
    OnSelectChangedListener mSelectChangedListener;

    /**
     * 临时照片文件
     */
    private File mCameraTempFile;
    public OnTakePhotoSuccessListener mTakePhotoSuccessListener;

    public CommunityPictureSelectFragment() {
        mSelectUris = new ArrayList<Uri>();
    }

    /**
     * 调整cellview的宽度
     */
    private void adjustItemSize() {
        // Three width bands. Example: a 720-pixel-wide screen falls in the second band and gets
        // 180 by 180 thumbnails, while 1080 gets 240 by 240.
        int width = getResources().getDisplayMetrics().widthPixels;
        if (width <= 480) {
            mItemHeight = 120;
            mItemWidth = 120;
        } else if (width <= 768) {
            mItemHeight = 180;
            mItemWidth = 180;
        } else {
            mItemWidth = 240;
            mItemHeight = 240;
        }
    }

    /**
     * 把文件写入系统图库
     * 
     * @param pathName
     * @return uri
     */
    private Uri exportToGallery(String pathName) {
        Uri uri;
        ContentValues values;
        // Registers the file as a JPEG by its path in the media store; the returned Uri is what
        // the listener receives, and insert may return null if it fails.
        values = new ContentValues(2);
        values.put("mime_type", "image/jpeg");
        values.put("_data", pathName);
        uri = this.getActivity().getContentResolver()
                .insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Also asks the media scanner to scan the file through a file Uri, so the gallery picks it
        // up.
        this.getActivity().sendBroadcast(
                new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse((new StringBuilder()).append(
                        "file://").append(pathName).toString())));
        return uri;
    }

    /**
     * 获取系统图库中的所有图片
     * 
     * */
    private void getSystemPhotos() {
        // Recreated on each call, so a rebuilt view reloads the gallery list.
        mUriList = new ArrayList<Uri>();
        Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = this.getActivity().getContentResolver();
        String projection[] = {
                "_id"
        };
        // Reads only the _id column, sorted by date_added ascending.
        Cursor cursor = resolver.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, "date_added");
        if (cursor != null) {
            // An empty result leaves mUriList empty, so the grid shows only the camera cell.
            if (cursor.getCount() != 0) {
                int idColumn = cursor.getColumnIndexOrThrow("_id");
                // Walks from the last row backwards, so mUriList lists the newest images first;
                // each Uri is the images content Uri with the row id appended.
                cursor.moveToLast();
                do {
                    Uri imageUri = Uri.withAppendedPath(uri, cursor.getString(idColumn));
                    mUriList.add(imageUri);
                } while (cursor.moveToPrevious());
            }
            cursor.close();
        }
    }

    final void takePhoto() {
        // Starts the camera only while fewer than maxCount pictures are selected; otherwise it
        // shows a toast about the limit.
        if (mSelectUris.size() < CommunityPictureSelectActivity.maxCount)
            try {
                mCameraTempFile = me.garsavio.model.utils.FileUtils.getTempImageFileInDCIM();
                // Request code 80 must match the check in onActivityResult.
                MarketUtils.takePhoto(this, 80, Uri.fromFile(mCameraTempFile));
            } catch (Exception exception) {
                exception.printStackTrace();
                Toast.makeText(this.getActivity(), R.string.take_photo_errer, Toast.LENGTH_LONG).show();
            }
        else
            showToast("照片已达最大数量");
    }

    public ArrayList<Uri> getSelectUris() {
        return mSelectUris;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        adjustItemSize();
        getSystemPhotos();
        mAdapter = new CommunityPictureSelectAdapter(this);
        mPicGridView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the camera request code with an OK result; other results go straight to
        // super.
        if (requestCode == 80 && resultCode == Activity.RESULT_OK) {
            // Without a temp file there is nothing to export, so an error toast is shown.
            if (mCameraTempFile == null)
                Toast.makeText(getActivity(), R.string.take_photo_errer, Toast.LENGTH_LONG).show();
            else
                // 拍摄并且成功后把文件写入系统图库
                if (mTakePhotoSuccessListener != null) {
                    // The photo is exported to the gallery only when a success listener is
                    // registered.
                    Uri uri = exportToGallery(mCameraTempFile.getAbsolutePath());
                    mTakePhotoSuccessListener.onTakePhotoSuccess(uri);
                }
        }
        // Called in every case, so the base class also sees the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setSelectChangedListener(OnSelectChangedListener onSelectChangedListener) {
        this.mSelectChangedListener = onSelectChangedListener;
    }

    public void setSelectUris(ArrayList<Uri> selectUris) {
        this.mSelectUris = selectUris;
        // The adapter exists only after initView; before that, the new list is read when the
        // adapter is created.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    public void setTakePhotoSuccessListener(OnTakePhotoSuccessListener takePhotoSuccessListener) {
        this.mTakePhotoSuccessListener = takePhotoSuccessListener;
    }
}
