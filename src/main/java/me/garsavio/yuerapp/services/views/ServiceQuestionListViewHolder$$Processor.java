/*
 * Copies views out of a question row into the fields of a ServiceQuestionListViewHolder. Each view
 * is looked up by the same resource id that the holder's @ViewBinding annotation on that field
 * names. The lookup goes through the inherited getView, which also receives the field's current
 * value.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ServiceQuestionListViewHolder$$Processor<T extends ServiceQuestionListViewHolder>
		extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T holder, View containingView) {

		holder.mCreatorPortrait = (this.getView(containingView, R.id.question_creator_image,  holder.mCreatorPortrait));

		holder.mCreatorName = (this.getView(containingView, R.id.question_creator_name,  holder.mCreatorName));

		holder.mCreatedTime = (this.getView(containingView, R.id.question_created_time,  holder.mCreatedTime));

		holder.mQuestionContent = (this.getView(containingView, R.id.service_question_content,  holder.mQuestionContent));

		holder.mQuestionImage1 = (this.getView(containingView, R.id.image_1,  holder.mQuestionImage1));

		holder.mQuestionImage2 = (this.getView(containingView, R.id.image_2,  holder.mQuestionImage2));

		holder.mQuestionImage3 = (this.getView(containingView, R.id.image_3,  holder.mQuestionImage3));

		holder.mAnswererPortrait = (this.getView(containingView, R.id.question_answerer_image,  holder.mAnswererPortrait));

		holder.mAnswererName = (this.getView(containingView, R.id.question_answerer_name,  holder.mAnswererName));

		holder.mAnswerContent = (this.getView(containingView, R.id.question_answer_content,  holder.mAnswerContent));

		holder.mViewCount = (this.getView(containingView, R.id.question_view_count,  holder.mViewCount));

		holder.mPraise = (this.getView(containingView, R.id.question_praise,  holder.mPraise));

		holder.mReply = (this.getView(containingView, R.id.question_reply,  holder.mReply));
	}
}
