package me.garsavio.GarsavioYuer.Activities.AskDoc;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioYuer.Activities.Knowledge.YuerSearchResultActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped history keyword is searched again; the group title and footer rows hold no keyword.
 */
final class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final YuerSearchHistoryActivity activity;

    SearchHistoryItemClickListener(YuerSearchHistoryActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object keyword = parent.getItemAtPosition(position);
        if (keyword instanceof String) {
            NV.o(activity, YuerSearchResultActivity.class, "z7", keyword, "z9", true);
        }
    }
}
