/*
 * Adapter that shows the fragment's mItems strings as plain list rows, reading the live list on
 * every call so later additions appear. Rows are reused via the view tag.
 */
package me.garsavio.base.debug;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

final class DebugItemAdapter extends BaseAdapter {
    final DebugDialogFragment fragment;

    DebugItemAdapter(DebugDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final int getCount() {
        return fragment.mItems.size();
    }

    public final Object getItem(int position) {
        return fragment.mItems.get(position);
    }

    public final long getItemId(int position) {
        // The position doubles as the id, because the items carry no ids of their own.
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        if (convertView == null) {
            // Needs the fragment to be attached, since it uses getActivity for the inflater.
            convertView = fragment.getActivity().getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
            textView = (TextView) convertView.findViewById(android.R.id.text1);
            // The TextView is kept as the tag so a recycled row skips findViewById. Only new rows
            // get the white background, and recycled rows already have it.
            convertView.setTag(textView);
            convertView.setBackgroundColor(Color.WHITE);
        } else {
            textView = (TextView) convertView.getTag();
        }
        textView.setText((String) getItem(position));

        return convertView;
    }
}
