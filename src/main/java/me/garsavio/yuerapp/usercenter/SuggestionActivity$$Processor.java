/*
 * Wires SuggestionActivity to its layout: supplies the layout id, copies intent extras into
 * fields, looks up views by id string and attaches click listeners. Each field lookup passes the
 * field's current value as the third argument to getView. Each extras key falls back to the
 * field's existing value through Bundle.getString, so a missing k1 extra leaves from at "about".
 */
package me.garsavio.yuerapp.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class SuggestionActivity$$Processor<T extends SuggestionActivity>
  extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(T target)
  {
    // Listeners are attached only when the view is found; a null result skips them without error.
    View delTelView = getView(target, "suggestion_tele_del_iv", null);
    if (delTelView != null) {
      delTelView.setOnClickListener(new DelTelClickListener(this, target));
    }
    View submitView = getView(target, "suggestion_button_submit", null);
    if (submitView != null) {
      submitView.setOnClickListener(new SubmitClickListener(this, target));
    }
    // onContinueCreate dereferences these fields, including mSubmitButton, mSuggestionEdit and
    // mTelEdit, so each must be bound to a view.
    target.mSuggestionEdit = getView(target, "suggestion_edittext_content", target.mSuggestionEdit);
    target.mSubmitButton = getView(target, "suggestion_button_submit", target.mSubmitButton);
    target.mTelEdit = getView(target, "suggestion_tele_edittext_content", target.mTelEdit);
    target.mScrollLayout = getView(target, "suggestion_scrollview", target.mScrollLayout);
    target.mTelDelImageView = getView(target, "suggestion_tele_del_iv", target.mTelDelImageView);
    target.mChooseSuggestionType = getView(target, "suggestion_type_spinner", target.mChooseSuggestionType);
  }
  
  @Override
  protected int layoutResource(T target, Context context)
  {
    return R.layout.activity_suggestion;
  }
  
  @Override
  protected void parseExtrasInternal(T target, Bundle bundle)
  {
    // A null bundle leaves from and mProblemId at their field initializers.
    if (bundle != null)
    {
      target.from = bundle.getString("k1", target.from);
      target.mProblemId = bundle.getString("f1", target.mProblemId);
    }
  }
}
