/*
 * Fills the three view fields of the related-expert row holder by id within the given row view.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class RelatedProficientViewHolder$$Processor<T extends RelatedProficientViewHolder>
		extends GeneralProcessor<T> {
	public RelatedProficientViewHolder$$Processor() {
		super();
	}

	@Override
	protected void bindViewsInternal(T target, View sourceView) {
		target.headImage = getView(sourceView, me.garsavio.GarsavioYuer.R.id.proficient_image, target.headImage);
		target.name = getView(sourceView, me.garsavio.GarsavioYuer.R.id.proficient_name, target.name);
		target.item = getView(sourceView, me.garsavio.GarsavioYuer.R.id.proficient_item, target.item);
	}
}
