package me.garsavio.yuerapp.usercenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class SuggestionTypeItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SuggestionActivity activity;

  SuggestionTypeItemClickListener(SuggestionActivity paramSuggestionActivity)
  {
    this.activity = paramSuggestionActivity;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Text comes from the row's ViewHolder tag, set in SuggestionTypeAdapter.getView. The position
    // argument is not used.
    TextView localTextView = ((ViewHolder)paramView.getTag()).textView;
    this.activity.mCurSuggestionType = localTextView.getText().toString();
    this.activity.mChooseSuggestionType.setText(this.activity.mCurSuggestionType);
    this.activity.dismissSuggestionTypeSpinnerDialog();
  }
}
