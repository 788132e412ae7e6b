package me.garsavio.yuerapp.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class SuggestionActivity$$Processor<T extends SuggestionActivity>
  extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(T paramT)
  {
    // A null view is skipped, so no listener is attached for it.
    View localView1 = getView(paramT, "suggestion_tele_del_iv", null);
    if (localView1 != null) {
      localView1.setOnClickListener(new DelTelClickListener(this, paramT));
    }
    View localView2 = getView(paramT, "suggestion_button_submit", null);
    if (localView2 != null) {
      localView2.setOnClickListener(new SubmitClickListener(this, paramT));
    }
    paramT.mSuggestionEdit = (getView(paramT, "suggestion_edittext_content", paramT.mSuggestionEdit));
    paramT.mSubmitButton = getView(paramT, "suggestion_button_submit", paramT.mSubmitButton);
    paramT.mTelEdit = (getView(paramT, "suggestion_tele_edittext_content", paramT.mTelEdit));
    paramT.mScrollLayout = (getView(paramT, "suggestion_scrollview", paramT.mScrollLayout));
    paramT.mTelDelImageView = (getView(paramT, "suggestion_tele_del_iv", paramT.mTelDelImageView));
    paramT.mChooseSuggestionType = (getView(paramT, "suggestion_type_spinner", paramT.mChooseSuggestionType));
  }
  
  @Override
  protected int layoutResource(T paramT, Context paramContext)
  {
    // Must match the ContentView layout on SuggestionActivity.
    return R.layout.activity_suggestion;
  }
  
  @Override
  protected void parseExtrasInternal(T paramT, Bundle paramBundle)
  {
    // With no extras the field defaults stay, and a missing key keeps the current value.
    if (paramBundle != null)
    {
      paramT.from = paramBundle.getString("k1", paramT.from);
      paramT.mProblemId = paramBundle.getString("f1", paramT.mProblemId);
    }
  }
}
