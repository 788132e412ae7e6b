package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.SortItemClickListener.adapter.DiseaseDataSource;
import me.garsavio.GarsavioDoctor.data.DiseaseItem;
import me.garsavio.GarsavioDoctor.data.DrugManager;
import me.garsavio.G7Annotation.Adapter.HomoCellAdapter;

/**
 * Reads the disease list (off the main thread) and shows it grouped by initial.
 */
final class DiseaseLoader {
    final DiseasesListFragment fragment;
    final Context context;
    final DiseaseDataSource cell;

    DiseaseLoader(DiseasesListFragment fragment, Context context, DiseaseDataSource cell) {
        this.fragment = fragment;
        this.context = context;
        this.cell = cell;
    }

    List<DiseaseItem> load() {
        return DrugManager.getInstance(context).getAllDiseases();
    }

    void show(List<DiseaseItem> items) {
        HomoCellAdapter<DiseaseItem> adapter = new HomoCellAdapter<DiseaseItem>(context, cell);
        List<DiseaseItem> group = new ArrayList<DiseaseItem>();
        for (int i = 0; i < items.size(); i++) {
            DiseaseItem item = items.get(i);
            group.add(item);
            if (i == items.size() - 1 || !item.getInitial().equals(items.get(i + 1).getInitial())) {
                adapter.addGroup(item.getInitial(), group);
                group = new ArrayList<DiseaseItem>();
            }
        }
        fragment.mListView.setAdapter(adapter);
    }
}
