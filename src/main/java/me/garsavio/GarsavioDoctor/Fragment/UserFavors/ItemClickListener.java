package me.garsavio.GarsavioDoctor.Fragment.UserFavors;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a favourite opens it; group titles are left alone.
 */
final class ItemClickListener<T> implements AdapterView.OnItemClickListener {
    final UserFavorsListFragment<T> fragment;

    ItemClickListener(UserFavorsListFragment<T> fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (fragment.mDataArray.contains(item)) {
            fragment.viewFavoredItem((T) item);
        }
    }
}
