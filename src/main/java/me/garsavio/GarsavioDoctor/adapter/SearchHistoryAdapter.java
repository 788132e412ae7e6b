package me.garsavio.GarsavioDoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.GroupedAdapter;

/**
 * The user's past search words, one a row.
 */
public class SearchHistoryAdapter extends GroupedAdapter<String> {
    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getItemView(String item, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item);
        return convertView;
    }
}
