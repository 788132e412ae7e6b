/*
 * Forwards a click on the suggestion_button_submit view to SuggestionActivity.onSubmitSuggestion,
 * which sends the feedback and closes the screen; SuggestionActivity$$Processor attaches it.
 */
package me.garsavio.yuerapp.usercenter;

import android.view.View;

final class SubmitClickListener
  implements View.OnClickListener
{
  final SuggestionActivity$$Processor processor;
  final SuggestionActivity activity;

  SubmitClickListener(SuggestionActivity$$Processor processor, SuggestionActivity activity)
  {
    this.processor = processor;
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.onSubmitSuggestion(view);
  }
}
