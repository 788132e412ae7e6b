package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.content.Context;
import android.os.Message;

import java.util.List;

import me.garsavio.GarsavioDoctor.data.DiseaseItem;
import me.garsavio.G7Annotation.OS.SafeHandler;

/**
 * Shows the disease list the load task read, on the main thread, while the screen lives.
 */
final class DiseaseHandler extends SafeHandler {
    final DiseasesListFragment fragment;
    final DiseaseLoader loader;

    DiseaseHandler(DiseasesListFragment fragment, Context context, DiseaseLoader loader) {
        super(context);
        this.fragment = fragment;
        this.loader = loader;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        if (fragment.getView() != null) {
            loader.show((List<DiseaseItem>) msg.obj);
        }
    }
}
