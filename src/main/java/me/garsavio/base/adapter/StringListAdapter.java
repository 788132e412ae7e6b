/*
 * List adapter that shows each item's toString in a single TextView row inflated from
 * cell_string_list.
 */
package me.garsavio.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public final class StringListAdapter extends G7BaseAdapter {
	public StringListAdapter(Context context) {
		super(context);
	}

	@Override
	public final int getViewTypeCount() {
		return 1;
	}

	@Override
	public final View viewForObject(Object object, View view, ViewGroup parent) {
		// A recycled view is reused only if it carries the row's text view id; otherwise a fresh
		// row is inflated, and its root must be that TextView for the cast below.
		if (view == null || view.getId() != R.id.stringlist_textview_content) {
			view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cell_string_list, parent, false);
		}
		((TextView) view).setText(object.toString());
		return view;
	}
}
