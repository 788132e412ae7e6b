/*
 * Asks for confirmation before the search history is cleared. A cancelable dialog with OK and
 * cancel buttons is shown under the tag "delete_search_history", and its button clicks go to
 * PeopleSearchClearHistoryDialogListener, which reaches the activity through this listener.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.dialog.AlertDialogFragment;

final class PeopleSearchClearHistoryClickListener implements View.OnClickListener {
    final CircleTagPeopleSearchActivity activity;

    PeopleSearchClearHistoryClickListener(CircleTagPeopleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialogFragment().setTitle(this.activity.getString(R.string.search_suggestion_confirm_clear)).setButtons(this.activity.getString(R.string.ok), this.activity.getString(R.string.cancel)).setCanCancel(true).setOnButtonClickListener(new PeopleSearchClearHistoryDialogListener(this)).show(this.activity.getSupportFragmentManager(), "delete_search_history");
    }
}
