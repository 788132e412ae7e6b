/*
 * Fills the tip and seconds text views of a RecordButton by looking up string-named ids inside the
 * given view, passing each field's current value to getView.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class RecordButton$$Processor<T extends RecordButton> extends GeneralProcessor<T>{

	@Override
	protected void bindViewsInternal(T activity, View view) {
		activity.mTipView = getView(view, "record_textview_tip", activity.mTipView);
		activity.mSecondView = getView(view, "record_textview_second", activity.mSecondView);
		}
}
