/*
 * Wires CircleSubjectDetailActivity: it supplies the layout, attaches the reply and praise click
 * listeners, and binds the detail fragment and the praise-count view. It also copies intent extras
 * into the annotated fields under the same keys as their @IntentArgs.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Processor
 */
@SuppressWarnings("unchecked") public class CircleSubjectDetailActivity$$Processor<T extends me.garsavio.yuerapp.circle.views.CircleSubjectDetailActivity> extends me.garsavio.g7anno.processor.ActivityProcessor<T> {

	@Override protected int layoutResource(T $target, Context context) {
		 return me.garsavio.GarsavioYuer.R.layout.activity_circle_subject_detail; 
	}

	@Override protected void bindViewsInternal(T $target) {
		// Each listener is attached only if its view exists in the layout. The praise-count view
		// is both a click target and a bound field.
		View view;
		view = getView($target, me.garsavio.GarsavioYuer.R.id.circle_topic_detail_tv_reply, null);
		if(view != null) view.setOnClickListener(new me.garsavio.yuerapp.circle.views.CircleSubjectReplyClickListener(this, $target));
		view = getView($target, me.garsavio.GarsavioYuer.R.id.circle_topic_detail_tv_praise_count, null);
		if(view != null) view.setOnClickListener(new me.garsavio.yuerapp.circle.views.CircleSubjectPraiseCountClickListener(this, $target));
		$target.mDetailFragment = getV4Fragment($target, me.garsavio.GarsavioYuer.R.id.circle_topic_detail_fragment_detail, $target.mDetailFragment);
		$target.mPraiseCountView = getView($target, me.garsavio.GarsavioYuer.R.id.circle_topic_detail_tv_praise_count, $target.mPraiseCountView);
	}

	@Override protected void parseExtrasInternal(T $target, Bundle args) {
		// Without extras, every field keeps its default value.
		if(args == null) return;
		String key = "";
		key = "topic_detail";
		// mTopic is replaced only when "topic_detail" is present. The other keys use getters that
		// default to the field's current value, so a missing key leaves the field as it was
		// (hasCollected stays false, for example).
		if (args.containsKey(key)) {
			$target.mTopic = (me.garsavio.yuerapp.circle.model.CircleTopic) args.get(key);
		}
		key = "subject_id";
		$target.mSubjectId = args.getString(key, $target.mSubjectId);
		key = "position";
		$target.mTopicPosition = args.getInt(key, $target.mTopicPosition);
		key = "hash_code";
		$target.mParentHashCode = args.getInt(key, $target.mParentHashCode);
		key = "arg_show_collect";
		$target.hasCollected = args.getBoolean(key, $target.hasCollected);
		
	}

}
