/*
 * Handles a tap on a row of the type dialog: records the row's text as the activity's current
 * suggestion type, shows it in the chooser field and closes the dialog.
 */
package me.garsavio.yuerapp.usercenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class SuggestionTypeItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SuggestionActivity activity;

  SuggestionTypeItemClickListener(SuggestionActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Text comes from the row's SuggestionTypeHolder tag, set in SuggestionTypeAdapter.getView.
    // The position argument is not used.
    TextView textView = ((SuggestionTypeHolder)view.getTag()).textView;
    this.activity.mCurSuggestionType = textView.getText().toString();
    this.activity.mChooseSuggestionType.setText(this.activity.mCurSuggestionType);
    // Dismissing clears mDialog, so the next open builds a fresh dialog.
    this.activity.dismissSuggestionTypeSpinnerDialog();
  }
}
