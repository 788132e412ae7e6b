/*
 * Lets the user choose photos from a grid of local files and returns their URIs. onCreate fills in
 * default select parameters and builds the adapter from the given paths, marking pre-selected
 * ones. It then attaches the adapter to the grid and refreshes the bottom buttons. The preview
 * screen reports back URIs to deselect, and the camera-confirm screen returns one URI that is
 * submitted directly. onSubmit puts the chosen list under the same extra key as the pre-selected
 * input and finishes with RESULT_OK.
 */
package me.garsavio.widget.image;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYDoctorActivity40;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.askdoctor.ViewPhotoPagerActivity;

@ContentView(id = R.layout.act_multi_photo_select)
public class MultiPhotoSelectActivity extends CYDoctorActivity40 {
    /**
     * onActivityResult uses these request codes to tell the camera, preview and confirm screens
     * apart.
     */
    private static final int REQCODE_TAKE_PHOTO = 1001;
    private static final int REQCODE_VIEW_PHOTO = 1002;
    private static final int REQCODE_CONFIRM_PHOTO = 1003;
    protected MultiPhotoSelectAdapter mAdapter;
    @ViewBinding(id = R.id.multi_photo_select_gv)
    protected GridView mGVPhotoSelect;
    @IntentArgs(key = "z13")
    protected PhotoSelectParams mPhotoSelectParams;
    protected @IntentArgs(key = "arg_gallery_urls")
    ArrayList<String> mImageUrls;
    protected @IntentArgs(key = "j4")
    ArrayList<String> mAleadySelectedUri;
    @ViewBinding(id = R.id.multi_photo_select_tv_preview)
    protected TextView mTVPreview;
    @ViewBinding(id = R.id.multi_photo_select_tv_submit)
    protected TextView mTVSubmit;
    /**
     * Its file URI is handed to the confirm screen when the camera request returns OK.
     */
    File mCameraTempFile;

    /**
     * 根据已经选中的图片数量刷新UI
     */
    final void refreshBottom() {
        int size = mAdapter.getCheckedCount();
        // For example, 3 checked in multi-select mode with a max of 9 formats the multi-submit
        // text with 3 and 9. With 0 checked, both buttons are disabled and the single-submit text
        // is restored.
        if (size > 0) {
            mTVPreview.setEnabled(true);
            mTVSubmit.setEnabled(true);
            // 根据当前模式描述按钮
            if (SelectMode.MODE_MULTIP_SELECT.equals(mPhotoSelectParams.getSelectMode())) {
                mTVSubmit.setText(getString(R.string.photo_select_multi_submit, size,
                        mPhotoSelectParams.getMaxPickSize()));
            } else {
                mTVSubmit.setText(R.string.photo_select_single_submit);
            }
        } else {
            mTVPreview.setEnabled(false);
            mTVSubmit.setEnabled(false);
            mTVSubmit.setText(R.string.photo_select_single_submit);
        }
    }

    protected void initAdapter() {
        mAdapter = new MultiPhotoSelectAdapter(this);
        mAdapter.setPhotoSelectParams(mPhotoSelectParams);
        // A missing path list is treated as empty, so the adapter gets zero items.
        if (mImageUrls == null) {
            mImageUrls = new ArrayList<>();
        }
        ArrayList<PhotoItem> data = new ArrayList<PhotoItem>(mImageUrls.size());
        for (int i = 0; i < mImageUrls.size(); i++) {
            File f = new File(mImageUrls.get(i));
            // Paths that no longer exist on disk are skipped, so the adapter list can be shorter
            // than mImageUrls.
            if (f.exists()) {
                PhotoItem po = new PhotoItem(Uri.fromFile(f).toString());
                if (mAleadySelectedUri != null && mAleadySelectedUri.contains(po.mLocalPathUri)) {
                    po.mIsChecked = true;
                }
                data.add(po);
            }
        }
        mAdapter.setImageObjectList(data);
        mAdapter.setOnItemClick(new MultiPhotoSelectActivityListener(this));
    }

    protected void initView() {
        // The column count comes from the select params, which onCreate ensures are non-null.
        mGVPhotoSelect.setNumColumns(mPhotoSelectParams.getNumColumns());
        // 完成初始化工作设置适配器
        mGVPhotoSelect.setAdapter(mAdapter);
        if (mAleadySelectedUri != null && !mAleadySelectedUri.isEmpty()) {
            // Scrolls to the last pre-selected entry, counting the camera cell when shown.
            mGVPhotoSelect.setSelection(mAdapter.indexOf(mAleadySelectedUri.get(mAleadySelectedUri
                    .size() - 1)) + (mPhotoSelectParams.isShowCamera() ? 1 : 0));
        }
        mTVSubmit.setOnClickListener(new SubmitClickListener(this));
        // Runs last, so the buttons reflect the items pre-checked in initAdapter.
        refreshBottom();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQCODE_TAKE_PHOTO) {
            // 从拍照回来
            NV.or(this, REQCODE_CONFIRM_PHOTO, ConfirmPhotoActivity.class,
                    "j4", Uri.fromFile(mCameraTempFile).toString());
        } else if (resultCode == RESULT_OK && requestCode == REQCODE_VIEW_PHOTO) {
            // 预览结束
            if (data != null) {
                // Each URI listed under this key is unchecked in the adapter; a missing or empty
                // list changes nothing.
                ArrayList<String> unSelecteds = data.getStringArrayListExtra("g8");
                if (unSelecteds != null && unSelecteds.size() > 0) {
                    for (String uri : unSelecteds) {
                        mAdapter.unSelectItem(uri, mGVPhotoSelect);
                    }
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQCODE_CONFIRM_PHOTO) {
            // 确认图片页面回调
            if (data != null) {
                ArrayList<String> selectedUris = new ArrayList<String>();
                // The confirmed URI is submitted at once in a one-element list, bypassing the grid
                // selection.
                selectedUris.add(data.getStringExtra("j4"));
                this.onSubmit(selectedUris);
            }
        } else {
            // Non-OK results and any other request code go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("图片");
        // Defaults are set before initAdapter and initView, because both read mPhotoSelectParams.
        if (mPhotoSelectParams == null) {
            mPhotoSelectParams = new PhotoSelectParams();
        }
        // initAdapter must come first, since initView attaches mAdapter to the grid.
        initAdapter();
        initView();
    }

    /**
     * 预览选择的图片
     */
    @ClickResponder(idStr = "multi_photo_select_tv_preview")
    protected void onPreview(View view) {
        ArrayList<String> uris = mAdapter.getSelectImageUris();
        // Opens the pager at index 0 on the selected URIs; whatever the user deselects there comes
        // back with REQCODE_VIEW_PHOTO.
        ViewPhotoPagerActivity.start(this, REQCODE_VIEW_PHOTO,
                uris.toArray(new String[uris.size()]), 0, false);
    }

    /**
     * 提交选择的图片
     */
    protected void onSubmit(ArrayList<String> selectedUris) {
        Intent intent = new Intent();
        // The list uses the same key as the pre-selected input, so a result can be passed back as
        // the pre-selection on a later launch.
        intent.putExtra("j4", selectedUris);
        setResult(RESULT_OK, intent);
        finish();
    }
}
