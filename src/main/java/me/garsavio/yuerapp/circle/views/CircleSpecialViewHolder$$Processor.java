package me.garsavio.yuerapp.circle.views;

import android.view.View;

/**
 * Processor
 */
@SuppressWarnings("unchecked") public class CircleSpecialViewHolder$$Processor<T extends me.garsavio.yuerapp.circle.views.CircleSpecialViewHolder> extends me.garsavio.g7anno.processor.GeneralProcessor<T> {

	@Override protected void bindViewsInternal(T $target, View rootView) {
		$target.subjectTypeImageview = (me.garsavio.base.image.RoundedImageView) getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_type_imageview, $target.subjectTypeImageview);
		$target.subjectImageview = (me.garsavio.libs.ImageViewEx) getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_imageview, $target.subjectImageview);
		$target.subjectContent = (android.widget.TextView) getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_content, $target.subjectContent);
		$target.subjectTagsContainer = (android.widget.LinearLayout) getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_tags_container, $target.subjectTagsContainer);
		$target.subjectCollectNum = (android.widget.TextView) getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_collect_num, $target.subjectCollectNum);
		$target.subjectBrowseNum = (android.widget.TextView) getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_browse_num, $target.subjectBrowseNum);
		$target.subjectTips = (android.widget.TextView) getView(rootView, me.garsavio.GarsavioYuer.R.id.subject_tips, $target.subjectTips);
		$target.iconName = (android.widget.TextView) getView(rootView, me.garsavio.GarsavioYuer.R.id.icon_name, $target.iconName);
	}

}
