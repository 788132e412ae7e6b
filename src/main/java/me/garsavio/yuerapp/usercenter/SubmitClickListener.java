package me.garsavio.yuerapp.usercenter;

import android.view.View;

/**
 * Forwards clicks on the submit button to the activity's onSubmitSuggestion.
 */
final class SubmitClickListener
  implements View.OnClickListener
{
  final SuggestionActivity$$Processor processor;
  final SuggestionActivity activity;

  SubmitClickListener(SuggestionActivity$$Processor paramSuggestionActivity$$Processor, SuggestionActivity paramSuggestionActivity)
  {
    this.processor = paramSuggestionActivity$$Processor;
    this.activity = paramSuggestionActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.onSubmitSuggestion(paramView);
  }
}
