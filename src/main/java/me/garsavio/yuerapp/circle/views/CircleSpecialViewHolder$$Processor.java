/*
 * Binds CircleSpecialViewHolder's view fields from a row's root view. bindViewsInternal looks up
 * each field's R.id and assigns the result back to that field. The current field value is passed
 * as the third argument to getView.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

/**
 * Processor
 */
@SuppressWarnings("unchecked") public class CircleSpecialViewHolder$$Processor<T extends me.garsavio.yuerapp.circle.views.CircleSpecialViewHolder> extends me.garsavio.g7anno.processor.GeneralProcessor<T> {

	@Override protected void bindViewsInternal(T $target, View rootView) {
		$target.subjectTypeImageview = getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_type_imageview, $target.subjectTypeImageview);
		$target.subjectImageview = getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_imageview, $target.subjectImageview);
		$target.subjectContent = getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_content, $target.subjectContent);
		$target.subjectTagsContainer = getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_tags_container, $target.subjectTagsContainer);
		$target.subjectCollectNum = getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_collect_num, $target.subjectCollectNum);
		$target.subjectBrowseNum = getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_browse_num, $target.subjectBrowseNum);
		$target.subjectTips = getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_tips, $target.subjectTips);
		$target.iconName = getView(rootView, me.garsavio.GarsavioYuer.R.id.icon_name, $target.iconName);
	}

}
