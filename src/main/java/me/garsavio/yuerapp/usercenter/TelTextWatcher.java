/*
 * Shows the phone clear icon while the phone field holds any text and hides it when empty,
 * checking on each change; SuggestionActivity registers it only after prefilling the number.
 */
package me.garsavio.yuerapp.usercenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class TelTextWatcher
  implements TextWatcher
{
  final SuggestionActivity activity;

  TelTextWatcher(SuggestionActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void afterTextChanged(Editable s) {}
  
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Whitespace alone counts as text and keeps the icon visible.
    if (!TextUtils.isEmpty(s.toString()))
    {
      this.activity.mTelDelImageView.setVisibility(View.VISIBLE);
      return;
    }
    this.activity.mTelDelImageView.setVisibility(View.GONE);
  }
}
