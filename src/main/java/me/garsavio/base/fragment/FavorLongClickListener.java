/*
 * Shows a confirmation dialog when a favorites list item is long-pressed. Confirming the dialog
 * hands the pressed item to a FavorRemoveClickListener, which removes it; cancelling does nothing.
 */
package me.garsavio.base.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioYuer.R;

final class FavorLongClickListener implements AdapterView.OnItemLongClickListener {
    final UserFavorsListFragment fragment;

    FavorLongClickListener(UserFavorsListFragment userFavorsListFragment) {
        this.fragment = userFavorsListFragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        // The item is read one position before the pressed row, so a press on position 3 reads
        // item 2.
        Object item = parent.getItemAtPosition(position - 1);
        new AlertDialog.Builder(this.fragment.getActivity()).setTitle(R.string.favor_remove_alert)
            .setPositiveButton(R.string.confirm, new FavorRemoveClickListener(this, item))
            .setNegativeButton(R.string.cancel, null).create().show();
        // Returning true consumes the long press.
        return true;
    }
}
