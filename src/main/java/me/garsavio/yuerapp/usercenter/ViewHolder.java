package me.garsavio.yuerapp.usercenter;

import android.widget.TextView;

/**
 * Tag on each type row, holding its label view so a click can read the text.
 */
final class ViewHolder
{
  public TextView textView;
  final SuggestionActivity activity;
  
  private ViewHolder(SuggestionActivity activity)
  {
    this.activity = activity;
  }

  ViewHolder(SuggestionActivity activity, byte ignored)
  {
    this(activity);
  }
}
