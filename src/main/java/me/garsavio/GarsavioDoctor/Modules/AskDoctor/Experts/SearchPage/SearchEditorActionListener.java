package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.SearchPage;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's search (or enter) key starts the search.
 */
final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchDialogFragment fragment;

    SearchEditorActionListener(SearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            fragment.startSearch();
            return true;
        }
        return false;
    }
}
