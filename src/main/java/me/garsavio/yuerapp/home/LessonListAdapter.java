/*
 * Turns a list of LessonItem objects into rows inflated from cell_class_list, showing each item's
 * title and summary. The constructor keeps the caller's list reference rather than a copy, so both
 * sides see the same entries. A row view passed back by the ListView is reused, but its child
 * views are looked up again on every call.
 */
package me.garsavio.yuerapp.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;

final class LessonListAdapter extends BaseAdapter {
	
	final LessonActivity activity;

	private Context context;

	private LessonListAdapter(LessonActivity activity) {
		this.activity = activity;
	}

	public LessonListAdapter(LessonActivity activity, Context context,
			List<LessonItem> items) {
		this.activity = activity;

		this.context = context;
		this.items = items;
	}

	private List<LessonItem> items;

	@Override
	public final int getCount() {
		// A null list is replaced by an empty one on the first count, so the list shows 0 rows
		// instead of failing.
		if (items == null) {
			items = new ArrayList<LessonItem>();
		}
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are plain positions, so an item's id changes when entries before it are added or
		// removed.
		return position;
	}

	/**
	 * These fields hold the views of whichever row was built last; each getView call overwrites
	 * them.
	 */
	ImageView imageView;
	TextView titleView;
	TextView summaryView;

	@Override
	public final View getView(int position, View view, ViewGroup parent) {

		LayoutInflater layoutInflater = LayoutInflater.from(context);

		if (view == null) {
			// Inflating with a null parent means the root's layout_ attributes from
			// cell_class_list are not applied.
			view = layoutInflater.inflate(R.layout.cell_class_list, null);

		}
		imageView = (ImageView) view
				.findViewById(R.id.cell_lessonlist_webimageview_image);

		titleView = (TextView) view
				.findViewById(R.id.cell_lessonlist_textview_title);
		summaryView = (TextView) view
				.findViewById(R.id.cell_newslist_textview_subtitle);

		titleView.setText(items.get(position).getTitle());
		summaryView.setText(items.get(position).getSummary());

		return view;
	}

}
