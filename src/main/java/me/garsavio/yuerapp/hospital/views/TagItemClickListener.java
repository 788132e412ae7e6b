/*
 * Handles taps on a hospital category cell inside one page of the tag grid. It opens the hospital
 * list screen from the activity of the fragment that owns the pager adapter.
 */
package me.garsavio.yuerapp.hospital.views;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.cyutil.os.IntentEx;

final class TagItemClickListener implements AdapterView.OnItemClickListener
{
  /**
   * This is the sub-list for this one page, so the position from the grid indexes directly into
   * it.
   */
  final List listTemp;
  final TagPagerAdapter pagerAdapter;

  TagItemClickListener(TagPagerAdapter adapter, List tempList)
  {
    pagerAdapter = adapter;
    listTemp = tempList;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
      listTemp.get(position);

      // The activity is reached through the pager adapter's fragment, so the fragment must be
      // attached when the tap arrives.
      FragmentActivity activitly = pagerAdapter.fragment.getActivity();
        IntentEx intent = new IntentEx(activitly, HospitalListActivity.class);

        intent.startActivity(activitly);


  }
}
