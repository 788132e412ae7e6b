package me.garsavio.GarsavioDoctor.Fragment.UserFavors;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.StringRes;

/**
 * A long press on a favourite asks whether to remove it.
 */
final class ItemLongClickListener<T> implements AdapterView.OnItemLongClickListener {
    final UserFavorsListFragment<T> fragment;

    ItemLongClickListener(UserFavorsListFragment<T> fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final Object item = parent.getItemAtPosition(position);
        if (!fragment.mDataArray.contains(item)) {
            return false;
        }
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage("确定取消收藏？")
                .setPositiveButton(StringRes.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fragment.deleteFavoredItem((T) item);
                    }
                })
                .setNegativeButton(StringRes.cancel, null)
                .show();
        return true;
    }
}
