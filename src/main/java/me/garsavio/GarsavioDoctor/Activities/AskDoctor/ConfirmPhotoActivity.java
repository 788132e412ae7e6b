/*
 * Shows a photo for the user to confirm, taking its path from the "j4" intent extra or, when that
 * extra is absent, resolving it from the intent's data URI. Confirming returns RESULT_OK with the
 * same intent that launched the activity, so the caller gets back its own extras and data.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.ViewBinder;
import uk.co.senab.photoview.PhotoViewAttacher;

@URLRegister(url="garsavio://problem/confirm_photo")
public class ConfirmPhotoActivity extends CYSupportActivity {
	
	@ViewBinding(idStr="photo")
	private ImageView mPhoto;
	
	@IntentArgs(key="j4")
	private String mPhotoPath;
	
	private PhotoViewAttacher mPhotoViewAttacher;
	
	@ClickResponder(idStr="confirm")
	protected void onConfirmBtnClicked(View view) {
		setResult(Activity.RESULT_OK, getIntent());
		finish();
	}
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		
		setContentView(LayoutRes.activity_confirm_photo);
		ViewBinder.bindView(this, this);
		
		getCYSupportActionBar().showBackBtn(true);
		setTitle("确认照片");
		
		// A null path means no "j4" extra was supplied, so the path is resolved from the data URI
		// instead.
		if(mPhotoPath == null){ // 由其他应用选择照片文件	
			mPhotoPath = ImageUtils.imageUri2Path(this, this.getIntent().getData());
		}
		
		if(TextUtils.isEmpty(mPhotoPath)) {
			showToast("出错了，照片无效");
			finish();
		} else {
			// Loads a thumbnail bounded by 800 and 1280 rather than the full file, and that
			// thumbnail is what gets displayed.
			Bitmap thumb = ImageUtils.getThumb(mPhotoPath, 800, 1280);
		
			// 设置照片
			mPhoto.setImageBitmap(thumb);	
		}
		
		// 可以缩放
		mPhotoViewAttacher = new PhotoViewAttacher(mPhoto);
		// CENTER_INSIDE shows the whole thumbnail at first, and the attacher adds pinch zoom on
		// top of it.
		mPhotoViewAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}	

}
