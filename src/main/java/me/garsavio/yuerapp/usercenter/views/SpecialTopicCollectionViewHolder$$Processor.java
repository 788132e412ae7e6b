/*
 * Fills each view field of a SpecialTopicCollectionViewHolder by looking up its layout id under
 * the given root view, using the getView helper inherited from GeneralProcessor. The ids are the
 * same ones named in the holder's ViewBinding annotations.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

/**
 * The bounded type parameter lets the same binding code serve subclasses of the holder.
 */
public class SpecialTopicCollectionViewHolder$$Processor<T extends SpecialTopicCollectionViewHolder> extends GeneralProcessor<T> {
  
  @Override
  protected void bindViewsInternal(T target, View root) {
    // Each call also hands getView the field's current value, so the helper sees what the field
    // held before binding.
    target.subjectTypeImageview = getView(root, R.id.subject_type_imageview, target.subjectTypeImageview);
    target.subjectTime = getView(root, R.id.subject_time, target.subjectTime);
    target.subjectImageview = getView(root, R.id.subject_imageview, target.subjectImageview);
    target.subjectContent = getView(root, R.id.subject_content, target.subjectContent);
    target.subjectTagsContainer = getView(root, R.id.subject_tags_container, target.subjectTagsContainer);
    target.subjectCollectNum = getView(root, R.id.subject_collect_num, target.subjectCollectNum);
    target.subjectBrowseNum = getView(root, R.id.subject_browse_num, target.subjectBrowseNum);
    target.iconName = getView(root, R.id.icon_name, target.iconName);
  }
}
