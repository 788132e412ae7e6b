package me.garsavio.yuerapp.usercenter;

import android.view.View;

/**
 * Forwards clicks on the phone delete icon to the activity's onClickDelTel.
 */
final class DelTelClickListener
  implements View.OnClickListener
{
  final SuggestionActivity$$Processor processor;
  final SuggestionActivity activity;

  DelTelClickListener(SuggestionActivity$$Processor paramSuggestionActivity$$Processor, SuggestionActivity paramSuggestionActivity)
  {
    this.processor = paramSuggestionActivity$$Processor;
    this.activity = paramSuggestionActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.onClickDelTel(paramView);
  }
}
