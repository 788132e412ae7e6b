/*
 * Gives the question activity its layout, binds the text field and image grid fragment by id, and
 * reads the related user id from the extras. The key is the activity's ARG_RELATED_USER constant.
 * A missing key keeps the field's current value, and null extras skip parsing, leaving the int
 * field at its Java default of 0 unless set otherwise.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class ServiceAskQuestionActivity$$Processor<T extends ServiceAskQuestionActivity>
		extends ActivityProcessor<T> {
	public ServiceAskQuestionActivity$$Processor() {
		super();
	}

	@Override
	protected int layoutResource(T target, Context ctx) {
		return me.garsavio.GarsavioYuer.R.layout.activity_service_ask_question;
	}

	@Override
	protected void bindViewsInternal(T target) {
		target.mEditView = getView(target, me.garsavio.GarsavioYuer.R.id.service_question_et_content, target.mEditView);
		target.mImageGridFragment = getV4Fragment(target, me.garsavio.GarsavioYuer.R.id.service_question_fragment_images, target.mImageGridFragment);
	}

	@Override
	protected void parseExtrasInternal(T target, Bundle extras) {
		if (extras == null) return;
		target.relatedUserId = extras.getInt(me.garsavio.yuerapp.services.views.ServiceAskQuestionActivity.ARG_RELATED_USER, target.relatedUserId);
	}
}
