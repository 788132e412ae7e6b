/*
 * Keeps the submit button enabled only while the suggestion text is non-empty, checking on each
 * text change; SuggestionActivity disables the button first and registers this watcher on
 * mSuggestionEdit in onContinueCreate.
 */
package me.garsavio.yuerapp.usercenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class SubmitEnableWatcher
  implements TextWatcher
{
  final SuggestionActivity activity;

  private SubmitEnableWatcher(SuggestionActivity activity)
  {
    this.activity = activity;
  }

  /**
   * The byte argument only selects this constructor; its value is ignored.
   */
  SubmitEnableWatcher(SuggestionActivity activity, byte ignored)
  {
    this(activity);
  }
  
  @Override
  public final void afterTextChanged(Editable s) {}
  
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Whitespace counts as text here, so a single space enables submit.
    if (TextUtils.isEmpty(s.toString()))
    {
      this.activity.mSubmitButton.setEnabled(false);
      return;
    }
    this.activity.mSubmitButton.setEnabled(true);
  }
}
