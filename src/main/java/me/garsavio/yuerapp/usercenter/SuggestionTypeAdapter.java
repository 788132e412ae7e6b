/*
 * List adapter for the type dialog, rendering one row per entry of the activity's
 * mSuggestionTypes, which must be filled before the list asks for rows. Rows reuse inflated views
 * through a SuggestionTypeHolder stored as the view tag, which SuggestionTypeItemClickListener
 * later reads to get the clicked text.
 */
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

  private SuggestionTypeAdapter(SuggestionActivity activity)
  {
    this.activity = activity;
  }

  SuggestionTypeAdapter(SuggestionActivity activity, byte ignored)
  {
    this(activity);
  }
  
  @Override
  public final int getCount()
  {
    // A null array gives zero rows rather than a crash.
    if (this.activity.mSuggestionTypes != null) {
      return this.activity.mSuggestionTypes.length;
    }
    return 0;
  }
  
  @Override
  public final Object getItem(int position)
  {
    // Returns null, and getItemId returns 0, for every row; clicks take the text from the row's
    // tag instead.
    return null;
  }
  
  @Override
  public final long getItemId(int position)
  {
    return 0L;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // Inflates and attaches a holder only for new rows; recycled views already carry one as their
    // tag.
    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_suggestion_type_list_item, null);
      SuggestionTypeHolder holder = new SuggestionTypeHolder(this.activity,(byte) 0);
      holder.textView = (TextView)convertView.findViewById(R.id.dialog_suggestion_type_listitem);
      convertView.setTag(holder);
    }
    SuggestionTypeHolder suggestionTypeHolder = (SuggestionTypeHolder)convertView.getTag();
    suggestionTypeHolder.textView.setText(activity.mSuggestionTypes[position]);
    return convertView;
  }
}
