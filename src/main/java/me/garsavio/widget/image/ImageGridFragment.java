/*
 * Shows a grid of picked or remote images and drives their upload. onViewCreated builds the
 * adapter, restoring items from the saved JSON list when present, and onActivityCreated then
 * builds the uploader. Setters that use the adapter without a null check work only after the view
 * exists, while setMaxImageCount and setShowDelete also keep their value for later. uploadImage
 * adds an UPLOADING item before asking the uploader, and a connectivity receiver is registered
 * only when the add button is shown and is removed in onDestroy. Pick results with request code 0
 * prune any image missing from the returned URI list.
 */
package me.garsavio.widget.image;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.pref.JsonModel;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

import org.json.JSONArray;

@ContentView(id = R.layout.fragment_image_grid)
public class ImageGridFragment extends CYDoctorFragment implements OnDeleteListener {
    private static final String tag = "UploadImageFragment";
    private static final String LOG_TAG = "UploadImageFragment";
    private static final String KEY_IMAGE_LIST = "KEY_IMAGE_LIST";
    private static final String CHOOSE_PHOTO_DIALOG_TAG = "choose_photo_dialog";
    private static final String KEY_ONLY_SHOW = "KEY_ONLY_SHOW";
    private static final String KEY_SHOW_TIPS = "KEY_SHOW_TIPS";
    /**
     * Created in onViewCreated; every method that uses it without a null check needs the view to
     * exist first.
     */
    ImageGridAdapter mImageGridAdapter;
    @ViewBinding(id = R.id.upload_image_grid_view)
    protected GridView mImageGridView;
    /**
     * Passed to each item built in setImageUrls and uploadImage, where it decides whether that
     * cell shows a delete button.
     */
    private boolean mIsShowDelete;
    private BroadcastReceiver mNetStateReceiver;
    private DialogInterface.OnCancelListener mOnCancelListener;
    ImageUploader mImageUploader;
    String mUploadImageCountlyContent;
    /**
     * Kept here so that a limit set before the adapter exists is still applied when onViewCreated
     * builds the adapter.
     */
    int mMaxImageCount = 9;

    private void registerNetworkChangeReceiver() {
        // Listens for connectivity changes at the highest priority; the receiver is registered on
        // the activity, so onDestroy unregisters it there.
        IntentFilter filter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        filter.setPriority(Integer.MAX_VALUE);
        mNetStateReceiver = new RetryUploadReceiver(this);
        getActivity().registerReceiver(mNetStateReceiver, filter);
    }

    public String buildImageParams(String[] imageUrls) {
        // A null array gives "[]", and {"a","b"} gives ["a","b"].
        JSONArray jarr = new JSONArray();
        if (imageUrls != null) {
            for (String url : imageUrls) {
                jarr.put(url);
            }
        }
        return jarr.toString();
    }

    public GridView getImageGridView() {
        return mImageGridView;
    }

    public List<ImageItem> getImageInfoUrls() {
        return mImageGridAdapter.getData();
    }

    public String[] getImageUrls() {
        List<ImageItem> infos = mImageGridAdapter.getData();
        ArrayList<String> l = new ArrayList<String>();

        // Only items with a non-null remote URL are included, so an adapter with no such items
        // yields a zero-length array.
        for (int iterator = 0; iterator < infos.size(); ++iterator) {
            if (infos.get(iterator).remoteUrl != null) {
                l.add(infos.get(iterator).remoteUrl.toString());
            }
        }

        return l.toArray(new String[0]);
    }

