/*
 * Wires IndexBabyStatusFragment to its layout. layoutResource supplies fragment_index_baby_status.
 * bindViewsInternal first attaches the portrait click handler and then fills the fragment's public
 * view fields by id. The id home_baby_portrait is looked up twice: once for the listener and once
 * for mChildPortrait.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class IndexBabyStatusFragment$$Processor<T extends IndexBabyStatusFragment> extends V4FragmentProcessor<T> {

  @Override
  protected void bindViewsInternal(final T target, final View view) {
    // null is passed as the third argument here, and the null check below skips the listener
    // whenever getView returns null for the portrait id.
    final android.view.View portraitView = getView(view, R.id.home_baby_portrait, null);
    if (portraitView != null) {
      // The listener receives both this processor and the target fragment.
      portraitView.setOnClickListener(new IndexBabyPortraitClickListener(IndexBabyStatusFragment$$Processor.this, target));
    }
    target.baby_status_rl = getView(view, R.id.baby_status_rl, target.baby_status_rl);
    target.mChildPortrait = getView(view, R.id.home_baby_portrait, target.mChildPortrait);
    target.mUploadIcon = getView(view, R.id.upload_icon, target.mUploadIcon);
    target.mSecondMsg = getView(view, R.id.second_msg, target.mSecondMsg);
    target.mPregnantHint = getView(view, R.id.pregnant_hint, target.mPregnantHint);
    target.mBabyHeitht = getView(view, R.id.home_status_height, target.mBabyHeitht);
    target.mBabyWeight = getView(view, R.id.home_status_weight, target.mBabyWeight);
    target.mBabyHeightLabel = getView(view, R.id.home_status_height_label, target.mBabyHeightLabel);
    target.mBabyWeightLabel = getView(view, R.id.home_status_weight_label, target.mBabyWeightLabel);
  }

  @Override
  protected int layoutResource(final T target, Context context) {
    return R.layout.fragment_index_baby_status;
  }
}
