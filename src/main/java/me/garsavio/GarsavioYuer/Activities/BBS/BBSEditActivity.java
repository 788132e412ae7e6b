/*
 * Composes a forum post, or a reply when a post title arrives in the intent, with up to three
 * attached images. The post is handed to BBSSenderService for background sending. mImagesArray
 * keeps the saved image paths in order, and reloadImages maps them onto the three image views and
 * hides the add button once all slots are full. addImage opens a photo chooser with a completion
 * callback, finishAddImage appends a saved path, and a long press on an image leads to
 * deleteImage. postContent checks title and text, packs everything into an intent, starts the
 * service and closes the screen.
 */
package me.garsavio.GarsavioYuer.Activities.BBS;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.GarsavioYuer.Activities.UserCenter.YuerRegisterSelectionActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.Services.BBSSenderService;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

import org.json.JSONArray;

@ContentView(id = R.layout.activity_bbs_start_post)
@LoginRequired(entry = YuerRegisterSelectionActivity.class)
public class BBSEditActivity extends CYSupportActivity {
	/**
	 * The same tag is used to show the chooser and to find it again after the activity is
	 * recreated.
	 */
	private static final String CHOOSE_PHOTO_DIALOG_TAG = "choos_photo_dialog";

	@ViewBinding(id = R.id.title_et_start_bbs)
	private EditText mTitleEdit;
	@ViewBinding(id = R.id.content_et_start_bbs)
	private EditText mContentEdit;

	@ViewBinding(id = R.id.image_upload_btn_start_bbs)
	private ImageButton mImageButton;

	@ViewBinding(id = R.id.image1_iv_start_bbs)
	private me.garsavio.base.image.WebImageView mImageView1;
	@ViewBinding(id = R.id.image2_iv_start_bbs)
	private me.garsavio.base.image.WebImageView mImageView2;
	@ViewBinding(id = R.id.image3_iv_start_bbs)
	private me.garsavio.base.image.WebImageView mImageView3;

	@IntentArgs(key = "bbs_post_title")
	private String mTitle;
	@IntentArgs(key = "bbs_post_id")
	private String mPostId;
	@IntentArgs(key = "bbs_reply_id")
	private String mReplyId;

	/**
	 * Entry i is shown in the i-th image view; reloadImages indexes a three-view array, so the
	 * list must not exceed three.
	 */
	private ArrayList<String> mImagesArray = new ArrayList<String>();

	private Uri mPhotoUri;
	
	// 长按删除图片
	private View.OnLongClickListener longClickListener = new ImageLongClickListener(
			this);

	final void addImage() {
		ChoosePhotoDialogFragment dlg = ChoosePhotoDialogFragment
				.getNewInstance();
		initChoosePhotoDialog(dlg);
		showDialog(dlg, CHOOSE_PHOTO_DIALOG_TAG);
	}

	/**
	 * 删除对应位置的图片
	 */
	final void deleteImage(View view) {
		// A view's position in this array matches its path's index in mImagesArray because
		// reloadImages fills views in order. Deleting the second of three therefore moves the
		// third image into slot two; a view not in the array removes nothing.
		ImageView[] mImageViews = { mImageView1, mImageView2, mImageView3 };
		for (int i = 0; i < mImageViews.length; i++) {
			if (view == mImageViews[i]) {
				mImagesArray.remove(i);
			}
		}
		reloadImages();
	}

	final void finishAddImage(final String savedPath) {
		// Null means the image could not be saved, so the list is left unchanged.
		if (null == savedPath) {
			Toast.makeText(BBSEditActivity.this, R.string.save_image_fail,
					Toast.LENGTH_LONG).show();
			return;
		}
		this.mImagesArray.add(savedPath);
		reloadImages();
	}

