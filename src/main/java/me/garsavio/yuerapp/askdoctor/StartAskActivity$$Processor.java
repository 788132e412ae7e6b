/*
 * Supplies StartAskActivity's layout resource, copies its intent extras into fields and looks up
 * its views by id. parseExtrasInternal reads the keys f1, hp12, g8 and k1 that the activity's
 * IntentArgs annotations name. bindViewsInternal fills each ViewBinding field and fetches the
 * image grid as a support fragment.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class StartAskActivity$$Processor<T extends StartAskActivity> extends ActivityProcessor<T> {

	@Override
	protected int layoutResource(T activity , Context context) {
		return R.layout.activity_start_ask;
	}

	@Override
	protected void parseExtrasInternal(T activity , Bundle bundle) {
		// Each field's current value is the getString default, so a missing key leaves that field
		// unchanged, and a null bundle changes nothing.
		if (bundle != null) {
			activity.mPreProblemId = bundle.getString("f1", activity.mPreProblemId);
			activity.mContent = bundle.getString("hp12", activity.mContent);
			activity.mImageUrl = bundle.getString("g8", activity.mImageUrl);
			activity.mFrom = bundle.getString("k1", activity.mFrom);
		}
	}

	@Override
	protected void bindViewsInternal(T activity) {
		activity.mRootView = getView(activity,R.id.start_ask_root_layout,activity.mRootView);
		activity.mContentEdit = getView(activity,R.id.start_ask_edit_content,activity.mContentEdit);
		activity.mTargetUserView = getView(activity,R.id.start_ask_tv_target_user,activity.mTargetUserView);
		activity.mKeyboardButton = getView(activity,R.id.start_ask_rb_keyboard,activity.mKeyboardButton);
		activity.mPictureButton = getView(activity,R.id.start_ask_rb_picture,activity.mPictureButton);
		activity.mVoiceButton = getView(activity,R.id.start_ask_rb_voice,activity.mVoiceButton);
		activity.mContentLayout = getView(activity,R.id.start_ask_layout_content,activity.mContentLayout);
		activity.mUploadImageFragment = getV4Fragment(activity,R.id.start_ask_fragment_upload_image,activity.mUploadImageFragment);
	}

}
