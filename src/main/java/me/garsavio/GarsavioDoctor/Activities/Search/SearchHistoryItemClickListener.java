package me.garsavio.GarsavioDoctor.Activities.Search;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.SearchResultActivity40;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on a past search word searches it again; the footer row is left alone.
 */
final class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchHistoryActivity activity;

    SearchHistoryItemClickListener(SearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof String) {
            NV.o(activity, SearchResultActivity40.class, "z7", item, "z9", true);
        }
    }
}
