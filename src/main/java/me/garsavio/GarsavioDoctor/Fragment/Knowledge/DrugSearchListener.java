package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The search key of the drug list's query box searches for what was typed, if anything.
 */
final class DrugSearchListener implements TextView.OnEditorActionListener {
    final DrugsListFragment fragment;

    DrugSearchListener(DrugsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        String query = v.getText().toString().trim();
        if (query.length() > 0) {
            fragment.startQuery(query);
        }
        return true;
    }
}
