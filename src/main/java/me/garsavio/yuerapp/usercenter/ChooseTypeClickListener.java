package me.garsavio.yuerapp.usercenter;

import android.view.View;

/**
 * Opens the type dialog, which replaces any dialog already shown.
 */
final class ChooseTypeClickListener
  implements View.OnClickListener
{
  final SuggestionActivity activity;

  ChooseTypeClickListener(SuggestionActivity paramSuggestionActivity)
  {
    this.activity = paramSuggestionActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.showSuggestionTypeSpinnerDialog();
  }
}
