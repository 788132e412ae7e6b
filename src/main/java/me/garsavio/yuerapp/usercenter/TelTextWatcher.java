package me.garsavio.yuerapp.usercenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class TelTextWatcher
  implements TextWatcher
{
  final SuggestionActivity activity;

  TelTextWatcher(SuggestionActivity paramSuggestionActivity)
  {
    this.activity = paramSuggestionActivity;
  }
  
  @Override
  public final void afterTextChanged(Editable paramEditable) {}
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  /**
   * Shows the delete icon while the field has text and hides it when empty, including after
   * onClickDelTel clears it.
   */
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    if (!TextUtils.isEmpty(paramCharSequence.toString()))
    {
      this.activity.mTelDelImageView.setVisibility(View.VISIBLE);
      return;
    }
    this.activity.mTelDelImageView.setVisibility(View.GONE);
  }
}
