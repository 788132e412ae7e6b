/*
 * Forwards each click on the view it is attached to into the held activity's onConfirmBtnClicked,
 * passing the clicked view along unchanged.
 */
package me.garsavio.base.activity;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final ConfirmPhotoActivity$$Processor processor;
	final ConfirmPhotoActivity activity;



    ConfirmClickListener(ConfirmPhotoActivity$$Processor processor, ConfirmPhotoActivity activity) {
		this.processor = processor;
		this.activity = activity;
	}

    @Override
    public final void onClick(View v) {
        activity.onConfirmBtnClicked(v);
    }
}
