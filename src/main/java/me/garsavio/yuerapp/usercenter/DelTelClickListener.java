/*
 * Forwards a click to SuggestionActivity.onClickDelTel, passing the clicked view along;
 * SuggestionActivity$$Processor creates one and attaches it to the suggestion_tele_del_iv view.
 */
package me.garsavio.yuerapp.usercenter;

import android.view.View;

final class DelTelClickListener
  implements View.OnClickListener
{
  final SuggestionActivity$$Processor processor;
  final SuggestionActivity activity;

  DelTelClickListener(SuggestionActivity$$Processor processor, SuggestionActivity activity)
  {
    this.processor = processor;
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.onClickDelTel(view);
  }
}
