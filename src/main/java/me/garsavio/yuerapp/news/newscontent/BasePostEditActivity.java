/*
 * Base screen for writing a post with a title, text and up to a subclass-chosen number of
 * pictures. onContinueCreate adds the commit button and a global layout listener that sizes the
 * text editor to the space left above the soft keyboard. onCommit validates the title and content
 * and shows a progress dialog. With pictures it uploads them on a background task before calling
 * the abstract commitPostInfo; otherwise it calls commitPostInfo directly with null. Subclasses
 * end the commit through onCommitSuccess or onCommitFailed, which both dismiss that dialog. The
 * picture list is replaced whenever the picker or pager returns RESULT_OK.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.DownloadException;
import me.garsavio.yuerapp.news.CommunityPostEditFragment;
import me.garsavio.yuerapp.news.CommunityPostPicEditFragment;
import me.garsavio.yuerapp.news.composer.ImageUploadItem;
import me.garsavio.yuerapp.news.composer.ImageUploadParams;
import me.garsavio.yuerapp.news.composer.ImageUploader;

@ContentView(idStr = "activity_community_post_edit")
public abstract class BasePostEditActivity extends CYSupportNetworkActivity {

    /**
     * Both request codes are handled alike in onActivityResult: the returned "pic_uri_list"
     * replaces the picture list.
     */
    public static final int REQ_ADD_PIC = 1;
    public static final int REQ_PIC_VIEW_PAGER = 2;

    public static final int MAX_PIC_NUM = 9;

    /**
     * The annotated fields are filled by string id in the generated processor before
     * onContinueCreate uses them.
     */
    @ViewBinding(idStr = "community_post_edit_fragment")
    protected CommunityPostEditFragment mTextEditFragment;
    @ViewBinding(idStr = "community_post_pic_edit_fragment")
    protected CommunityPostPicEditFragment mPicEditFragment;

    @ViewBinding(idStr = "post_edit_edittext_title_layout")
    protected View mTitleView;

    @ViewBinding(idStr = "layout_community_post_edit")
    protected View mRootView;
    
    @ViewBinding(idStr = "post_edit_imageview_show_keyboard")
    protected ImageView mShowKeyboardIcon;

    /**
     * Runs uploadImages off the UI thread and reports on the UI thread: a list goes on to
     * commitPostInfo, null goes to onCommitFailed.
     */
    private class UploadImagesTask extends AsyncTask<ArrayList<Uri>, Void, ArrayList<ImageUploadItem>> {

        Context mContext;
        public UploadImagesTask(Context context) {
            mContext = context;
        }

        @Override
        protected ArrayList<ImageUploadItem> doInBackground(
                ArrayList<Uri>... uris) {
            // Only the first argument is read; onCommit always passes exactly one list.
            ArrayList<Uri> images = uris[0];
            return uploadImages(images);
        }

        @Override
        protected void onPostExecute(ArrayList<ImageUploadItem> result) {
            // Null means uploadImages caught an upload exception or the uploader returned null.
            if(result!=null)
            {
                commitPostInfo(result);
            }  else {
                onCommitFailed("上传失败");
            }
        }
    }

    /**
     * Largest keyboard height seen so far; it only grows, so the editor is resized only when a
     * taller keyboard appears.
     */
    protected int mHeightDifMax = 0;

    protected int maxCount = MAX_PIC_NUM;

    // Resizes the text editor to the space left by the soft keyboard and toggles the show-keyboard icon
    protected class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            mRootView.getWindowVisibleDisplayFrame(r);
            // Height hidden by the keyboard, e.g. root 1920 minus visible frame 1100 gives 820;
            // above 100 counts as keyboard shown.
            int heightDiff = mRootView.getRootView().getHeight() - r.height();
            if(heightDiff > 100 && heightDiff > mHeightDifMax) {
                mHeightDifMax = heightDiff;
                ViewGroup.LayoutParams params = mTextEditFragment.getView().getLayoutParams();
                // Editor height is the hidden height less the title height, e.g. 820 - 120 = 700.
                params.height = heightDiff - mTitleView.getMeasuredHeight();
                mTextEditFragment.getView().setLayoutParams(params);
            }

            // The show-keyboard icon is visible only while the keyboard is hidden.
            if (heightDiff > 100) {
                mShowKeyboardIcon.setVisibility(View.GONE);
            } else {
                mShowKeyboardIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Checks the title first, then the content, toasting only the first missing one; imageUris is
     * not examined here, so pictures are optional unless a subclass overrides this.
     */
    protected boolean isContentValid(String title, String content, ArrayList<Uri> imageUris) {
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
        } else if (TextUtils.isEmpty(content)) {
            showToast("请输入文字内容");
        } else {
            return true;
        }

        return false;
    }

    @ClickResponder(idStr = "post_edit_imageview_add_image")
    protected void addImage(View view) {
    	// Opens the picture picker for REQ_ADD_PIC with the current picture list and the
    	// subclass's limit; the new list arrives in onActivityResult.
    	NV.or(this, REQ_ADD_PIC, CommunityPictureSelectActivity.class, "pic_uri_list",
    	        mPicEditFragment.getPicUris(), "pic_selected_max_count", getMaxPicSelectedNum());
    }

    protected abstract int getMaxPicSelectedNum();

    /**
     * Called on the upload task's background thread; returns null when an IOException or
     * DownloadException is caught.
     */
    protected ArrayList<ImageUploadItem> uploadImages(ArrayList<Uri> uris) {
        ArrayList<ImageUploadItem> ret = null;
        try {
            ImageUploader uploader = new ImageUploader(this);
            ret = uploader.uploadImage(new ImageUploadParams(uris), this);
        } catch (IOException e) {

            e.printStackTrace();
        } catch (DownloadException e) {

            e.printStackTrace();
        }

        return ret;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getCYSupportActionBar().getNaviButton().setVisibility(View.VISIBLE);
        getCYSupportActionBar().getNaviButton().setTextColor(Color.WHITE);
        // The commit button is added here, so it exists only after onContinueCreate has run.
        getCYSupportActionBar().setNaviBtnWithBackground(R.drawable.button_bkg_green_40_bar_color, "提交", new CommitClickListener(this));
        // Needs mRootView bound first; the listener fires on every layout pass of the tree.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener());
    }

    /**
     * Toggles the soft keyboard; the processor also wires this icon to a KeyboardClickListener.
     */
    @ClickResponder(idStr = "post_edit_imageview_show_keyboard")
    protected void showKeyboard(View view) {
        ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void onCommit() {
        ArrayList<Uri> imageUris = mPicEditFragment.getPicUris();
        if (isContentValid(mTextEditFragment.getTitle(), mTextEditFragment.getContent(), imageUris)) {
            showProgressDialog("正在提交");
            // A null or empty list skips the upload and passes null images to commitPostInfo.
            if (imageUris != null && imageUris.size() > 0) {
                new UploadImagesTask(this).execute(imageUris);
            } else {
                commitPostInfo(null);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == REQ_ADD_PIC || requestCode == REQ_PIC_VIEW_PAGER) && resultCode == RESULT_OK) {
            // Any exception, such as null result data, is logged and the picture list stays
            // unchanged.
            try {
                mPicEditFragment.setPicUris((ArrayList<Uri>) data.getExtras().get("pic_uri_list"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The superclass sees every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives null when no pictures were chosen, otherwise the upload results; it runs on the UI
     * thread while the progress dialog is still shown.
     */
    protected abstract void commitPostInfo(ArrayList<ImageUploadItem> images);

    /**
     * Success closes the screen with RESULT_OK so the caller can refresh.
     */
    protected void onCommitSuccess(String msg) {
        dismissProgressDialog();
        showToast(msg);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Failure keeps the screen and its input open so the user can submit again.
     */
    protected void onCommitFailed(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }
}
