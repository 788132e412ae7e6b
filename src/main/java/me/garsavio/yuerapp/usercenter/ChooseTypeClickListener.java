/*
 * Click listener that opens the suggestion-type picker dialog on its SuggestionActivity; the
 * clicked view is ignored.
 */
package me.garsavio.yuerapp.usercenter;

import android.view.View;

final class ChooseTypeClickListener
  implements View.OnClickListener
{
  final SuggestionActivity activity;

  ChooseTypeClickListener(SuggestionActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.showSuggestionTypeSpinnerDialog();
  }
}
