/*
 * Copies views out of a review row into the fields of a ServiceReplyViewHolder. Each view is found
 * by the resource id its @ViewBinding annotation names, and the field's current value is passed to
 * the inherited getView.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ServiceReplyViewHolder$$Processor<T extends ServiceReplyViewHolder>
		extends GeneralProcessor<T> {

	/**
	 * The nine assignments mirror the holder's nine annotated fields. The divider, container and
	 * star row are plain layout types rather than text or image views.
	 */
	@Override
	protected void bindViewsInternal(T holder, View containingView) {

		holder.mPortraitDividerView = this.getView(containingView, R.id.divider,  holder.mPortraitDividerView);

		holder.mPortraitView = (this.getView(containingView, R.id.service_reply_iv_portrait,  holder.mPortraitView));

		holder.mNameView = (this.getView(containingView, R.id.service_reply_tv_name,  holder.mNameView));

		holder.mReplyView = (this.getView(containingView, R.id.service_reply_tv_reply,  holder.mReplyView));

		holder.mReplyNameView = (this.getView(containingView, R.id.service_reply_tv_reply_name,  holder.mReplyNameView));

		holder.mContentView = (this.getView(containingView, R.id.service_reply_tv_content,  holder.mContentView));

		holder.container = (this.getView(containingView, R.id.container,  holder.container));

		holder.starsContainer = (this.getView(containingView, R.id.service_reply_stars,  holder.starsContainer));

		holder.mCreateTime = (this.getView(containingView, R.id.service_reply_create_time,  holder.mCreateTime));
	}
}
