package me.garsavio.yuerapp.usercenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

final class SuggestionTypeAdapter
  extends BaseAdapter
{
  final SuggestionActivity activity;

  private SuggestionTypeAdapter(SuggestionActivity paramSuggestionActivity)
  {
    this.activity = paramSuggestionActivity;
  }

  SuggestionTypeAdapter(SuggestionActivity paramSuggestionActivity, byte paramByte)
  {
    this(paramSuggestionActivity);
  }
  
  /**
   * Returns 0 until initSuggestionTypeData has filled the array.
   */
  @Override
  public final int getCount()
  {
    if (this.activity.mSuggestionTypes != null) {
      return this.activity.mSuggestionTypes.length;
    }
    return 0;
  }
  
  @Override
  public final Object getItem(int paramInt)
  {
    return null;
  }
  
  @Override
  public final long getItemId(int paramInt)
  {
    return 0L;
  }
  
  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // A row is inflated only when none is recycled. Its holder tag is also what
    // SuggestionTypeItemClickListener reads.
    if (paramView == null)
    {
      paramView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_suggestion_type_list_item, null);
      ViewHolder localViewHolder2 = new ViewHolder(this.activity,(byte) 0);
      localViewHolder2.textView = ((TextView)paramView.findViewById(R.id.dialog_suggestion_type_listitem));
      paramView.setTag(localViewHolder2);
    }
    ViewHolder viewHolder = (ViewHolder)paramView.getTag();
    // Text is set on every call because recycled rows still show their previous label.
    viewHolder.textView.setText(activity.mSuggestionTypes[paramInt]);
    return paramView;
  }
}