	/**
	 * 为选图对话框设置完成回调
	 */
	private void initChoosePhotoDialog(
			ChoosePhotoDialogFragment choosePhotoDialogFragment) {

		choosePhotoDialogFragment
				.setPhotoCompletedCallback(new PhotoCompletedCallback(this));
	}

	/**
	 * 提交帖子
	 */
	final void postContent() {
		// The title is not trimmed, so a title of only spaces passes this check.
		String title = mTitleEdit.getText().toString();
		if (TextUtils.isEmpty(title)) {
			Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
			return;
		}
		final String text = mContentEdit.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "请输入您想说的内容", Toast.LENGTH_SHORT).show();
			return;
		}

		Intent intent = new Intent(this, BBSSenderService.class);
		intent.putExtra("title", title);
		// text is already known to be non-empty here, so the extra is always the text itself.
		intent.putExtra("content", (TextUtils.isEmpty(text) ? "" : text));

		// The images extra is added only when there is at least one image, encoded as a JSON array
		// string such as ["/a.jpg","/b.jpg"].
		if (mImagesArray.size() > 0) {
			JSONArray ar = new JSONArray();
			for (String imgPath : mImagesArray) {
				ar.put(imgPath);
			}
			intent.putExtra("images", ar.toString());
		}
		// Both ids come from intent arguments and may be null when they were not supplied.
		intent.putExtra("postId", mPostId);
		intent.putExtra("replyId", mReplyId);
		startService(intent);
		Toast.makeText(BBSEditActivity.this, "您的贴子已经进入后台发送队列",
				Toast.LENGTH_SHORT).show();
		// The activity closes right after handing off, and sending continues in the service.
		finish();
	}

	private void reloadImages() {
		ImageView[] imageViews = { mImageView1, mImageView2, mImageView3 };
		int i = 0;
		// With two paths, views 1 and 2 show 100x100 thumbnails, view 3 is hidden and the add
		// button stays visible.
		for (i = 0; i < this.mImagesArray.size(); i++) {
			imageViews[i].setVisibility(View.VISIBLE);
			imageViews[i].setImageBitmap(ImageUtils.getThumb(
					this.mImagesArray.get(i), 100, 100));
		}

		for (; i < imageViews.length; i++) {
			imageViews[i].setVisibility(View.GONE);
		}

		// The add button disappears only when all three slots are used.
		if (this.mImagesArray.size() == imageViews.length) {
			mImageButton.setVisibility(View.GONE);
		} else {
			mImageButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		mImageView1.setOnLongClickListener(longClickListener);
		mImageView2.setOnLongClickListener(longClickListener);
		mImageView3.setOnLongClickListener(longClickListener);
		mImageButton.setOnClickListener(new ImageButtonClickListener(this));
		
		/**
		 * 如果带有帖子名称 帖子名称不可编辑状态 设置标题已"回复："开头 如果不带帖子名称则可编辑 进行投帖功能
		 */
		if (!TextUtils.isEmpty(mTitle)) {
			// Reply mode: the title becomes "回复：" plus the post title and is locked against
			// editing.
			mTitleEdit.setText("回复：" + mTitle);
			mTitleEdit.setEnabled(false);
			mTitleEdit.setClickable(false);
		}
		/*
		 * 为已存在的选图对话框重新设置回调
		 */
		ChoosePhotoDialogFragment choosePhotoDialogFragment = (ChoosePhotoDialogFragment) getSupportFragmentManager()
				.findFragmentByTag(CHOOSE_PHOTO_DIALOG_TAG);
		// A chooser restored by the fragment manager after recreation has no callback, so one is
		// attached again here.
		if (null != choosePhotoDialogFragment) {
			initChoosePhotoDialog(choosePhotoDialogFragment);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Title and submit button are set in onCreate; the view bindings are set up in
		// onContinueCreate.
		setTitle(R.string.all_mom);
		getCYSupportActionBar().setNaviBtn(
				getString(R.string.problemcomment_submit),
				new PostSubmitClickListener(this));
	}
}
