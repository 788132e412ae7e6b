package me.garsavio.GarsavioDoctor.viewbinder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Fills a one- or two-line text cell.
 */
public class TextCellBinder {
    public void setViewForData(Context context, View view, String title) {
        setViewForData(context, view, title, null);
    }

    public void setViewForData(Context context, View view, String title, String detail) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(title);
        TextView detailView = (TextView) view.findViewById(android.R.id.text2);
        detailView.setText(detail);
        detailView.setVisibility(detail == null || detail.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