    public ArrayList<Uri> getUnuploadedUris() {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        // Walks only the getImageCount image cells and keeps local items in any state other than
        // OK, such as UPLOADING or ERROR; the result is the list type that reloadImage(List)
        // accepts.
        if (!mImageGridAdapter.isEmpty()) {
            for (int iterator = 0; iterator < mImageGridAdapter.getImageCount(); ++iterator) {
                ImageItem iteminfo = mImageGridAdapter.getItem(iterator);
                if (iteminfo.isLocal) {
                    if (iteminfo.state != UploadState.OK) {
                        uris.add(iteminfo.localUri);
                    }
                }
            }
        }
        return uris;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The uploader gets the application context rather than the activity, and it reports
        // results to GridUploadCallback.
        mImageUploader = new ImageUploader(getActivity().getApplicationContext());
        mImageUploader.setCallback(new GridUploadCallback(this));
        // onViewCreated has already built the adapter by now; only grids showing the add button
        // watch the network.
        if (mImageGridAdapter.isShowAddButton()) {
            registerNetworkChangeReceiver();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            ArrayList<Uri> urls = data.getParcelableArrayListExtra("arg_image_uri");
            if (urls != null) {
                // Any image URI missing from the returned list is removed. For example, a grid
                // {A,B,C} with result {A,C} leaves {A,C}. A null list leaves the grid unchanged.
                Iterator<Uri> allImages = mImageGridAdapter.getImageUris(null)
                        .iterator();
                while (allImages.hasNext()) {
                    Uri iterator = allImages.next();
                    if (!urls.contains(iterator)) {
                        mImageGridAdapter.remove(mImageGridAdapter.getImageInfo(iterator));
                    }
                }
                mImageGridAdapter.notifyDataSetChanged();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDelete(int position) {
        ImageItem item = mImageGridAdapter.getItem(position);
        if (item != null) {
            mImageGridAdapter.remove(item);
        }
        // Runs even when the position had no item.
        mImageGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The uploader from onActivityCreated is released on each destroy. The receiver is
        // unregistered only if it was registered and the activity is still attached.
        mImageUploader.destroy();
        if (getActivity() != null && this.mNetStateReceiver != null) {
            getActivity().unregisterReceiver(this.mNetStateReceiver);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the whole item list as a JSON array string, which onViewCreated reads back
        // through listFromJSONString.
        outState.putString(KEY_IMAGE_LIST, JsonModel.toJSONArray(
                mImageGridAdapter.getData()).toString());
        new StringBuilder("uploadIGVFragment onSaveInstanceState outState: ")
                .append(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built with each view, and the stored max count is applied before any
        // restored items are added.
        mImageGridAdapter = new ImageGridAdapter(view.getContext());
        mImageGridAdapter.setMaxCount(mMaxImageCount);
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_IMAGE_LIST)) {
            ArrayList<ImageItem> items = JsonModel.listFromJSONString(savedInstanceState.getString(
                    KEY_IMAGE_LIST, ""), ImageItem.class);
            mImageGridAdapter.addAll(items);
        }
        mImageGridView.setAdapter(mImageGridAdapter);
        mImageGridView.setOnItemClickListener(new GridItemClickListener(this));
    }

    public void reloadImage(Uri uri) {
        // Does nothing before onActivityCreated, because no uploader exists yet.
        if (mImageUploader != null) {
            mImageUploader.upload(uri);
        }
    }

    public void reloadImage(List<Uri> list) {
        // Each URI gets its own upload; a null or empty list does nothing.
        if (list != null && !list.isEmpty()) {
            Iterator<Uri> iterator = list.iterator();
            while (iterator.hasNext()) {
                reloadImage(iterator.next());
            }
        }
    }

    public void setEditable(boolean editable) {
        mImageGridAdapter.setShowAddButton(editable);
    }

    public void setImageUrls(List<String> imageUrlList) {
        // A null list keeps the current images; otherwise they are all replaced by remote items
        // carrying the current delete flag.
        if (imageUrlList != null) {
            mImageGridAdapter.clear();
            Iterator<String> iterator = imageUrlList.iterator();
            while (iterator.hasNext()) {
                mImageGridAdapter.add(new ImageItem(iterator.next(), mIsShowDelete));
            }
            mImageGridAdapter.notifyDataSetChanged();
        }
    }

    public void setImages(List<ImageItem> items) {
        mImageGridAdapter.clear();
        mImageGridAdapter.addAll(items);
    }

    public void setMaxImageCount(int maxCount) {
        mMaxImageCount = maxCount;
        // This may run before the view exists, in which case onViewCreated applies the stored
        // value.
        if (mImageGridAdapter != null) {
            mImageGridAdapter.setMaxCount(maxCount);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    public void setShowDelete(boolean mIsShow) {
        mIsShowDelete = mIsShow;
        // The delete listener is attached only if the adapter already exists; otherwise only the
        // flag is stored, for items created later.
        if (mImageGridAdapter != null) {
            mImageGridAdapter.setOnDeleteListener(this);
        }
    }

    public void setUploadImageClickCountlyEvent(String s) {
        mUploadImageCountlyContent = s;
    }

    public void showChooseImageDialog() {
        // At the limit, a toast shows the max count. Otherwise the keyboard is hidden and the
        // picker runnable is posted on the fragment's Handler to run 20 ms later.
        if (mImageGridAdapter.isMaxCount()) {
            showToast(String.format("最多添加%d张图片", mImageGridAdapter.getMaxCount()));
        } else {
            SystemUtils.hideSoftInput(getActivity());
            handler.postDelayed(new PickImageRunnable(this), 20);
        }
    }

    public void uploadImage(Uri uri) {
        // The item is added in UPLOADING state before the upload starts, so the cell can show its
        // uploading overlay from its first render.
        ImageItem item = new ImageItem(uri, UploadState.UPLOADING, mIsShowDelete);
        mImageGridAdapter.add(item);
        mImageUploader.upload(item.localUri);
    }

    /**
     * Built when the fragment is constructed, so it posts to the Looper of the thread that created
     * the fragment.
     */
    final Handler handler = new Handler();
}
