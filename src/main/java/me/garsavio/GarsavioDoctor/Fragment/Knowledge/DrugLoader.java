package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.SortItemClickListener.adapter.DrugDataSource;
import me.garsavio.GarsavioDoctor.data.DrugItem;
import me.garsavio.GarsavioDoctor.data.DrugManager;
import me.garsavio.G7Annotation.Adapter.HomoCellAdapter;

/**
 * Reads the drug list (off the main thread) and shows it grouped by initial.
 */
final class DrugLoader {
    final DrugsListFragment fragment;
    final Context context;
    final DrugDataSource cell;

    DrugLoader(DrugsListFragment fragment, Context context, DrugDataSource cell) {
        this.fragment = fragment;
        this.context = context;
        this.cell = cell;
    }

    List<DrugItem> load() {
        return DrugManager.getInstance(context).getAllDrugs();
    }

    void show(List<DrugItem> items) {
        HomoCellAdapter<DrugItem> adapter = new HomoCellAdapter<DrugItem>(context, cell);
        List<DrugItem> group = new ArrayList<DrugItem>();
        for (int i = 0; i < items.size(); i++) {
            DrugItem item = items.get(i);
            group.add(item);
            if (i == items.size() - 1 || !item.initial.equals(items.get(i + 1).initial)) {
                adapter.addGroup(item.initial, group);
                group = new ArrayList<DrugItem>();
            }
        }
        fragment.mListView.setAdapter(adapter);
    }
}
