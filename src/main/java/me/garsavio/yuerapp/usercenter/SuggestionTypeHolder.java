/*
 * Row cache holding the TextView of one type-list row, stored as the row view's tag by
 * SuggestionTypeAdapter.
 */
package me.garsavio.yuerapp.usercenter;

import android.widget.TextView;

final class SuggestionTypeHolder
{
  public TextView textView;
  final SuggestionActivity activity;
  
  private SuggestionTypeHolder(SuggestionActivity activity)
  {
    this.activity = activity;
  }

  SuggestionTypeHolder(SuggestionActivity activity, byte ignored)
  {
    this(activity);
  }
}
