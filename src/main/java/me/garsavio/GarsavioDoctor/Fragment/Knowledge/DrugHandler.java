package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.content.Context;
import android.os.Message;

import java.util.List;

import me.garsavio.GarsavioDoctor.data.DrugItem;
import me.garsavio.G7Annotation.OS.SafeHandler;

/**
 * Shows the drug list the load task read, on the main thread, while the screen lives.
 */
final class DrugHandler extends SafeHandler {
    final DrugsListFragment fragment;
    final DrugLoader loader;

    DrugHandler(DrugsListFragment fragment, Context context, DrugLoader loader) {
        super(context);
        this.fragment = fragment;
        this.loader = loader;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        if (fragment.getView() != null) {
            loader.show((List<DrugItem>) msg.obj);
        }
    }
}
