package me.garsavio.base.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a favor row opens the favored item. As for the long press, the item is read at position
 * - 1.
 */
final class FavorItemClickListener implements AdapterView.OnItemClickListener {
    final UserFavorsListFragment fragment;

    FavorItemClickListener(UserFavorsListFragment userFavorsListFragment) {
        this.fragment = userFavorsListFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position - 1);
        if (item != null) {
            this.fragment.viewFavoredItem(item);
        }
    }
}
