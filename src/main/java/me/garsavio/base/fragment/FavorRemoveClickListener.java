/*
 * Carries out a confirmed favorite removal. It deletes the item through the fragment, removes it
 * from mDataArray, and refills the list adapter from the shortened array. The list status is then
 * set to idle, or to empty with no-content text when nothing remains.
 */
package me.garsavio.base.fragment;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.widget.widget.LoadState;

final class FavorRemoveClickListener implements DialogInterface.OnClickListener {
    final Object item;

    final FavorLongClickListener parent;

    FavorRemoveClickListener(FavorLongClickListener favorLongClickListener, Object item) {
        this.parent = favorLongClickListener;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.parent.fragment.deleteFavoredItem(this.item);
        // The item must leave mDataArray before addGroup below, because the adapter is refilled
        // from this array.
        this.parent.fragment.mDataArray.remove(this.item);
        G7BaseAdapter adapter = (G7BaseAdapter) this.parent.fragment.getListView().getAdapter();
        adapter.addGroup(this.parent.fragment.mDataArray, this.parent.fragment.getListTitle(false));
        // For example, removing the last of one favorite leaves size 0, which shows the empty
        // status.
        if (parent.fragment.mDataArray.size() > 0) {
            parent.fragment.setListStatus(LoadState.STATE_IDLE);
        } else {
            parent.fragment.setListStatus(LoadState.STATE_EMPTY, R.string.no_content);
        }
        // The adapter is notified only after it has been refilled and the status set, so the
        // redraw shows the new contents.
        adapter.notifyDataSetChanged();
        parent.fragment.getListView().requestLayout();
    }
}
