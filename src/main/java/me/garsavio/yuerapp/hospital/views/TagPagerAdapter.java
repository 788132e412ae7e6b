/*
 * Pages a list of hospital categories into grids of five columns and ten cells each. For each
 * page, instantiateItem builds a fresh GridView, slices its ten items from the shared list, and
 * fills them through an ItemAdapter that renders cells with the tag holder. Each grid gets a click
 * listener over that same slice.
 */
package me.garsavio.yuerapp.hospital.views;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ItemAdapter;
import me.garsavio.yuerapp.hospital.model.HospitalCategory;

final class TagPagerAdapter extends PagerAdapter {
   final List tags;
   final HospitalTagsFragment fragment;

   TagPagerAdapter(HospitalTagsFragment tagsFragment, List tagList) {
      super();
      tags = tagList;
      fragment = tagsFragment;
   }

   public void destroyItem(ViewGroup group, int position, Object object) {

      group.removeView((View) object);
   }

   public int getCount() {
      // This is the page count by ceiling division: 0 tags give 0 pages, 10 give 1, and 11 give 2.
      return (tags.size() + 9) / 10;
   }

   public Object instantiateItem(ViewGroup group, int position) {

      GridView gridView = new GridView(group.getContext());
         gridView.setSelector(R.drawable.selector_white_and_gray);
         gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
         gridView.setFadingEdgeLength(0);
         // The grid's id is set to its page index.
         gridView.setId(position);
         group.addView(gridView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         gridView.setNumColumns(5);
         // For example, with 23 tags, page 2 gets start 20 and end 30, and end is clamped to 23,
         // so the last page holds 3 cells.
         int start = position * 10;
         int end = (position * 10 + 10);
      if (end >= this.tags.size()) {
         end = this.tags.size();
      }
      // The slice is a subList view of the original list, so it reflects that list rather than a
      // copy.
      final List listTemp = this.tags.subList(start, end);
         ItemAdapter<HospitalCategory> hospitalCategory = new ItemAdapter<HospitalCategory>(fragment.getActivity());
         hospitalCategory.addViewHolder(HospitalCategory.class, HospitalTagsFragment$HospitalTagHolder.class);
         hospitalCategory.addAll(listTemp);
         gridView.setAdapter(hospitalCategory);
         // The same slice is handed to the click listener, so grid positions 0 to 9 map to the
         // items shown.
         gridView.setOnItemClickListener(new TagItemClickListener(this, listTemp));
      return gridView;
   }

   public boolean isViewFromObject(View view, Object object) {
      // The page key returned by instantiateItem is the GridView itself, so matching is by
      // identity, and destroyItem casts the key back to a View to remove it.
      return view == object;
   }
}
