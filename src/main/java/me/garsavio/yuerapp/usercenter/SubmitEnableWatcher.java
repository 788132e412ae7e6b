package me.garsavio.yuerapp.usercenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class SubmitEnableWatcher
  implements TextWatcher
{
  final SuggestionActivity activity;

  private SubmitEnableWatcher(SuggestionActivity paramSuggestionActivity)
  {
    this.activity = paramSuggestionActivity;
  }

  /**
   * The byte argument is ignored; it only selects this constructor.
   */
  SubmitEnableWatcher(SuggestionActivity paramSuggestionActivity, byte paramByte)
  {
    this(paramSuggestionActivity);
  }
  
  @Override
  public final void afterTextChanged(Editable paramEditable) {}
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  /**
   * Any non-empty content enables submit, even whitespace only. The phone field has no effect on
   * it.
   */
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    if (TextUtils.isEmpty(paramCharSequence.toString()))
    {
      this.activity.mSubmitButton.setEnabled(false);
      return;
    }
    this.activity.mSubmitButton.setEnabled(true);
  }
}
