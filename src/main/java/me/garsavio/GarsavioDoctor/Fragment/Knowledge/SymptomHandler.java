package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.content.Context;
import android.os.Message;

import java.util.List;

import me.garsavio.GarsavioDoctor.model.Symptom;
import me.garsavio.G7Annotation.OS.SafeHandler;

/**
 * Shows the symptoms the load task read, on the main thread, while the screen lives.
 */
final class SymptomHandler extends SafeHandler {
    static final int MSG_DATALOAD = 801;

    final SymptomsFragment fragment;

    SymptomHandler(SymptomsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_DATALOAD && fragment.getView() != null) {
            fragment.showSymptoms((List<Symptom>) msg.obj);
        }
    }
}
